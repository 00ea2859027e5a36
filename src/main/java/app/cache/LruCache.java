package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

// ── LruCache → LinkedHashMap<K,V> subclass (bounded, insertion-ordered) ──────────────────────────
/** LinkedHashMap with a fixed max size and insertion-order eviction. */
public final class LruCache extends LinkedHashMap {
    public final int maxSize = 200;

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        // Evicts the oldest entry once a put pushes the size past 200, so at most 200 entries
        // remain.
        return size() > maxSize;
    }
}
