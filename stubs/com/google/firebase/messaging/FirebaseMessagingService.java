package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import messaging.PushMessage;

import org.json.JSONException;

/**
 * STAND-IN for Firebase Cloud Messaging's FirebaseMessagingService (its backend can't be reached
 * here). A host delivers a push by starting the service with the push data as String extras, as
 * Play services would; the action "com.google.firebase.messaging.NEW_TOKEN" with the extra "token"
 * delivers a new token instead.
 */
public abstract class FirebaseMessagingService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.init(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                // As in FCM, onNewToken runs on a worker thread, where the app may block (Tasks.await).
                String token = intent.getStringExtra("token");
                new Thread(() -> onNewToken(token), "fcm-new-token").start();
            } else if (intent != null) {
                // Runs synchronously on the main thread and takes a PushMessage, unlike FCM, which
                // calls onMessageReceived with a RemoteMessage on a background thread.
                onMessageReceived(new PushMessage(intent.getExtras()));
            }
        } catch (JSONException e) {
            Log.w("FirebaseMessaging", "push not handled", e);
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(PushMessage message) throws JSONException {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
