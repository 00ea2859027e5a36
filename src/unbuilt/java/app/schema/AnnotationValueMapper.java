package app.schema;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import app.annotations.SchemaAnnotation;
import app.generator.ExtractionContext;
import app.generator.ValueExtractor;

public final class AnnotationValueMapper implements ValueExtractor<Object> {
    public final Predicate<Object> filter;
    public final Function<SchemaAnnotation, Object> mapper;

    public AnnotationValueMapper(Function<SchemaAnnotation, Object> function, Predicate<Object> predicate) {
        this.mapper = function;
        this.filter = predicate;
    }

    @Override // app.generator.ValueExtractor
    public final Object extract(ExtractionContext context) {
        // Reads the annotation on the context type's raw class. Returns null when the annotation
        // is absent, when mapper yields null, or when filter rejects the value.
        return Optional.ofNullable((SchemaAnnotation) context.type.rawClass.getAnnotation(SchemaAnnotation.class)).map(this.mapper).filter(this.filter).orElse(null);
    }
}
