/*
 * Resolves a type discriminator from the SchemaAnnotation on a type's raw class, but skips the
 * first class it sees after creation or reset.
 */
package app.schema;

import java.util.Optional;

import app.annotations.SchemaAnnotation;
import app.generator.TypeDiscriminator;
import app.generator.TypeResolver;
import app.codec.ModelMapper;
import app.codec.ResultWriter;
import app.mappers.IndexedFunction;
import app.support.AnnotationPredicate;
import app.template.JavaType;

public final class ClassDiscriminatorResolver implements TypeResolver {
    public Class<?> cachedClass;

    @Override // app.generator.TypeResolver
    public final TypeDiscriminator resolve(JavaType type, ResultWriter typeContext) {
        Class<?> cls = type.rawClass;
        // The first class passed in is remembered and gets null, and so does every later call with
        // that same class; reset clears it so the next call starts over.
        if (this.cachedClass == null) {
            this.cachedClass = cls;
        }
        if (this.cachedClass == cls) {
            return null;
        }
        // Any other class gets null when it lacks the annotation or when its mapped value fails
        // AnnotationPredicate(20).
        return (TypeDiscriminator) Optional.ofNullable((SchemaAnnotation) cls.getAnnotation(SchemaAnnotation.class)).map(new IndexedFunction(3)).filter(new AnnotationPredicate(20)).map(new ModelMapper(typeContext, 5)).map(new IndexedFunction(4)).orElse(null);
    }

    @Override
    public final void reset() {
        this.cachedClass = null;
    }
}
