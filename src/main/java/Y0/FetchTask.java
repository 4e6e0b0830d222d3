/*
 * Builds spoken alarm text from the map's type, name, place and note, then renders it to a WAV
 * file in the service's cache with the platform TextToSpeech engine. The running thread stays
 * blocked the whole time. The task waits up to 5 seconds for the engine to initialise and up to 20
 * seconds for synthesis. It stores the file in audio.element only when synthesis reported done and
 * the file is non-empty. Every other outcome leaves audio.element untouched, and the engine is
 * shut down whenever it was created.
 */
package Y0;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import app.alert.AlarmNotifier;
import app.alert.LocaleHelper;

import com.brimeren.douar.SpeakService;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * kind 2 makes the alarm's voice clip for SpeakService on the calling thread: the type, name,
 * place and note of the alarm in map, spoken by the device's text-to-speech engine into a file in
 * the cache folder. audio.element gets that file, or stays null when no engine, language or clip can be
 * had.
 */
public final class FetchTask implements Runnable {
    public final kotlin.jvm.internal.Ref.ObjectRef audio;
    public final SpeakService service;
    public final Map map;
    public final int kind;

    public FetchTask(kotlin.jvm.internal.Ref.ObjectRef audio, SpeakService service, Map map, int kind) {
        this.audio = audio;
        this.service = service;
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Context context = LocaleHelper.applyLocale(this.service);
        // The engine language comes from the stored lang preference, which defaults to ar when
        // none is saved.
        String lang = context.getApplicationContext().getSharedPreferences("douar", 0).getString("lang", "ar");
        String label = AlarmNotifier.describeKind(context, (String) this.map.get("type"));
        // The emoji before the label is not spoken.
        StringBuilder text = new StringBuilder(label.substring(label.indexOf(' ') + 1));
        String[] keys = {"name", "place", "note"};
        // Missing or empty fields are skipped. With type label Fire, name "N", no place and note
        // "M", the text is "Fire. N. M".
        for (String key : keys) {
            String value = (String) this.map.get(key);
            if (value != null && value.length() > 0) {
                text.append(". ").append(value);
            }
        }
        final CountDownLatch ready = new CountDownLatch(1);
        // The status starts at ERROR, so a timeout without onInit still counts as a failure.
        // Single-element arrays let the anonymous listeners write results that run() then reads.
        final int[] status = {TextToSpeech.ERROR};
        TextToSpeech tts;
        try {
            // Construction can throw. In that case there is no engine to shut down, so the task
            // returns with no clip.
            tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int result) {
                    status[0] = result;
                    ready.countDown();
                }
            });
        } catch (Throwable th) {
            return;
        }
        try {
            // The latch blocks until onInit runs or 5 seconds pass. A timeout or a non-success
            // result ends the task, and the finally block still shuts the engine down.
            if (!ready.await(5L, TimeUnit.SECONDS) || status[0] != TextToSpeech.SUCCESS) {
                return;
            }
            // setLanguage returns LANG_AVAILABLE or a higher country or variant match on success,
            // and negative codes for missing data or unsupported languages, so anything below
            // LANG_AVAILABLE stops here.
            if (tts.setLanguage(new Locale(lang)) < TextToSpeech.LANG_AVAILABLE) {
                return;
            }
            final CountDownLatch done = new CountDownLatch(1);
            final boolean[] ok = {false};
            // The listener is set before synthesizeToFile so the done or error callback for this
            // utterance cannot be missed. onError also releases the latch but leaves ok false.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    ok[0] = true;
                    done.countDown();
                }

                @Override
                public void onError(String utteranceId) {
                    done.countDown();
                }
            });
            // The file name depends only on idHash of the alarm id, so synthesising the same alarm
            // again reuses the same file name.
            File file = new File(this.service.getCacheDir(), "alarm-" + AlarmNotifier.idHash((String) this.map.get("id")) + ".wav");
            // A non-SUCCESS return means the request was not queued, so no callback will come and
            // waiting would only time out.
            if (tts.synthesizeToFile(text.toString(), new Bundle(), file, "alarm") != TextToSpeech.SUCCESS) {
                return;
            }
            // All three checks matter: a timeout, an error callback or an empty file each leave
            // audio.element as it was.
            if (done.await(20L, TimeUnit.SECONDS) && ok[0] && file.length() > 0) {
                this.audio.element = file;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the thread can still see the
            // interruption.
            Thread.currentThread().interrupt();
        } finally {
            // Runs on every exit once the engine exists, including the early returns above.
            tts.shutdown();
        }
    }
}
