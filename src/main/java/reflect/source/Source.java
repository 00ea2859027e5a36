/*
 * Base for annotation-argument values that carry the Kotlin reflection Name given at construction.
 */
package reflect.source;

public abstract class Source implements kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument {

    public final kotlin.reflect.jvm.internal.impl.name.Name name;

    public Source(kotlin.reflect.jvm.internal.impl.name.Name name) {
        this.name = name;
    }
}
