/*
 * Names schema definitions by preferring a non-empty name from the @Schema annotation on the
 * definition's erased type, and otherwise asking another naming strategy. Duplicate-name and
 * nullable-name adjustments are always forwarded to that delegate unchanged.
 */
package app.schema;

import java.util.Map;

import io.swagger.v3.oas.annotations.media.Schema;
import com.github.victools.jsonschema.generator.SchemaGenerationContext;
import com.github.victools.jsonschema.generator.impl.DefinitionKey;
import com.github.victools.jsonschema.generator.naming.DefaultSchemaDefinitionNamingStrategy;
import com.github.victools.jsonschema.generator.naming.SchemaDefinitionNamingStrategy;

public final class DelegatingNameResolver implements SchemaDefinitionNamingStrategy {
    public final SchemaDefinitionNamingStrategy delegate;

    /**
     * A null argument falls back to the library's DefaultSchemaDefinitionNamingStrategy, so
     * delegate is never null.
     */
    public DelegatingNameResolver(DelegatingNameResolver delegatingNameResolver) {
        if (delegatingNameResolver == null) {
            this.delegate = new DefaultSchemaDefinitionNamingStrategy();
        } else {
            this.delegate = delegatingNameResolver;
        }
    }

    @Override // app.naming.NameResolver
    public final void adjustDuplicateNames(Map map, SchemaGenerationContext schemaContext) {
        // Names taken from annotations are not checked here, so any clashes they cause are left to
        // the delegate's duplicate handling.
        this.delegate.adjustDuplicateNames(map, schemaContext);
    }

    @Override // app.naming.NameResolver
    public final String getDefinitionNameForKey(DefinitionKey beanProperty, SchemaGenerationContext schemaContext) {
        Schema schemaAnnotation = (Schema) beanProperty.getType().getErasedType().getAnnotation(Schema.class);
        // An empty name counts as no annotation; a class annotated with name "Pet" gets Pet
        // whatever the delegate would return.
        if (schemaAnnotation != null && !schemaAnnotation.name().isEmpty()) {
            return schemaAnnotation.name();
        }
        return this.delegate.getDefinitionNameForKey(beanProperty, schemaContext);
    }

    @Override // app.naming.NameResolver
    public final String adjustNullableName(DefinitionKey beanProperty, String str, SchemaGenerationContext schemaContext) {
        return this.delegate.adjustNullableName(beanProperty, str, schemaContext);
    }
}
