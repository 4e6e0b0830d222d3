/*
 * Runs as a foreground service that plays alarm audio. onStartCommand copies the intent's string
 * extras into a map, posts a foreground notification and hands the map to a background thread.
 * speak runs up to three rounds, each playing two tone players and then an audio file fetched on a
 * separate thread. Before each round and before each audio file, isSilenced is checked so playback
 * can stop early. playAndWait stores the current MediaPlayer in player, which lets onDestroy stop
 * and release whatever is playing.
 */
package com.brimeren.douar;

import kotlin.jvm.internal.Ref;

import M0.h_2;
import M0.l_2;

import Y0.FetchTask;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;

import app.alert.ActionTask;
import app.alert.AlarmNotifier;
import app.alert.LatchCompletionListener;
import app.alert.LatchErrorListener;
import app.alert.LocaleHelper;
import app.alert.SpeakSoundTask;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Foreground service that plays an alarm's tones and its fetched audio a few
 * times, until the alarm is silenced.
 */
public final class SpeakService extends Service {
    /**
     * Holds an alarm id, or "*", that isSilenced compares against. Reads and writes cross threads,
     * hence volatile.
     */
    public static volatile String activeId;
    /**
     * Set only while playAndWait is using a player. onDestroy may read it from another thread.
     */
    public volatile MediaPlayer player;

    public static AudioAttributes alarmAttributes() {
        return new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
    }

    /** True when this alarm, or every alarm ("*"), has been silenced. */
    public static boolean isSilenced(String id) {
        // An id also counts as silenced when it appears in the set held by
        // AlarmNotifier.NOTIFICATION_SCOPE.
        return Objects.equals(activeId, id) || Objects.equals(activeId, "*") || ((Set) AlarmNotifier.NOTIFICATION_SCOPE.getValue()).contains(id);
    }

    /** Plays the player made by [factory] and waits up to 30 seconds for it to finish. */
    public final void playAndWait(F2.a_2 factory) throws InterruptedException {
        MediaPlayer created;
        try {
            // If the factory throws or returns null, nothing plays and the method returns at once.
            created = (MediaPlayer) factory.a();
        } catch (Throwable e) {
            created = null;
        }
        if (created == null) {
            return;
        }
        player = created;
        CountDownLatch latch = new CountDownLatch(1);
        created.setOnCompletionListener(new LatchCompletionListener(latch));
        created.setOnErrorListener(new LatchErrorListener(latch));
        try {
            created.start();
        } catch (Throwable e) {
            // If start fails, the latch is released here so the wait below does not sit for the
            // full timeout.
            latch.countDown();
        }
        // The wait returns when the latch reaches zero or after 30 seconds, whichever comes first.
        // This bounds each clip even if no listener ever fires.
        latch.await(30L, TimeUnit.SECONDS);
        try {
            created.release();
        } catch (Throwable e) {
            // already released or in a bad state
        }
        player = null;
    }

    public final void speak(Map map) throws InterruptedException {
        String id = (String) map.get("id");
        // Without an id, silencing cannot be checked, so nothing is played.
        if (id == null) {
            return;
        }
        Ref.ObjectRef audio = new Ref.ObjectRef();
        // Audio is fetched on its own thread while the tones play, and the result is read from
        // audio.element.
        Thread thread = new Thread(new FetchTask(audio, this, map, 2));
        thread.start();
        // Runs three rounds (i = 1, 2, 3). A silence check at the start of a round ends playback
        // and also skips the final notification.
        for (int i = 1; i < 4; i++) {
            if (isSilenced(id)) {
                return;
            }
            playAndWait(new SpeakSoundTask(this, 0));
            playAndWait(new SpeakSoundTask(this, 1));
            if (i == 1) {
                // Only the first round waits for the fetch, for up to 8 seconds after its tones.
                // Later rounds use whatever the fetch has stored by then. While the file is still
                // null, that round plays tones only.
                thread.join(8000L);
            }
            File file = (File) audio.element;
            if (isSilenced(id)) {
                return;
            }
            if (file != null) {
                playAndWait(new ActionTask(this, 4, file));
            }
        }
        if (!isSilenced(id)) {
            // Reached only after all three rounds finish unsilenced. It shows the alarm
            // notification again with false as its last argument.
            AlarmNotifier.showAlarmNotification(this, map, false);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            MediaPlayer current = this.player;
            // Stop and release sit in separate try blocks, so a failing stop still lets release
            // run.
            if (current != null) {
                current.stop();
            }
        } catch (Throwable e) {
            // not started or already released
        }
        try {
            MediaPlayer current = this.player;
            if (current != null) {
                current.release();
            }
        } catch (Throwable e) {
            // already released
        }
        this.player = null;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        BaseBundle extras;
        Set<String> keys;
        Map map;
        // Each extra is read as a string. A missing or non-string value is stored as "". Without
        // an intent or extras the map is empty.
        if (intent != null && (extras = intent.getExtras()) != null && (keys = extras.keySet()) != null) {
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
            // The capacity is floored at 16. With 5 keys, for example, the computed capacity is 7,
            // so 16 is used.
            map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String name : keys) {
                String value = intent.getStringExtra(name);
                if (value == null) {
                    value = "";
                }
                map.put(name, value);
            }
        } else {
            map = MapsKt.emptyMap();
        }
        long[] vibrationPattern = AlarmNotifier.VIBRATION_PATTERN;
        // Strings for the notification come from the locale-adjusted context. The channels are
        // created before the builder refers to one.
        Context context = LocaleHelper.applyLocale(this);
        AlarmNotifier.createChannels(context);
        h_2 builder = new h_2(context, "douar_info_v1");
        builder.v.icon = R.drawable.ic_notification;
        builder.e = h_2.b("\ud83d\udd0a " + context.getString(R.string.app_name));
        builder.w = true;
        builder.c(2, true);
        Notification notification = builder.a();
        int sdk = Build.VERSION.SDK_INT;
        // Media playback foreground service type from Android 10 on.
        int type;
        // Before SDK 29 the type stays 0 and startForeground is called directly with id 41.
        if (sdk >= 29) {
            type = 2;
        } else {
            type = 0;
        }
        if (sdk >= 34) {
            l_2.f(this, notification, type);
        } else if (sdk >= 29) {
            l_2.e(this, notification, type);
        } else {
            startForeground(41, notification);
        }
        // Playback work runs on a new thread with the start id and the extras map, keeping it off
        // the main thread.
        new Thread(new c.j_2(startId, 3, this, map)).start();
        return 2;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
