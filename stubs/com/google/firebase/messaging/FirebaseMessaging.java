/*
 * The token is a random UUID stored on the device, unlike FCM, whose getToken obtains it from the
 * Firebase backend.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * STAND-IN for Firebase Cloud Messaging's FirebaseMessaging (its backend can't be reached here).
 * The push token is a random id made once and kept in the SharedPreferences "douar_push_stub".
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (context == null) {
            return Tasks.forException(new IllegalStateException("FirebaseMessaging is not initialized"));
        }
        SharedPreferences prefs = context.getSharedPreferences("douar_push_stub", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
