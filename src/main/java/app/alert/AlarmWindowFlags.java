package app.alert;

import com.brimeren.douar.AlarmActivity;

/** Lets the alarm screen show over the lock screen and wake the display. */
public abstract class AlarmWindowFlags {
    /**
     * setShowWhenLocked and setTurnScreenOn exist only from API 27, so callers must check the
     * version.
     */
    public static void showWhenLocked(android.app.Activity alarmActivity) {
        alarmActivity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(android.app.Activity alarmActivity) {
        alarmActivity.setTurnScreenOn(true);
    }
}
