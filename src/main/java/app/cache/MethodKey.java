/*
 * Builds a key that identifies a method by its name and exact parameter classes, for hash-based
 * lookups. The hash is fixed in the constructor and equals must agree with it, so the parameter
 * array must not change after the key is stored.
 */
package app.cache;

import java.io.Serializable;

// ── MethodKey → cache key (Serializable, overloaded-method identity) ──────────────────────────────
public final class MethodKey implements Serializable {
    public final int hash;
    public final String name;
    public final Class[] paramTypes;
    // note: the hash does not include the parameter types, only their count

    public MethodKey(String name, Class[] paramTypes) {
        this.name = name;
        this.paramTypes = paramTypes;
        // A null name or a null parameter array throws NullPointerException here; the array is
        // kept by reference, not copied.
        hash = name.hashCode() + paramTypes.length;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o == null || o.getClass() != MethodKey.class) {
            return false;
        }
        MethodKey other = (MethodKey) o;
        // Class equality by reference
        Class[] otherPT = other.paramTypes;
        Class[] thisPT = this.paramTypes;
        int paramCount = thisPT.length;
        if (otherPT.length != paramCount) {
            return false;
        }

        // Parameter classes must match element by element by identity, and the name is compared
        // only after all of them match.
        for (int i = 0; i < paramCount; ++i) {
            if (otherPT[i] != thisPT[i]) {
                return false;
            }
        }
        return name.equals(other.name);
    }

    @Override
    public int hashCode() { return hash; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append('(');
        Class[] pt = paramTypes;
        for (int i = 0, len = pt.length; i < len; ++i) {
            if (i > 0) {
                sb.append(',');
            }
            // Example: add with int and Object gives "add(int,java.lang.Object)".
            sb.append(pt[i].getName());
        }
        sb.append(')');
        return sb.toString();
    }
}
