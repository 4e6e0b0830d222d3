/*
 * Opens a map view for a stored latitude and longitude by passing the URI from
 * MapComposable.geoUri to an ACTION_VIEW activity. The com 0 branch and the fall-through path for
 * every other com do the same work. Any failure, including no activity to handle the intent, is
 * caught, passed to I2.a_2.v and turned into a kotlin.Unit return.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.maps.MapComposable;

public final class MapIntentTask implements F2.a_2 {

    public final int com;
    public final Context context;
    /**
     * The coordinates are unboxed inside the try, so a null lat or lng throws there and is caught
     * like any other failure.
     */
    public final Double lat;
    public final Double lng;

    public MapIntentTask(Context context, Double d, Double d2, int com) {
        this.com = com;
        this.context = context;
        this.lat = d;
        this.lng = d2;
    }

    @Override
    public final Object a() {
        switch (this.com) {
            case 0:
                Context context = this.context;
                Double destination = this.lat;
                Double destination2 = this.lng;
                Object obj = kotlin.Unit.INSTANCE;

                try {
                    Uri navigationUri = MapComposable.geoUri(destination.doubleValue(), destination2.doubleValue());
                    Intent navigationIntent = new Intent("android.intent.action.VIEW", navigationUri);
                    context.startActivity(navigationIntent);

                    return obj;
                } catch (Throwable th) {
                    I2.a_2.v(th);
                    return obj;
                }
            default :
                break;
        }
        // Reached for every com except 0; it does the same work as case 0 but returns after the
        // try rather than from inside it.
        Context context1 = this.context;
        Double destination1 = lat;
        Double destination21 = lng;
        Object obj = kotlin.Unit.INSTANCE;
        try {
            Uri navigationUri = MapComposable.geoUri(destination1.doubleValue(), destination21.doubleValue());
            Intent navigationIntent = new Intent("android.intent.action.VIEW", navigationUri);
            context1.startActivity(navigationIntent);
        } catch (Throwable th) {
            I2.a_2.v(th);
        }
        return obj;
    }
}
