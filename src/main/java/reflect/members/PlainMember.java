package reflect.members;

import java.lang.reflect.Member;

import app.template.AnnotationMap;
import com.fasterxml.classmate.ResolvedType;

/**
 * An implementation of {@link MemberInfo} that doesn't
 * track additional information such as parameter[s].
 * Consider {@link ExecutableMember} if necessary.
 */
public final class PlainMember extends MemberInfo implements Comparable {
    /**
     * Constructs a new {@link PlainMember} instance.
     *
     * @param declaringType the declaring type
     * @param typeInfo the type info
     * @param member the member
     * @param returnType the member return type
     */
    public PlainMember(ResolvedType declaringType, AnnotationMap typeInfo, Member member, ResolvedType returnType) {
        super(declaringType, typeInfo, member, returnType);
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by name only; the cast throws ClassCastException for any other type, and
        // same-named members compare 0 even when equals is false.
        return this.member.getName().compareTo(((PlainMember) o).member.getName());
    }
}
