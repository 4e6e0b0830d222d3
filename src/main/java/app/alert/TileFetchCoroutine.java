/*
 * Requests every visible tile that is not yet cached. For each triple in $visibleTiles it builds
 * the z-x-y key and skips keys already in $bitmaps. For each key that $requestedTiles.add accepts,
 * it starts an ImageCacheLoader through app.main.Tasks.start and P2.x_2.q on $scope. The loader
 * receives $bitmaps, the key and $requestedTiles itself, so a tile already requested is not
 * requested again while its key stays in the set.
 */
package app.alert;

import android.content.Context;

import java.util.HashSet;

public final class TileFetchCoroutine extends z2.i_2 implements F2.e_2 {
    public final v2.b_2 $visibleTiles;
    public final O.w_2 $bitmaps;
    public final HashSet $requestedTiles;
    public final U2.e_2 $scope;
    public final Context $context;
    public final int $zoom;
    public final E.d0_2 $isLoading;

    public TileFetchCoroutine(v2.b_2 visibleTiles, O.w_2 bitmaps, HashSet requestedTiles, U2.e_2 scope, Context context, int zoom, E.d0_2 isLoading, x2.d_2 continuation) {
        super(2, continuation);
        this.$visibleTiles = visibleTiles;
        this.$bitmaps = bitmaps;
        this.$requestedTiles = requestedTiles;
        this.$scope = scope;
        this.$context = context;
        this.$zoom = zoom;
        this.$isLoading = isLoading;
    }

    @Override
    public final x2.d_2 d(Object p0, x2.d_2 continuation) {
        // The copy shares every captured object with this instance; only the continuation differs.
        return new TileFetchCoroutine(this.$visibleTiles, this.$bitmaps, this.$requestedTiles, this.$scope, this.$context, this.$zoom, this.$isLoading, continuation);
    }

    @Override
    public final Object i(Object p0, Object p1) {
        // Each call to i builds a fresh instance and runs its f body directly with Unit, so every
        // call rescans all visible tiles.
        TileFetchCoroutine coroutine = (TileFetchCoroutine) d((P2.w_2) p0, (x2.d_2) p1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.f(unit);
        return unit;
    }

    @Override
    public final Object f(Object result) {
        I2.a_2.a0(result);
        O.A_2 tiles = (O.A_2) this.$visibleTiles.listIterator(0);
        while (tiles.hasNext()) {
            kotlin.Triple triple = (kotlin.Triple) tiles.next();
            int first = ((Number) triple.getFirst()).intValue();
            int second = ((Number) triple.getSecond()).intValue();
            int third = ((Number) triple.getThird()).intValue();

            String key = first + "-" + second + "-" + third;

            if (!this.$bitmaps.containsKey(key)) {
                HashSet requested = this.$requestedTiles;
                // HashSet.add returns false for a key already present, so checking and marking
                // happen in one step. For example, a second pass over 15-3-4 while it is still
                // loading starts nothing.
                if (requested.add(key)) {
                    U2.e_2 scope = this.$scope;
                    int zoom = this.$zoom;
                    E.d0_2 loading = this.$isLoading;

                    // The argument order is the triple's first and second values, then the
                    // captured $zoom, then the third value. The loader therefore receives $zoom as
                    // well as the triple's own first value.
                    F2.e_2 loader = app.main.Tasks.start(new ImageCacheLoader(
                            this.$context,
                            first,
                            second,
                            zoom,
                            third,
                            this.$bitmaps,
                            key,
                            requested,
                            loading
                    ));

                    P2.x_2.q(
                            scope,
                            null,
                            0,
                            loader,
                            3
                    );
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
