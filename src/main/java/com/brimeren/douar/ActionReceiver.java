/*
 * Handles notification action broadcasts for an alert identified by the id extra, and ignores
 * intents that have no id or an unknown action. Both actions dismiss the alarm, and the COMING
 * action then continues work on a background thread.
 */
package com.brimeren.douar;

import android.content.Context;
import android.content.Intent;

import app.alert.AlarmNotifier;

import tasks.AsyncReceiverTask;

public final class ActionReceiver extends android.content.BroadcastReceiver {
    public static final int ZERO = 0;

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        String id = intent.getStringExtra("id");
        if (id == null) return;

        String kind = intent.getStringExtra("kind");
        String type = intent.getStringExtra("type");
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "com.brimeren.douar.SILENCE":
                    AlarmNotifier.dismissAlarm(ctx, id, kind, type);
                    return;
                case "com.brimeren.douar.COMING":
                    AlarmNotifier.dismissAlarm(ctx, id, kind, type);
                    // goAsync keeps the broadcast pending after onReceive returns, until finish is
                    // called on the result that is handed to the task.
                    PendingResult bcPendingResult = goAsync();
                    new Thread(new AsyncReceiverTask(ctx, id, bcPendingResult, 1)).start();
                    break;
            }
        }
    }

}
