package reflect.members;

import com.fasterxml.classmate.ResolvedType;

public final class MemberKey {
    public final ResolvedType key;
    public final boolean enabled;
    public final int index;

    /**
     * Constructs a new {@link MemberKey} instance.
     *
     * @param key the underlying {@link JavaType} instance
     * @param enabled the flag stored with the key
     * @param index the index stored with the key
     */
    public MemberKey(ResolvedType key, boolean enabled, int index) {
        this.key = key;
        this.enabled = enabled;
        this.index = index;
    }

    @Override
	public final boolean equals(Object o) {
        // Only key takes part in equality, so keys that differ just in enabled or index are equal;
        // hashCode uses key alone to match.
        return o == this || o != null && o.getClass() == MemberKey.class && ((MemberKey) o).key.equals(this.key);
    }

    @Override
	public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
	public final String toString() {
        return this.key.getBriefDescription();
    }
}
