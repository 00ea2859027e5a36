package app.schema;

import java.util.Map;

import app.annotations.SchemaAnnotation;
import app.generator.SchemaContext;
import app.impl.BeanProperty;
import app.naming.DefaultNameResolver;
import app.naming.NameResolver;

public final class DelegatingNameResolver implements NameResolver {
    public final NameResolver delegate;

    public DelegatingNameResolver(DelegatingNameResolver delegatingNameResolver) {
        // A null argument falls back to DefaultNameResolver, so delegate is never null.
        if (delegatingNameResolver == null) {
            this.delegate = new DefaultNameResolver();
        } else {
            this.delegate = delegatingNameResolver;
        }
    }

    @Override // app.naming.NameResolver
    public final void collectNames(Map map, SchemaContext schemaContext) {
        this.delegate.collectNames(map, schemaContext);
    }

    @Override // app.naming.NameResolver
    public final String resolveName(BeanProperty beanProperty, SchemaContext schemaContext) {
        // The annotation is read from the property type's raw class. A non-empty name wins, and an
        // empty name defers to the delegate.
        SchemaAnnotation schemaAnnotation = (SchemaAnnotation) beanProperty.type.rawClass.getAnnotation(SchemaAnnotation.class);
        if (schemaAnnotation != null && !schemaAnnotation.name().isEmpty()) {
            return schemaAnnotation.name();
        }
        return this.delegate.resolveName(beanProperty, schemaContext);
    }

    @Override // app.naming.NameResolver
    public final String adjustName(BeanProperty beanProperty, String str, SchemaContext schemaContext) {
        // Name adjustment is always left to the delegate.
        return this.delegate.adjustName(beanProperty, str, schemaContext);
    }
}
