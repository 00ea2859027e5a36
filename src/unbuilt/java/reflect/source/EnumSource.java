package reflect.source;

/**
 * Annotation-argument value pairing a name with one enum constant.
 */
public final class EnumSource extends Source implements ob.a_2 {

    public final Enum entry;

    public EnumSource(xb.h_2 name, Enum entry) {
        super(name);
        this.entry = entry;
    }
}
