/*
 * Releases one count of a shared CountDownLatch when a MediaPlayer reports an error, so a thread
 * waiting on it is not left blocked after playback fails.
 */
package app.alert;

import android.media.MediaPlayer;

import com.brimeren.douar.SpeakService;

import java.util.concurrent.CountDownLatch;

public final class LatchErrorListener implements MediaPlayer.OnErrorListener {

    public final CountDownLatch latch;

    public LatchErrorListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i3, int i4) {
        String event = SpeakService.activeId;

        this.latch.countDown();
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}
