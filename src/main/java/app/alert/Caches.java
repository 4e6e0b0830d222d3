/*
 * Exposes one static, process-wide LruCache capped at 60 entries.
 */
package app.alert;

import android.util.LruCache;

public abstract class Caches {
    public static final LruCache cache = new LruCache(60);
}
