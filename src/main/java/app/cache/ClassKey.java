package app.cache;

import java.io.Serializable;

// ── ClassKey → cache key (Comparable, Serializable) ──────────────────────────────────────────────
public final class ClassKey implements Comparable<Object>, Serializable {
    /** Precomputed hash of the class name. */
    public final int hash;
    /** Cached class name, used for comparison and toString. */
    public final String name;
    public final Class type;

    /**
     * type must not be null, because getName would throw NullPointerException. The name and its
     * hash are computed once here.
     */
    public ClassKey(Class type) {
        this.type = type;
        name = type.getName();
        hash = name.hashCode();
    }

    // ── ClassKey::compare — compareTo(o) compares class names (String::compare) ──────────────────
    @Override public int compareTo(Object o) {
        // Throws ClassCastException for a non-ClassKey argument. Ordering is by name only, so two
        // distinct classes with the same name from different loaders compare as 0 while equals
        // returns false.
        ClassKey other = (ClassKey) o;
        return this.name.compareTo(other.name);
    }

    // ── ClassKey::equals — reference-equality of type ────────────────────────────────────────────
    @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        // strict class comparison
        if (o == null || o.getClass() != ClassKey.class) {
            return false;
        }
        ClassKey other = (ClassKey) o;
        return other.type == this.type;
    }

    @Override public int hashCode() { return hash; }

    @Override public String toString() { return name; }
}
