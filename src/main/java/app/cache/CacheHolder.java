package app.cache;

import java.io.Serializable;

/** Serializable holder of a transient LruCache. */
public final class CacheHolder implements Serializable {
    /**
     * Not serialized. A deserialized holder has a null cache, because field initializers do not
     * run on deserialization.
     */
    public final transient LruCache cache = new LruCache();
}
