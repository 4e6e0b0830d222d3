/*
 * Runs SpeakService's speech for one alarm map on its own thread, then stops the service for the
 * start ID it was built with. The stop runs in finally, so it happens after normal completion,
 * interruption or any other exception.
 */
package c;

import com.brimeren.douar.SpeakService;

import java.util.Map;

/**
 * kind 3 is SpeakService's playback thread: it speaks the alarm in map, then stops the service for
 * this start, also when speaking was interrupted or failed.
 */
public final class j_2 implements Runnable {
    public final int startId;
    public final int kind;
    public final SpeakService service;
    public final Map map;

    public j_2(int startId, int kind, SpeakService service, Map map) {
        this.startId = startId;
        this.kind = kind;
        this.service = service;
        this.map = map;
    }

    @Override
    public final void run() {
        try {
            // Blocks until speaking ends or the thread is interrupted.
            this.service.speak(this.map);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException clears, so later code
            // on this thread still sees it.
            Thread.currentThread().interrupt();
        } finally {
            // stopSelf(startId) only stops the service if no newer start has arrived since, so a
            // later alarm's start keeps it running.
            this.service.stopSelf(this.startId);
        }
    }
}
