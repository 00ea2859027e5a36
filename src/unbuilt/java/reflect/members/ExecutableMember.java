package reflect.members;

import java.lang.reflect.Member;

import app.template.AnnotationMap;
import app.template.JavaType;
import text.Strings;

/**
 * An implementation of {@link MemberInfo} that tracks additional
 * information such as parameter[s].
 */
public final class ExecutableMember extends MemberInfo implements Comparable {
    public final JavaType[] parameterTypes;
    public final AnnotationMap[] parameterInfos;

    /**
     * Constructs a new {@link ExecutableMember} instance.
     *
     * @param declaringType the declaring type
     * @param typeInfo the type info
     * @param member the member
     * @param returnType the member return type
     * @param parameterTypes the parameter types of the executable
     */
    public ExecutableMember(
            JavaType declaringType,
            AnnotationMap typeInfo,
            Member member,
            JavaType returnType,
            JavaType[] parameterTypes
    ) {
        super(declaringType, typeInfo, member, returnType);
        this.parameterTypes = parameterTypes;
        // One slot per parameter, left null until getParameter first asks for it.
        this.parameterInfos = new AnnotationMap[parameterTypes.length];
    }

    /**
     * Gets the type info mapping for a specified parameter at a given index,
     * creating it on first access.
     *
     * @param index the parameter index
     * @return the type mappings belonging to the parameter
     */
    public final AnnotationMap getParameter(int index) {
        // Negative indexes pass this check and fail at the array access instead, also as an
        // IndexOutOfBoundsException.
        if (index >= this.parameterTypes.length) {
            throw new IndexOutOfBoundsException(Strings.concat(
                    index,
                    "No parameter at index ",
                    ", this is greater than the total number of parameters"
            ));
        } else {
            // Created on first access and then kept, so later calls return the same map.
            if (this.parameterInfos[index] == null) {
                this.parameterInfos[index] = new AnnotationMap();
            }
            return this.parameterInfos[index];
        }
    }

    @Override
    public final int compareTo(Object o) {
        ExecutableMember obj = (ExecutableMember) o;
        final int res = this.member.getName().compareTo(obj.member.getName());
        // Ties on name go to parameter count: foo(a) versus foo(a, b) gives 1 - 2 = -1, fewer
        // parameters first. Lengths are non-negative, so no overflow.
        return res == 0 ? (this.parameterTypes.length - obj.parameterTypes.length) : res;
    }
}
