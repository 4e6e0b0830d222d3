package messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

/**
 * STAND-IN for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging can't reach
 * its backend here). bundle holds the pushed extras; data is left null so the service builds it
 * from bundle.
 */
public final class PushMessage {
    public final Bundle bundle;
    /**
     * Stays null here, unlike RemoteMessage, whose getData builds this map from the bundle's
     * extras.
     */
    public ArrayMap data;

    public PushMessage(Bundle extras) {
        bundle = extras != null ? extras : new Bundle();
    }
}
