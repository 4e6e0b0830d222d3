/*
 * Shows an alarm screen over the lock screen and turns the display on, rendering intent extras
 * held in a snapshot state map. onCreate and onNewIntent both convert the current intent's extras
 * to a map of strings and store it, so a new alarm delivered to the running activity replaces what
 * is shown.
 */
package com.brimeren.douar;

import app.alert.AlarmContent;
import app.alert.AlarmWindowFlags;
import app.alert.LocaleHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import composable.ComposableLambda;

import compose.ComposeContent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AlarmActivity extends ComponentActivity {
    /**
     * Observed by the composed content; it starts empty and is replaced with a new map on each
     * intent.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale helper so that resources load through the
        // helper's locale.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 27 the helper calls are used; older versions add the show-when-locked and
        // turn-screen-on window flags instead.
        if (Build.VERSION.SDK_INT >= 27) {
            AlarmWindowFlags.showWhenLocked(this);
            AlarmWindowFlags.turnScreenOn(this);
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        // Applied on every version so the screen stays on while the alarm is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent startIntent = getIntent();
        state.setValue(extrasAsMap(startIntent));
        AlarmContent content = new AlarmContent(this, 1);
        ComposeContent.setContent(this, new ComposableLambda(1935217343, true, content));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Map extras = extrasAsMap(intent);
        state.setValue(extras);
    }

    public static Map extrasAsMap(Intent intent) {
        Bundle extras = intent.getExtras();
        Map result;
        if (extras != null) {
            Set keys = extras.keySet();
            if (keys != null) {
                Iterable keyIterable = (Iterable) keys;
                // Presizes the map for the key count, with a floor of 16 buckets for small
                // bundles.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keyIterable, 10));
                Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);

                for (Object key : keyIterable) {
                    // getStringExtra returns null for missing or non-String values, which are
                    // stored as empty strings, so every value in the map is a String.
                    String alertTxt = intent.getStringExtra((String) key);
                    if (alertTxt == null) {
                        alertTxt = "";
                    }
                    map.put(key, alertTxt);
                }

                result = map;
                return result;
            }
        }

        result = MapsKt.emptyMap();
        return result;
    }
}
