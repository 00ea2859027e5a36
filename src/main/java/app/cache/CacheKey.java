/*
 * Builds a hash-map key from a class plus an ordered list of resolved type parameters. The
 * constructor normalizes empty parameter arrays and precomputes the hash, and equals and hashCode
 * both rely on that, so keys built from equal inputs land in the same bucket and compare equal.
 */
package app.cache;

import com.fasterxml.classmate.ResolvedType;

// ── CacheKey → cache key (Type × ResolvedType-parameter identity) ───────────────────────────────────
public final class CacheKey {
    public final int hash;
    public final Class _type;
    public final ResolvedType[] params;

    public CacheKey(Class type, ResolvedType[] params) {
        // Turning an empty array into null makes a key with no parameters equal to, and hash the
        // same as, one built with null.
        if (params != null && params.length == 0) {
            params = null;
        }
        _type = type;
        this.params = params;

        // A null type throws NullPointerException here. Example: String with two parameters hashes
        // to "java.lang.String".hashCode() + 2, so keys that differ only in parameter values
        // collide and equals tells them apart.
        int hash = type.getName().hashCode();
        this.hash = (params == null) ? hash : (hash + params.length);
    }

    // Class equality by reference
    @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o == null || o.getClass() != CacheKey.class) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        if (other._type != _type) {
            return false;
        }
        ResolvedType[] otherParams = other.params;
        if (params == null) {
            return otherParams == null;
        } else {
            if ((otherParams == null) || (otherParams.length != params.length)) {
                return false;
            }
        }
        // Unlike _type, which is compared by reference, each parameter is compared with
        // ResolvedType.equals, in order.
        for (int i = 0, len = params.length; i < len; ++i) {
            if (!params[i].equals(otherParams[i])) {
                return false;
            }
        }
        return true;
    }

    @Override public int hashCode() { return hash; }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("[CacheKey: ");
        sb.append(_type.getName());
        sb.append('(');

        if (params != null) {
            for (int i = 0; i < params.length; ++i) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(params[i]);
            }
        }
        sb.append(")]");
        return sb.toString();
    }
}
