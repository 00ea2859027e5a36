package reflect.members;

import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

import app.template.AnnotationMap;
import com.fasterxml.classmate.ResolvedType;

public abstract class MemberInfo {
    public final ResolvedType declaringType;
    public final AnnotationMap typeInfo;
    public final Member member;
    public final ResolvedType returnType;
    public final int cachedHash;

    /**
     * Constructs a new {@link MemberInfo} instance.
     *
     * @param declaringType the declaring type
     * @param typeInfo the type info
     * @param member the member
     * @param returnType the member return type
     */
    public MemberInfo(ResolvedType declaringType, AnnotationMap typeInfo, Member member, ResolvedType returnType) {
        this.declaringType = declaringType;
        this.typeInfo = typeInfo;
        this.member = member;
        this.returnType = returnType;
        // Computed once; member must be non-null here, otherwise construction fails.
        this.cachedHash = member.hashCode();
    }

    /**
     * Is this member public?
     *
     * @return if this member is {@code public}
     */
    public final boolean isPublic() {
        return Modifier.isPublic(this.member.getModifiers());
    }

    @Override
	public final boolean equals(Object o) {
        // Requires the same runtime subclass and the very same member object, so a PlainMember and
        // an ExecutableMember for one member are never equal.
        return o == this || o != null && o.getClass() == this.getClass() && ((MemberInfo) o).member == this.member;
    }

    @Override
	public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        // Name only, so overloads print alike.
        return this.member.getName();
    }
}
