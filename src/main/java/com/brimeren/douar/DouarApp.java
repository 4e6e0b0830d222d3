/*
 * At process start, creates the notification channels and initializes Dimens with the application
 * context, before any activity, service or receiver runs.
 */
package com.brimeren.douar;

import app.alert.AlarmNotifier;

import android.app.Application;

import support.Dimens;

public final class DouarApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        AlarmNotifier.createChannels(this);
        Dimens.initialize(this);
    }
}
