/*
 * Applies the locale to the activity's base context, sets up edge-to-edge system bars for the
 * running API level, and renders composable content. It tracks whether the activity is resumed and
 * counts resumes in a snapshot state, so composed content can react each time the screen returns
 * to the foreground.
 */
package com.brimeren.douar;

import app.alert.AlarmNotifier;
import app.alert.ContentLambda;
import app.alert.LocaleHelper;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import back.BarStyle;
import back.DarkModeCheck;
import back.EdgeToEdgeApi26;
import back.EdgeToEdgeApi28;
import back.EdgeToEdgeApi29;
import back.EdgeToEdgeApi30;
import back.EdgeToEdgeBase;

import composable.ComposableLambda;

import compose.ComposeContent;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import support.Dimens;

public final class MainActivity extends ComponentActivity {
    public boolean resumed;
    public final MutableIntState resumeCount = SnapshotIntStateKt.mutableIntStateOf(0);

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Function1 darkMode = DarkModeCheck.INSTANCE;
        // Default scrims are used for these bars; transBars uses 0 for both, which is a fully
        // transparent colour.
        BarStyle bars = new BarStyle(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim(), darkMode);
        BarStyle transBars = new BarStyle(0, 0, darkMode);
        View v = getWindow().getDecorView();
        // Both flags come from the same check on the decor view's resources, so they always agree.
        boolean statusBarsDark = (Boolean) darkMode.invoke(v.getResources());
        boolean navigationBarsDark = (Boolean) darkMode.invoke(v.getResources());
        int sdk = Build.VERSION.SDK_INT;
        Dimens edge;
        // Picks the newest implementation the device supports, from API 30 down to a base version
        // for anything below 26.
        if (sdk >= 30) {
            edge = new EdgeToEdgeApi30();
        } else if (sdk >= 29) {
            edge = new EdgeToEdgeApi29();
        } else if (sdk >= 28) {
            edge = new EdgeToEdgeApi28();
        } else if (sdk >= 26) {
            edge = new EdgeToEdgeApi26();
        } else {
            edge = new EdgeToEdgeBase();
        }
        Window w = getWindow();
        edge.setUp(transBars, bars, w, v, statusBarsDark, navigationBarsDark);
        edge.adjustLayout(getWindow());
        ContentLambda main = new ContentLambda(this, 1);
        ComposeContent.setContent(this,
                new ComposableLambda(-1398597623, true, main));
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        MutableIntState count = resumeCount;
        // Incremented on every resume, so each return to the foreground changes the state value
        // even when nothing else did.
        count.setIntValue(count.getIntValue() + 1);
        // Channels are created on every resume as well as at application startup.
        AlarmNotifier.createChannels(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }
}
