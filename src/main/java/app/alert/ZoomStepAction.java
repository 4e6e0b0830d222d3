/*
 * Changes the zoom by one step. It passes zoom.g() + $delta, with the bounds 10 and 18, to
 * e0.c_2.t and hands the result to zoom.h.
 */
package app.alert;

public final class ZoomStepAction implements F2.a_2 {
    public final int $delta;
    public final E.h0_2 $mapZoomLevel;

    public ZoomStepAction(int delta, E.h0_2 mapZoomLevel) {
        this.$delta = delta;
        this.$mapZoomLevel = mapZoomLevel;
    }

    @Override
    public final Object a() {
        E.h0_2 zoom = this.$mapZoomLevel;
        int newZoom = e0.c_2.t(zoom.g() + this.$delta, 10, 18);
        zoom.h(newZoom);
        return kotlin.Unit.INSTANCE;
    }
}
