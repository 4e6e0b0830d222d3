/*
 * Creates a MediaPlayer for the bundled alarm sound with SpeakService's alarm audio attributes,
 * using the service as the Context. The com 0 branch and the default do the same work. Each call
 * returns a new player, which the caller then owns.
 */
package app.alert;

import android.media.MediaPlayer;

import com.brimeren.douar.SpeakService;
import com.brimeren.douar.R;

public final class SpeakSoundTask implements F2.a_2 {
    public final int com;
    public final SpeakService speakService;

    public SpeakSoundTask(SpeakService service, int com) {
        this.com = com;
        this.speakService = service;
    }

    @Override
    public final Object a() {
        switch (this.com) {
            case 0:
                String key = SpeakService.activeId;
                SpeakService player = this.speakService;
                player.getClass();
                // MediaPlayer.create with a resource returns a prepared player, or null if
                // creation fails; the last argument is the audio session id.
                return MediaPlayer.create(player, R.raw.alarm, SpeakService.alarmAttributes(), 0);
            default:
                String key2 = SpeakService.activeId;
                SpeakService player2 = this.speakService;
                player2.getClass();
                return MediaPlayer.create(player2, R.raw.alarm, SpeakService.alarmAttributes(), 0);
        }
    }
}
