package reflect.source;

/**
 * Annotation-argument value pairing a name with any other plain object value.
 */
public final class ObjectSource extends Source implements ob.a_2 {

    public final Object value;

    public ObjectSource(xb.h_2 name, Object value) {
        super(name);
        this.value = value;
    }
}
