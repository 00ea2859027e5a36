/*
 * Function that reads one exclusive-bound flag from a @Schema annotation and returns it as a
 * Boolean.
 */
package app.schema;

import java.util.function.Function;

import io.swagger.v3.oas.annotations.media.Schema;

public final class ExclusiveBoundGetter implements Function {
    public final int kind;

    public ExclusiveBoundGetter(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        Schema schemaAnnotation = (Schema) obj;
        // Kind 0 reads exclusiveMinimum; every other kind, not only 1, reads exclusiveMaximum.
        if (i != 0) {
            return Boolean.valueOf(schemaAnnotation.exclusiveMaximum());
        }
        return Boolean.valueOf(schemaAnnotation.exclusiveMinimum());
    }
}
