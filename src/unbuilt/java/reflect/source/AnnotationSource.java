/*
 * Annotation-argument value pairing a name with a nested Java annotation instance it holds.
 */
package reflect.source;

import java.lang.annotation.Annotation;

public final class AnnotationSource extends Source implements ob.a_2 {

    public final Annotation annotation;

    public AnnotationSource(xb.h_2 name, Annotation annotation) {
        super(name);
        this.annotation = annotation;
    }
}
