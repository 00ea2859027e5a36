package reflect.source;

/**
 * Base for values tagged with a name, fixed at construction.
 */
public abstract class Source implements ob.a_2 {

    public final xb.h_2 name;

    public Source(xb.h_2 name) {
        this.name = name;
    }
}
