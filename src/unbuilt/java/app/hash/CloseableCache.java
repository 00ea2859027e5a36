/*
 * Holds an LruCache built with 15, an insertion-ordered map and set, and a volatile closed flag;
 * closeQuietly skips null and rethrows any failure from closeResource wrapped in RuntimeException.
 */
package app.hash;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import cache.LruCache;

public final class CloseableCache {
    public final LruCache cache = new LruCache(15);
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable closeableObj) {
        try {
            if (closeableObj != null) {
                ResourceUtils.closeResource(closeableObj);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
