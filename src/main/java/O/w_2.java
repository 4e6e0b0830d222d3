/*
 * Exposes a Compose SnapshotStateMap through the plain java.util.Map interface by forwarding each
 * call. Reads and writes therefore keep snapshot semantics: writes inside a mutable snapshot are
 * isolated until it is applied, and composables that read the map recompose after changes. The
 * no-argument constructor creates its own empty map, while the other shares the one passed in, so
 * two wrappers over the same map see the same entries. The keySet, values and entrySet views are
 * the snapshot map's own.
 */
package O;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** SnapshotStateMap (mutableStateMapOf()); hands on to a real snapshot map. */
public class w_2 implements Map {
    public final SnapshotStateMap real;

    public w_2() {
        this(new SnapshotStateMap());
    }

    public w_2(SnapshotStateMap real) {
        this.real = real;
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return real.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return real.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return real.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return real.remove(key);
    }

    @Override
    public void putAll(Map map) {
        real.putAll(map);
    }

    @Override
    public void clear() {
        real.clear();
    }

    @Override
    public Set keySet() {
        return real.keySet();
    }

    @Override
    public Collection values() {
        return real.values();
    }

    @Override
    public Set entrySet() {
        return real.entrySet();
    }
}
