/*
 * Commits a finished drag by first reading the current center and drag offset, then writing the
 * new center, then clearing the offset, and only then notifying $onCenterChange. Each axis is
 * converted to world pixels at zoom z = $zoomLevel.g(). The drag component divided by $scale is
 * subtracted, and the result is mapped back to degrees.
 */
package app.alert;

import app.geo.TileMath;

public final class PixelToGeoAction implements F2.a_2 {
    public final float $scale;
    public final F2.e_2 $onCenterChange;
    public final E.d0_2 $mapCenterLon;
    public final E.h0_2 $zoomLevel;
    public final E.d0_2 $dragOffset;
    public final E.d0_2 $mapCenterLat;

    public PixelToGeoAction(float scale, F2.e_2 onCenterChange, E.d0_2 mapCenterLon, E.h0_2 zoomLevel, E.d0_2 dragOffset, E.d0_2 mapCenterLat) {
        this.$scale = scale;
        this.$onCenterChange = onCenterChange;
        this.$mapCenterLon = mapCenterLon;
        this.$zoomLevel = zoomLevel;
        this.$dragOffset = dragOffset;
        this.$mapCenterLat = mapCenterLat;
    }

    @Override
    public final Object a() {
        // Moves the map center by the dragged pixel offset (Web Mercator) and resets the offset
        double lon = ((Number) this.$mapCenterLon.getValue()).doubleValue();
        double pixelX = TileMath.lonToX(lon, this.$zoomLevel.g());

        float centerX = W.c_2.d(((W.c_2) this.$dragOffset.getValue()).a);

        float zoom = this.$scale;
        // World x divided by the world width 2^z * 256 gives a fraction from 0 to 1, which is
        // spread over -180 to 180. For example, at z 10 the world width is 262144, so x 131072
        // with no drag gives 0.
        double newLon = (pixelX - centerX / zoom) / ((1 << this.$zoomLevel.g()) * 256.0) * 360 - 180;

        double lat = ((Number) this.$mapCenterLat.getValue()).doubleValue();
        double pixelY = TileMath.latToY(lat, this.$zoomLevel.g());

        float centerY = W.c_2.e(((W.c_2) this.$dragOffset.getValue()).a);

        // This is the standard inverse Web Mercator formula. A world y of exactly half the world
        // size gives sinh(0) = 0, which is latitude 0.
        double newLat = Math.toDegrees(Math.atan(Math.sinh(Math.PI - (pixelY - centerY / zoom) * 6.283185307179586 / ((1 << this.$zoomLevel.g()) * 256.0))));

        this.$mapCenterLon.setValue(newLon);
        this.$mapCenterLat.setValue(newLat);
        // The offset is cleared in the same step that stores the new center, so the same drag is
        // not subtracted again on a later call.
        this.$dragOffset.setValue(new W.c_2(0L));

        Double latValue = Double.valueOf(newLat);
        Double lonValue = Double.valueOf(newLon);

        // The callback receives latitude first, then longitude, both boxed as Double.
        this.$onCenterChange.i(latValue, lonValue);

        return kotlin.Unit.INSTANCE;
    }
}
