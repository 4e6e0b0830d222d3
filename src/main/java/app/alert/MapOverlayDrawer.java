/*
 * Renders one canvas pass by calling the Z.d_2 receiver in a fixed order. First, every visible
 * tile whose bitmap is already in $bitmaps is sent to Z.d_2.O with its position and size. Next
 * come up to three Z.d_2.b0 calls at the user's projected location, then two at centerPos when the
 * accuracy value is large enough. Last comes a pin: a triangular path sent to Z.d_2.R, followed by
 * Z.d_2.b0 calls at pinHeadPosition. Positions come from world pixels minus $offsetX or $offsetY,
 * times $scale, except that the canvas middle is used when $onCenterChange is set.
 */
package app.alert;

import android.graphics.Path;
import android.location.Location;

import map.MapComposable;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class MapOverlayDrawer implements F2.c_2 {
    public final v2.b_2 $visibleTiles;
    public final Location $userLocation;
    public final F2.e_2 $onCenterChange;
    public final float $canvasWidth;
    public final float $canvasHeight;
    public final double $centerLat;
    public final double $centerLon;
    public final Float $userLocationAccuracy;
    /**
     * Divides the zoom-0 metres-per-pixel constant. A value of 0 makes metersPerPixel infinite, so
     * the computed radius becomes 0 and the accuracy calls are skipped.
     */
    public final int $tileCount;
    public final float $scale;
    public final O.w_2 $bitmaps;
    /**
     * Subtracted from a tile's x times 256 before scaling, so it is measured in the same
     * world-pixel units as the tile grid.
     */
    public final double $offsetX;
    public final double $offsetY;
    public final float $tileSizePx;
    public final E.h0_2 $zoomLevel;
    public final E.d0_2 $mapCenterLat;

    public MapOverlayDrawer(v2.b_2 visibleTiles, Location userLocation, F2.e_2 onCenterChange, float canvasWidth, float canvasHeight, double centerLat, double centerLon, Float userLocationAccuracy, int tileCount, float scale, O.w_2 bitmaps, double offsetX, double offsetY, float tileSizePx, E.h0_2 zoomLevel, E.d0_2 mapCenterLat) {
        this.$visibleTiles = visibleTiles;
        this.$userLocation = userLocation;
        this.$onCenterChange = onCenterChange;
        this.$canvasWidth = canvasWidth;
        this.$canvasHeight = canvasHeight;
        this.$centerLat = centerLat;
        this.$centerLon = centerLon;
        this.$userLocationAccuracy = userLocationAccuracy;
        this.$tileCount = tileCount;
        this.$scale = scale;
        this.$bitmaps = bitmaps;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$tileSizePx = tileSizePx;
        this.$zoomLevel = zoomLevel;
        this.$mapCenterLat = mapCenterLat;
    }

    @Override
    public final Object k(Object p0) {
        Z.d_2 drawScope = (Z.d_2) p0;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");

        // Each entry is a kotlin.Triple of three Numbers, read as tileZ, tileX and tileY.
        O.A_2 tiles = (O.A_2) this.$visibleTiles.listIterator(0);
        while (tiles.hasNext()) {
            kotlin.Triple triple = (kotlin.Triple) tiles.next();
            int tileZ = ((Number) triple.getFirst()).intValue();
            int tileX = ((Number) triple.getSecond()).intValue();
            int tileY = ((Number) triple.getThird()).intValue();
            // The key format z-x-y, for example 15-17500-11200, must match the keys
            // TileFetchCoroutine builds when it requests tiles. Otherwise no bitmap is ever found.
            String key = tileZ + "-" + tileX + "-" + tileY;
            androidx.compose.ui.graphics.ImageBitmap tile = (androidx.compose.ui.graphics.ImageBitmap) this.$bitmaps.get(key);
            // A tile without a cached bitmap is skipped on this pass, and nothing is sent in its
            // place.
            if (tile != null) {
                double scale = this.$scale;
                // Worked example: with tileX 10, $offsetX 2500 and scale 1.5, the result is (2560
                // - 2500) * 1.5 = 90.
                double x = (tileX * 256 - this.$offsetX) * scale;
                double y = (tileY * 256 - this.$offsetY) * scale;
                // Both coordinates are truncated to int before packing, so fractional canvas
                // pixels are dropped.
                long topLeft = MapComposable.packOffset((int) x, (int) y);
                // The size is the truncated $tileSizePx plus one, so each tile is drawn one pixel
                // larger than its spacing. For example, 384.7 becomes 385.
                int size = (int) this.$tileSizePx + 1;

                Z.d_2.O(drawScope, tile, 0L, topLeft, e0.c_2.c(size, size), null, 998);
            }
        }

        Location userLoc = this.$userLocation;
        F2.e_2 onCenterChange = this.$onCenterChange;

        E.h0_2 zoomLevel = this.$zoomLevel;
        long markerPos;
        // The user-location calls run only when a location is known and $onCenterChange is null.
        // With a callback set, only the pin marks a position.
        if (userLoc != null && onCenterChange == null) {
            double lat = userLoc.getLatitude();
            double lon = userLoc.getLongitude();
            markerPos = MapTileScreen.toScreenOffset(
                    this.$offsetX, this.$scale, this.$offsetY, zoomLevel, lat, lon
            );

            // All three calls share markerPos and take decreasing size values: drawScope.I(18),
            // I(9) and I(6.5).
            Z.d_2.b0(
                    drawScope,
                    ColorKt.Color(858751213),
                    drawScope.I(18),
                    markerPos, null, 120
            );

            Z.d_2.b0(
                    drawScope,
                    X.r_2.c,
                    drawScope.I(9),
                    markerPos, null, 120
            );

            Z.d_2.b0(
                    drawScope,
                    ColorKt.Color(4281303277L),
                    drawScope.I((float) 6.5),
                    markerPos, null, 120
            );
        }

        // When a center callback is set, the marker stays in the middle of the canvas
        long centerPos = (onCenterChange != null)
                ? AppUtils.packFloats(this.$canvasWidth / 2.0f, this.$canvasHeight / 2.0f)
                : MapTileScreen.toScreenOffset(
                this.$offsetX, this.$scale, this.$offsetY, zoomLevel, this.$centerLat, this.$centerLon
        );

        // Nothing is sent for a null, zero or negative accuracy.
        Float accuracy = this.$userLocationAccuracy;
        if (accuracy != null && accuracy > 0.0F) {
            // The latitude is read from the live $mapCenterLat state, not from the captured
            // $centerLat, so the scale follows the current map center.
            double lat = ((Number) this.$mapCenterLat.getValue()).doubleValue();
            // Web Mercator metres per pixel at this latitude
            double metersPerPixel = Math.cos(Math.toRadians(lat))
                    * 156543.03
                    / this.$tileCount;

            // Metres divided by metres per pixel gives world pixels, and multiplying by $scale
            // gives canvas pixels. For example, at latitude 0 with $tileCount 65536,
            // metersPerPixel is about 2.39, so 50 m at scale 1 gives about 20.9.
            float radius = (float) (accuracy.floatValue() / metersPerPixel * this.$scale);
            // A radius at or below drawScope.I(14) skips both calls entirely.
            if (radius > drawScope.I(14)) {
                Z.d_2.b0(
                        drawScope,
                        ColorKt.Color(867451951),
                        radius,
                        centerPos, null, 120
                );

                Z.d_2.b0(
                        drawScope,
                        ColorKt.Color(2578727983L),
                        radius,
                        centerPos,
                        new Z.h_2(drawScope.I((float) 1.5), 0, 30),
                        104
                );
            }
        }

        // pinHeadPosition differs from centerPos only in the second component, which is reduced by
        // drawScope.I(26). The triangle and the last three b0 calls are placed relative to it.
        float pinCenterX = W.c_2.d(centerPos);
        float pinCenterY = W.c_2.e(centerPos) - drawScope.I(26);

        long pinHeadPosition = AppUtils.packFloats(pinCenterX, pinCenterY);

        Z.d_2.b0(
                drawScope,
                ColorKt.Color(1426063360),
                drawScope.I(5),
                AppUtils.packFloats(
                        W.c_2.d(centerPos),
                        drawScope.I(1) + W.c_2.e(centerPos)
                ),
                null,
                120
        );

        androidx.compose.ui.graphics.Path pinPath = AndroidPath_androidKt.Path();
        // asAndroidPath exposes the android.graphics.Path behind pinPath, so the edits below are
        // what Z.d_2.R later receives through pinPath.
        Path path = AndroidPath_androidKt.asAndroidPath(pinPath);
        // moveTo, two lineTo calls and close make a closed triangle. Its apex is at centerPos, and
        // its base is drawScope.I(20) wide, centred on pinHeadPosition's first component and
        // offset by drawScope.I(6) in the second.
        path.moveTo(W.c_2.d(centerPos), W.c_2.e(centerPos));
        path.lineTo(
                W.c_2.d(pinHeadPosition) - drawScope.I(10),
                drawScope.I(6) + W.c_2.e(pinHeadPosition)
        );
        path.lineTo(
                drawScope.I(10) + W.c_2.d(pinHeadPosition),
                drawScope.I(6) + W.c_2.e(pinHeadPosition)
        );
        path.close();

        Z.d_2.R(
                drawScope,
                pinPath,
                ColorKt.Color(4290004015L),
                null,
                60
        );

        Z.d_2.b0(
                drawScope,
                X.r_2.c,
                drawScope.I(15),
                pinHeadPosition,
                null,
                120
        );

        Z.d_2.b0(
                drawScope,
                ColorKt.Color(4290004015L),
                drawScope.I(12),
                pinHeadPosition,
                null,
                120
        );

        Z.d_2.b0(
                drawScope,
                X.r_2.c,
                drawScope.I((float) 4.5),
                pinHeadPosition,
                null,
                120
        );

        return kotlin.Unit.INSTANCE;
    }
}
