/*
 * Releases one count of a shared CountDownLatch when a MediaPlayer finishes playing, so a thread
 * waiting on that latch can continue.
 */
package app.alert;

import android.media.MediaPlayer;

import com.brimeren.douar.SpeakService;

import java.util.concurrent.CountDownLatch;

public final class LatchCompletionListener implements MediaPlayer.OnCompletionListener {

    public final CountDownLatch latch;

    public LatchCompletionListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        String event = SpeakService.activeId;
        // Counting down a latch that is already at zero has no effect, so a repeated completion is
        // harmless.
        this.latch.countDown();
    }
}
