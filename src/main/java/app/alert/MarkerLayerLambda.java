/*
 * Captures the arguments of one MapComposable.draw call so it can be replayed through i with a
 * composer. Latitude, longitude, modifier, user location, accuracy, center callback and click
 * action are forwarded unchanged. $changed is passed with bit 0 set through E.d_2.R, and $default
 * is passed as captured.
 */
package app.alert;

import android.location.Location;
import androidx.compose.ui.Modifier;

import map.MapComposable;

public final class MarkerLayerLambda implements F2.e_2 {
    public final double $latitude;
    public final double $longitude;
    public final Modifier $modifier;
    public final Location $userLocation;
    public final Float $accuracy;
    public final F2.e_2 $onCenterChange;
    public final F2.a_2 $onClick;
    public final int $changed;
    public final int $default;

    public MarkerLayerLambda(double latitude, double longitude, Modifier modifier, Location userLocation, Float accuracy, F2.e_2 onCenterChange, F2.a_2 onClick, int changed, int defaultFlags) {
        this.$latitude = latitude;
        this.$longitude = longitude;
        this.$modifier = modifier;
        this.$userLocation = userLocation;
        this.$accuracy = accuracy;
        this.$onCenterChange = onCenterChange;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        E.p_2 composer = (E.p_2) p1;
        ((Number) p2).intValue();
        // For example, a captured $changed of 0 reaches E.d_2.R as 1, while an odd value is
        // unchanged by the OR.
        int changedFlags = E.d_2.R(this.$changed | 1);
        F2.a_2 onClick = this.$onClick;
        // Unlike $changed, $default is not OR-ed or converted, so its bits reach
        // MapComposable.draw exactly as captured.
        int defaultFlags = this.$default;

        MapComposable.draw(
                this.$latitude,
                this.$longitude,
                this.$modifier,
                this.$userLocation,
                this.$accuracy,
                this.$onCenterChange,
                onClick,
                composer,
                changedFlags,
                defaultFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
