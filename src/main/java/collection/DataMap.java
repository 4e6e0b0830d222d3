package collection;

import androidx.collection.ArrayMap;

/** androidx.collection.ArrayMap as the push data map. */
public final class DataMap extends ArrayMap {
    public DataMap(int capacity) {
        super(capacity);
    }
}
