package messaging;

import android.os.Bundle;

import collection.DataMap;

/**
 * STAND-IN for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging can't reach
 * its backend here). bundle holds the pushed extras; data is left null so the service builds it
 * from bundle.
 */
public final class PushMessage {
    public final Bundle bundle;
    public DataMap data;

    public PushMessage(Bundle extras) {
        bundle = extras != null ? extras : new Bundle();
    }
}
