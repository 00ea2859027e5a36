package reflect.members;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

import com.fasterxml.classmate.ResolvedType;
import com.fasterxml.classmate.members.RawMember;

/**
 * A simple wrapper for {@link Method} instances.
 * {@link #getMember()} returns the wrapped method.
 */
public final class MethodMember extends RawMember {
    public final Method method;
    public final int cachedHash;

    /**
     * Constructs a new {@link MethodMember} instance.
     *
     * @param declaringType the declaring type
     * @param method the method to wrap
     */
    public MethodMember(ResolvedType declaringType, Method method) {
        super(declaringType);
        this.method = method;
        // Computed once here; equal Method references always share this value.
        this.cachedHash = method.hashCode();
    }

    @Override
	public final boolean equals(Object o) {
        // Equal only to the very same Method object; two separate Method objects for one method
        // are not equal.
        return o == this || o != null && o.getClass() == MethodMember.class && ((MethodMember) o).method == this.method;
    }

    @Override
	public final int hashCode() {
		return this.cachedHash;
	}

    @Override
    public final Member getRawMember() {
        return this.method;
    }
}
