package reflect.source;

/**
 * Annotation-argument value pairing a name with a Class object.
 */
public final class ClassSource extends Source implements ob.a_2 {

    public final Class type;

    public ClassSource(xb.h_2 name, Class type) {
        super(name);
        this.type = type;
    }
}
