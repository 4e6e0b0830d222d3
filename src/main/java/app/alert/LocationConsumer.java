/*
 * Consumer that hands each received Location to a waiting P2.g_2 continuation, but only while
 * continuation.v() returns true, so deliveries after that are dropped.
 */
package app.alert;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumer implements Consumer {

    public final P2.g_2 continuation;

    public LocationConsumer(P2.g_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object obj) {
        Location loc = (Location) obj;
        if (this.continuation.v()) {
            this.continuation.q(loc);
        }
    }
}
