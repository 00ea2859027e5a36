/*
 * Reads one value from the @Schema annotation on the erased type of a type scope, passes it
 * through a mapper, then keeps it only if the filter accepts it.
 */
package app.schema;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import io.swagger.v3.oas.annotations.media.Schema;
import com.github.victools.jsonschema.generator.TypeScope;
import com.github.victools.jsonschema.generator.ConfigFunction;

public final class AnnotationValueMapper implements ConfigFunction<TypeScope, Object> {
    public final Predicate<Object> filter;
    public final Function<Schema, Object> mapper;

    public AnnotationValueMapper(Function<Schema, Object> function, Predicate<Object> predicate) {
        this.mapper = function;
        this.filter = predicate;
    }

    @Override // app.generator.ValueExtractor
    public final Object apply(TypeScope context) {
        // A missing annotation, a null mapper result or a rejected value gives null; with
        // ExclusiveBoundGetter(1) and ValidationPredicate(8), for example, the result is TRUE only
        // when exclusiveMaximum is set.
        return Optional.ofNullable((Schema) context.getType().getErasedType().getAnnotation(Schema.class)).map(this.mapper).filter(this.filter).orElse(null);
    }
}
