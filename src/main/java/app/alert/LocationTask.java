/*
 * Bundles one of several deferred actions behind a kind code and three untyped slots, and runs it
 * when a() is called. Each constructor fills the slots in the layout that its kind's branch casts
 * them back to. Kind 2 holds a label and coordinates, and kind 3 holds a scope, a shown flag and a
 * callback. The general constructor leaves the layout to the caller.
 */
package app.alert;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import java.util.Map;

import E.d0_2;
import F2.a_2;
import P2.B_2;
import P2.x_2;
import U2.e_2;
import kotlin.Unit;
import x2.i_2;
import kotlin.coroutines.EmptyCoroutineContext;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public final class LocationTask implements a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Context context;

    public LocationTask(d0_2 shownState, a_2 callback, e_2 scope, Context context) {
        this.kind = 3;
        this.first = scope;
        this.second = shownState;
        this.context = context;
        this.third = callback;
    }

    /**
     * Callers must put the types that this kind's branch in a() casts into first, second and
     * third, or a ClassCastException follows.
     */
    public LocationTask(Context context, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public LocationTask(Context context, Double lat, Double lon, String locationLabel) {
        this.kind = 2;
        this.context = context;
        this.second = lat;
        this.third = lon;
        this.first = locationLabel;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0: {
                I2.a_2.f(context, (String) first, (String) second, (Map) third);
                return Unit.INSTANCE;
            }

            case 1: {
                Location location = (Location) ((d0_2) second).getValue();
                // A fetch starts only when no location is stored yet and fine or coarse location
                // permission is granted; otherwise the third holder is cleared to null.
                if (location == null && (context.checkSelfPermission(ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED || context.checkSelfPermission(ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED)) {
                    FetchLocationJob task = new FetchLocationJob(context, null);
                    i_2 job = x_2.r((e_2) first, EmptyCoroutineContext.INSTANCE);
                    P2.a_2 handle = new B_2(job, true);
                    handle.j0(1, handle, task);
                    ((d0_2) third).setValue(handle);
                } else {
                    ((d0_2) third).setValue(null);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // Unboxing lat and lon means both must be non-null here.
                a.a_2.U(context, (double) second, (double) third, (String) first);
                return Unit.INSTANCE;
            }

            default: {
                // Covers kind 3 and any other code; the shown flag is reset to false before
                // CallbackJob is handed to x_2.q.
                d0_2 shownState = (d0_2) second;
                shownState.setValue(false);
                CallbackJob job = new CallbackJob(context, (a_2) third, null);
                x_2.q((e_2) first, null, 0, job, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
