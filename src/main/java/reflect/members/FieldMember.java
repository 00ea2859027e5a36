package reflect.members;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

import com.fasterxml.classmate.ResolvedType;
import com.fasterxml.classmate.members.RawMember;

/**
 * A simple wrapper for {@link Field} instances. Equality is by
 * identity of the wrapped field; {@link #getMember()} returns it.
 */
public final class FieldMember extends RawMember {
    public final Field field;
    public final int cachedHash;

    /**
     * Constructs a new {@link FieldMember} instance.
     *
     * @param declaringType the declaring type
     * @param field the field to wrap
     */
    public FieldMember(ResolvedType declaringType, Field field) {
        super(declaringType);
        this.field = field;
        // Computed once here; equal Field references always share this value.
        this.cachedHash = field.hashCode();
    }

    @Override
	public final boolean equals(Object o) {
        // Equal only to the very same Field object; two separate Field objects for one field are
        // not equal.
        return o == this || o != null && o.getClass() == FieldMember.class && ((FieldMember) o).field == this.field;
    }

    @Override
	public final int hashCode() {
		return this.cachedHash;
	}

    @Override
    public final Member getRawMember() {
        return this.field;
    }
}
