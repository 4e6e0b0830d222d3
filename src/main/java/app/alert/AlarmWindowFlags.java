package app.alert;

import com.brimeren.douar.AlarmActivity;

/** Lets the alarm screen show over the lock screen and wake the display. */
public abstract class AlarmWindowFlags {
    /**
     * setShowWhenLocked and setTurnScreenOn exist only from API 27, so callers must check the
     * version.
     */
    public static void showWhenLocked(AlarmActivity alarmActivity) {
        alarmActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(AlarmActivity alarmActivity) {
        alarmActivity.setTurnScreenOn(true);
    }
}
