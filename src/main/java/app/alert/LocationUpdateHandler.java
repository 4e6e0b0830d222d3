/*
 * Holds two two-argument callbacks that write into one shared state. Kind 0 turns a latitude and
 * longitude pair into a Location, and any other kind adds a drag amount to a stored offset. The
 * same field holds different types in the two cases, so an instance must serve only one purpose.
 */
package app.alert;

import android.location.Location;

public final class LocationUpdateHandler implements F2.e_2 {
    public final int kind;
    public final E.d0_2 locationState;

    public LocationUpdateHandler(E.d0_2 locationState, int kind) {
        this.kind = kind;
        this.locationState = locationState;
    }

        @Override
        public final Object i(Object first, Object second) {
            switch (this.kind) {
                case 0:
                    double latitude = (Double) first;
                    double longitude = (Double) second;
                    // The provider string "douar" only labels the Location. Unboxing throws
                    // NullPointerException if either coordinate is null.
                    Location location = new Location("douar");
                    location.setLatitude(latitude);
                    location.setLongitude(longitude);
                    this.locationState.setValue(location);
                    return kotlin.Unit.INSTANCE;
                default:
                    g0.t_2 pointerChange = (g0.t_2) first;
                    W.c_2 dragAmount = (W.c_2) second;
                    pointerChange.a();
                    E.d0_2 offsetState = this.locationState;
                    // The new offset is W.c_2.h of the stored packed value and the incoming one.
                    // It is wrapped back into W.c_2 and written to the same state.
                    long offset = W.c_2.h(((W.c_2) offsetState.getValue()).a, dragAmount.a);
                    offsetState.setValue(new W.c_2(offset));
                    return kotlin.Unit.INSTANCE;
            }
        }
}
