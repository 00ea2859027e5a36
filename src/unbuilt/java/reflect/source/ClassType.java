package reflect.source;

import reflect.source.b0_2;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Type wrapper that reports a raw Class as its reflected Type and always returns the fixed
 * annotation collection u9.u_2.f.
 */
public final class ClassType extends b0_2 implements ob.d_2 {

    public final Class type;

    public ClassType(Class type) {
        this.type = type;
    }

    @Override
    public final Type b() {
        return this.type;
    }

    @Override
    public final Collection getAnnotations() {
        return u9.u_2.f;
    }
}
