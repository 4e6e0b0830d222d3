/*
 * Composes a tile map inside a BoxWithConstraints scope, centered on the given latitude and
 * longitude and, when a device Location is present, fitted to show both points. Each pass reads
 * the box size, keeps zoom, center and pan in state holders reused across passes, derives the
 * pixel window, lists the visible tiles and hands them to a TileFetchCoroutine and a
 * MapOverlayDrawer. A non-null overlay enables dragging and centers on the given point alone;
 * otherwise an optional tap handler is attached. Zoom buttons, attribution and, with an empty tile
 * cache and hintState true, an unavailable message sit over the map.
 */
package app.alert;

import android.content.Context;
import android.location.Location;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.text.font.FontWeight;

import app.geo.TileMath;
import app.ui.AppUtils;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class MapTileScreen implements F2.f_2 {
    /**
     * Optional device fix; null disables the fit-both-points zoom and the midpoint centering.
     */
    public final Location location;
    public final double latitude;
    public final double longitude;
    /**
     * Map distances are multiplied by this for the fit test and in toScreenOffset, and box sizes
     * are divided by it to get map spans.
     */
    public final float density;
    /**
     * Shared with each TileFetchCoroutine built below; the set is also one of the inputs checked
     * before rebuilding the fetcher.
     */
    public final HashSet tiles;
    public final U2.e_2 scope;
    public final Context context;
    /**
     * When non-null, selects drag handling through LocationCollector, forces zoom 17 and centers
     * on latitude/longitude alone; onTap is then ignored.
     */
    public final F2.e_2 overlay;
    public final F2.a_2 onTap;
    public final float strokeWidth;
    public final Float accuracy;
    /**
     * Passed to both the fetcher and the drawer; its emptiness, together with hintState, decides
     * whether the unavailable message is shown.
     */
    public final O.w_2 tileCache;
    public final E.d0_2 hintState;

    public MapTileScreen(Location loc, double lat, double lon, float dens, HashSet tiles, U2.e_2 scope, Context ctx, F2.e_2 content, F2.a_2 onTap, float strokeWidth, Float accuracy, O.w_2 tileCache, E.d0_2 hintState) {
        this.location = loc;
        this.latitude = lat;
        this.longitude = lon;
        this.density = dens;
        this.tiles = tiles;
        this.scope = scope;
        this.context = ctx;
        this.overlay = content;
        this.onTap = onTap;
        this.strokeWidth = strokeWidth;
        this.accuracy = accuracy;
        this.tileCache = tileCache;
        this.hintState = hintState;
    }

    // Screen offset of a coordinate relative to the given pixel origin, scaled by the density.
    public static final long toScreenOffset(double originX, float scale, double originY, E.h0_2 zoomState, double lat, double lon) {
        // Both axes use the zoom read from zoomState at call time and the same scale; e.g. lonToX
        // of 1000 with originX 900 and scale 2 gives x 200.
        double dx = TileMath.lonToX(lon, zoomState.g()) - originX;
        double scaleD = scale;
        return AppUtils.offset((float) (dx * scaleD), (float) ((TileMath.latToY(lat, zoomState.g()) - originY) * scaleD));
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        r.q_2 boxScope = (r.q_2) obj;
        E.p_2 composer = (E.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // When the caller left the 2 and 4 bits clear, 4 is ORed in if composer.g(boxScope) is
        // true and 2 otherwise; the mask 0x13 then keeps only the 1, 2 and 16 bits, so a 4 is
        // discarded. Example: changed 16 with g false gives 18.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(boxScope) ? 4 : 2) : changed) & 0x13;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only dirty 18 combined with composer.y() true skips to composer.M() at the end; every
        // other value rebuilds the whole map.
        if (dirty != 18 || !composer.y()) {
            long constraints = boxScope.b;
            float width = H0.a_2.h(constraints);
            float height = H0.a_2.g(constraints);
            Location location2 = this.location;
            boolean hasLocation = location2 != null;
            composer.R(49939469);
            boolean locationChanged = composer.h(hasLocation);
            Object zoomObj = composer.H();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            double lat = this.latitude;
            double lon = this.longitude;
            float dens = this.density;
            F2.e_2 overlay2 = this.overlay;
            // Zoom is recomputed only when the location-presence check reports a change or nothing
            // is stored, so a zoom written later to the stored holder survives recompositions
            // until a fix appears or disappears.
            if (locationChanged || zoomObj == empty) {
                int zoom;
                if (location2 != null && overlay2 == null) {
                    // Highest zoom from 18 down to 12 at which both points fit on screen
                    Iterator iterator = new L2.b_2(18, 12, -1).iterator();
                    Object candidate;
                    int level;
                    double dLon;
                    double scale;
                    // A level passes when the horizontal pixel gap is under 80% of width and the
                    // vertical gap under 75% of height. Example: width 1000, density 2, TileMath x
                    // gap 300 gives 600 < 800, so the x test passes.
                    do {
                        L2.c_2 progression = (L2.c_2) iterator;
                        // When progression.f is false the loop exits with candidate null, which
                        // leads to the zoom 17 fallback.
                        if (!progression.f) {
                            candidate = null;
                            break;
                        }
                        candidate = progression.next();
                        level = ((Number) candidate).intValue();
                        dLon = Math.abs(TileMath.lonToX(lon, level) - TileMath.lonToX(location2.getLongitude(), level));
                        scale = dens;
                    } while (!(dLon * scale < width * 0.8) || !(Math.abs(TileMath.latToY(lat, level)
                            - TileMath.latToY(location2.getLatitude(), level)) * scale < height * 0.75));
                    Integer found = (Integer) candidate;
                    if (found != null) {
                        zoom = found;
                    } else {
                        zoom = 17;
                    }
                } else {
                    // With no fix, or in overlay mode, zoom starts at 17.
                    zoom = 17;
                }
                zoomObj = E.d_2.F(zoom);
                composer.a0(zoomObj);
            }
            E.h0_2 zoomState = (E.h0_2) zoomObj;
            composer.q(false);
            boolean hasLocation2 = location2 != null;
            composer.R(49951851);
            // The center longitude is keyed on lat, lon and whether a fix exists, not on the fix's
            // coordinates, so a moving fix does not re-center the map while it stays non-null.
            boolean coordsChanged = composer.c(lat) | composer.c(lon);
            boolean lonKeyChanged = composer.h(hasLocation2) | coordsChanged;
            Object centerLonObj = composer.H();
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (lonKeyChanged || centerLonObj == empty) {
                double centerLon;
                if (location2 != null && overlay2 == null) {
                    // Plain average of the two longitudes, e.g. 10.0 and 10.4 give 10.2.
                    centerLon = (location2.getLongitude() + lon) / 2;
                } else {
                    centerLon = lon;
                }
                centerLonObj = E.d_2.H(centerLon, policy);
                composer.a0(centerLonObj);
            }
            E.d0_2 xL = (E.d0_2) centerLonObj;
            composer.q(false);
            boolean hasLocation3 = location2 != null;
            composer.R(49956234);
            boolean coordsChanged2 = composer.c(lat) | composer.c(lon);
            boolean latKeyChanged = composer.h(hasLocation3) | coordsChanged2;
            Object centerLatObj = composer.H();
            if (latKeyChanged || centerLatObj == empty) {
                double centerLat;
                if (location2 != null && overlay2 == null) {
                    // Same averaging for latitude, e.g. 48.0 and 48.2 give 48.1.
                    centerLat = (location2.getLatitude() + lat) / 2;
                } else {
                    centerLat = lat;
                }
                centerLatObj = E.d_2.H(centerLat, policy);
                composer.a0(centerLatObj);
            }
            E.d0_2 yL = (E.d0_2) centerLatObj;
            Object panObj = B0.s_2.d(composer, false, 49963709);
            // The pan offset starts at W.c_2(0L) and, unlike zoom and center, has no keys, so it
            // is created only when the stored value is the empty sentinel.
            if (panObj == empty) {
                panObj = E.d_2.H(new W.c_2(0L), policy);
                composer.a0(panObj);
            }
            E.d0_2 panOffset = (E.d0_2) panObj;
            composer.q(false);
            // Pan components are divided by density before subtraction, turning screen pixels into
            // TileMath units; a pan x of 100 at density 2 moves centerX 50 units lower.
            double centerX = TileMath.lonToX(((Number) xL.getValue()).doubleValue(), zoomState.g())
                    - W.c_2.d(((W.c_2) panOffset.getValue()).a) / dens;
            double centerY = TileMath.latToY(((Number) yL.getValue()).doubleValue(), zoomState.g())
                    - W.c_2.e(((W.c_2) panOffset.getValue()).a) / dens;
            float two = 2;
            // Top-left of the window in TileMath units: half the box size, divided by density, is
            // taken off the center. Example: width 1080, density 2.7, centerX 50000 gives xLeft
            // 49800.
            double xLeft = centerX - width / two / dens;
            double yTop = centerY - height / two / dens;
            // Tiles per axis at this zoom, e.g. 131072 at zoom 17; used to reject rows and passed
            // on to the fetcher and drawer.
            int tileCount = 1 << zoomState.g();
            v2.b_2 coords = new v2.b_2(10);
            double tileSize = 256;
            // Collect every visible tile; rows outside the map are skipped
            int y = (int) Math.floor(yTop / tileSize);
            int lastY = (int) Math.floor((height / dens + yTop) / tileSize);
            if (y <= lastY) {
                while (true) {
                    if (y >= 0 && y < tileCount) {
                        // Columns are not range-checked, so near the map's side edges x can be
                        // negative or at least tileCount.
                        int x = (int) Math.floor(xLeft / tileSize);
                        int lastX = (int) Math.floor((width / dens + xLeft) / tileSize);
                        if (x <= lastX) {
                            while (true) {
                                Integer tileZoom = zoomState.g();
                                Integer tileX = x;
                                Integer tileY = y;
                                coords.add(new kotlin.Triple(tileZoom, tileX, tileY));
                                // Breaking on equality after adding keeps the last column, and the
                                // outer y loop does the same for the last row.
                                if (x == lastX) {
                                    break;
                                }
                                x++;
                            }
                        }
                    }
                    if (y == lastY) {
                        break;
                    }
                    y++;
                }
            }
            v2.b_2 visibleTiles = I1.b_2.j(coords);
            // With limit -1 nothing is truncated, so the key string changes whenever any visible
            // tile changes.
            String key = kotlin.collections.CollectionsKt.joinToString(visibleTiles, ", ", "", "", -1, "...", null);
            composer.R(49982294);
            boolean fetchChanged = composer.i(visibleTiles) | composer.i(this.tiles);
            U2.e_2 scope2 = this.scope;
            boolean fetchChanged2 = fetchChanged | composer.i(scope2);
            Context ctx = this.context;
            boolean fetchChanged3 = fetchChanged2 | composer.i(ctx) | composer.e(tileCount);
            Object fetchObj = composer.H();
            // A new TileFetchCoroutine is made only when the tile list, the shared tile set,
            // scope, context or tileCount check reports a change; it shares tileCache, tiles and
            // hintState with this screen.
            if (fetchChanged3 || fetchObj == empty) {
                O.w_2 cache = this.tileCache;
                HashSet tiles2 = this.tiles;
                Context ctx2 = this.context;
                E.d0_2 hint = this.hintState;
                fetchObj = new TileFetchCoroutine(visibleTiles, cache, tiles2, scope2, ctx2, tileCount, hint, null);
                composer.a0(fetchObj);
            }
            F2.e_2 fetchTiles = (F2.e_2) fetchObj;
            composer.q(false);
            E.d_2.d(composer, fetchTiles, key);
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier gestureModifier;
            // Overlay mode takes priority over onTap, and with neither, the canvas gets the bare
            // Modifier.
            if (overlay2 != null) {
                composer.R(49999849);
                composer.R(50001058);
                boolean dragChanged = composer.g(xL) | composer.g(zoomState) | composer.d(dens) | composer.g(yL) | composer.g(overlay2);
                Object dragObj = composer.H();
                if (dragChanged || dragObj == empty) {
                    F2.e_2 overlay3 = this.overlay;
                    float dens2 = this.density;
                    // LocationCollector receives the center, zoom and pan holders read above, so
                    // anything it writes to them feeds the next window computation.
                    dragObj = app.main.Tasks.start(new LocationCollector(dens2, overlay3, xL, zoomState, panOffset, yL));
                    composer.a0(dragObj);
                }
                F2.e_2 dragHandler = (F2.e_2) dragObj;
                composer.q(false);
                gestureModifier = SuspendingPointerInputFilterKt.pointerInput(modifierBase, unit, dragHandler);
                composer.q(false);
            } else {
                F2.a_2 tap = this.onTap;
                if (tap != null) {
                    composer.R(50011517);
                    composer.R(50012726);
                    boolean tapChanged = composer.g(tap);
                    Object tapObj = composer.H();
                    if (tapChanged || tapObj == empty) {
                        // The tap handler is rebuilt only when a different onTap object is passed.
                        tapObj = app.main.Tasks.start(new ScopedTaskRunner(tap));
                        composer.a0(tapObj);
                    }
                    F2.e_2 tapHandler = (F2.e_2) tapObj;
                    composer.q(false);
                    gestureModifier = SuspendingPointerInputFilterKt.pointerInput(modifierBase, unit, tapHandler);
                    composer.q(false);
                } else {
                    composer.R(1550426221);
                    composer.q(false);
                    gestureModifier = modifierBase;
                }
            }
            // gestureModifier is appended after fillMaxSize, so drawing and gestures cover the
            // whole box.
            Modifier canvasModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F).then(gestureModifier);
            composer.R(50017338);
            boolean drawChanged = composer.i(visibleTiles) | composer.c(xLeft);
            boolean drawChanged2 = composer.d(dens) | drawChanged;
            // The drawer captures values computed for this pass, including xLeft, yTop, width and
            // height, so these are among its keys and any pan, zoom or resize rebuilds it.
            boolean drawChanged3 = composer.c(yTop) | drawChanged2 | composer.d(this.strokeWidth) | composer.g(zoomState) | composer.i(location2) | composer.g(overlay2) | composer.d(width) | composer.d(height);
            boolean drawChanged4 = composer.c(lat) | drawChanged3 | composer.c(lon) | composer.g(this.accuracy) | composer.g(yL) | composer.e(tileCount);
            Object drawObj = composer.H();
            if (drawChanged4 || drawObj == empty) {
                Float accuracy2 = this.accuracy;
                float dens3 = this.density;
                Location location3 = this.location;
                F2.e_2 overlay4 = this.overlay;
                double latitude2 = this.latitude;
                double longitude2 = this.longitude;
                O.w_2 cache2 = this.tileCache;
                float strokeWidth2 = this.strokeWidth;
                drawObj = new MapOverlayDrawer(visibleTiles, location3, overlay4, width, height, latitude2, longitude2, accuracy2, tileCount, dens3, cache2, xLeft, yTop, strokeWidth2, zoomState, yL);
                composer.a0(drawObj);
            }
            F2.c_2 onDraw = (F2.c_2) drawObj;
            composer.q(false);
            e0.c_2.a(canvasModifier, onDraw, composer, 0);
            composer.R(50073548);
            boolean cacheEmpty = this.tileCache.isEmpty();
            Alignment center = Alignment.Companion.getCenter();
            androidx.compose.foundation.layout.a_2 boxInstance = androidx.compose.foundation.layout.a_2.a;
            // The message needs both an empty tileCache and hintState true; the cache check is
            // taken on each pass.
            if (cacheEmpty && (Boolean) this.hintState.getValue()) {
                String hint = ctx.getString(R.string.map_unavailable);
                Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
                long hintColor = X.r_2.c;
                long hintSize = I1.b_2.F(14);
                B.y0_2.b(hint, androidx.compose.foundation.layout.b_2.f(boxInstance.a(center), 16), hintColor, hintSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            }
            composer.q(false);
            // Zoom buttons stack in a column aligned to the box's top end, over the canvas.
            Modifier columnModifier = androidx.compose.foundation.layout.b_2.f(boxInstance.a(Alignment.Companion.getTopEnd()), 8);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.P_3;
            E.o0 columnLocals = composer.n();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            m0.j_2.c.getClass();
            m0.n_2 columnFactory = m0.i_2.b;
            composer.U();
            if (composer.O_3) {
                composer.m(columnFactory);
            } else {
                composer.d0();
            }
            E.d_2.O(composer, m0.i_2.e, columnPolicy);
            E.d_2.O(composer, m0.i_2.d, columnLocals);
            m0.h_2 setColumnHash = m0.i_2.f;
            if (composer.O_3 || !Intrinsics.areEqual(composer.H(), columnHash)) {
                B0.s_2.l(columnHash, composer, columnHash, setColumnHash);
            }
            E.d_2.O(composer, m0.i_2.c, columnMaterialized);
            composer.R(-944594648);
            // Zoom buttons: label and zoom step
            kotlin.Pair[] buttons = new kotlin.Pair[2];
            Integer plusStep = 1;
            buttons[0] = new kotlin.Pair("+", plusStep);
            Integer minusStep = -1;
            // The second label is U+2212, the minus sign, rather than a hyphen.
            buttons[1] = new kotlin.Pair("\u2212", minusStep);
            Iterator buttonIterator = kotlin.collections.CollectionsKt.listOf(buttons).iterator();
            Shape rectangle;
            while (true) {
                boolean hasNext = buttonIterator.hasNext();
                // rectangle is assigned before the exit check, so it is set even after the last
                // button, and the attribution background below reuses it.
                rectangle = RectangleShapeKt.getRectangleShape();
                if (!hasNext) {
                    break;
                }
                kotlin.Pair button = (kotlin.Pair) buttonIterator.next();
                String label = (String) button.getFirst();
                int step = ((Number) button.getSecond()).intValue();
                Modifier buttonModifier = androidx.compose.foundation.a_2.a(AppUtils.clip(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.i(modifierBase,
                        0.0F, 0.0F, 0.0F, 6, 7), 40), u.e_2.a), ColorKt.Color(3875536895L), rectangle);
                composer.R(-1088790953);
                // Each button builds its ZoomStepAction with its own step (+1 or -1) and the
                // shared zoom holder.
                boolean zoomChanged = composer.g(zoomState) | composer.e(step);
                Object clickObj = composer.H();
                if (zoomChanged || clickObj == empty) {
                    clickObj = new ZoomStepAction(step, zoomState);
                    composer.a0(clickObj);
                }
                F2.a_2 onClick = (F2.a_2) clickObj;
                composer.q(false);
                Modifier clickableModifier = androidx.compose.foundation.a_2.c(buttonModifier, false, null, onClick, 7);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int boxHash = composer.P_3;
                E.o0 boxLocals = composer.n();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                m0.j_2.c.getClass();
                m0.n_2 boxFactory = m0.i_2.b;
                composer.U();
                if (composer.O_3) {
                    composer.m(boxFactory);
                } else {
                    composer.d0();
                }
                E.d_2.O(composer, m0.i_2.e, boxPolicy);
                E.d_2.O(composer, m0.i_2.d, boxLocals);
                m0.h_2 setBoxHash = m0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.H(), boxHash)) {
                    B0.s_2.l(boxHash, composer, boxHash, setBoxHash);
                }
                E.d_2.O(composer, m0.i_2.c, boxMaterialized);
                long labelSize = I1.b_2.F(22);
                FontWeight weight = FontWeight.Companion.getBold();
                B.y0_2.b(label, null, SosUiKt.buttonLabelColor, labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        199680, 0, 131026);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            long creditSize = I1.b_2.F(9);
            long creditColor = X.r_2.c;
            // Attribution text sits at the box's bottom end on a rectangle background.
            B.y0_2.b("Imagery \u00a9 Esri",
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(boxInstance.a(Alignment.Companion.getBottomEnd()),
                    ColorKt.Color(1711276032), rectangle), 4, 1), creditColor, creditSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3462, 0, 131056);
            return unit;
        }
        // Skip path: composer.M() is the only call before returning Unit.
        composer.M();
        return unit;
    }
}
