/*
 * Lists the subtypes of a type from its SchemaAnnotation, and returns null when there is no
 * annotation or when neither subTypes nor anyOf names any class.
 */
package app.schema;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.annotations.SchemaAnnotation;
import app.generator.SchemaMapper;
import app.generator.SubTypesLookup;
import app.generator.TypeRegistry;
import app.codec.ResultWriter;
import app.mappers.SubTypeFunction;
import app.template.JavaType;

public final class SubTypesResolver implements SubTypesLookup {
    @Override
    public final List subTypesOf(JavaType javaType, ResultWriter typeContext) {
        SchemaAnnotation schemaAnnotation = (SchemaAnnotation) javaType.rawClass.getAnnotation(SchemaAnnotation.class);
        if (schemaAnnotation == null || (schemaAnnotation.subTypes().length == 0 && schemaAnnotation.anyOf().length == 0)) {
            return null;
        }
        TypeRegistry registry = typeContext.registry;
        // subTypes takes precedence: when it is non-empty, anyOf is ignored and each class is
        // mapped with SubTypeFunction against the base type.
        if (schemaAnnotation.subTypes().length > 0) {
            return (List) Stream.of((Object[]) schemaAnnotation.subTypes()).map(new SubTypeFunction(registry, javaType)).collect(Collectors.toList());
        }
        // Reached only when subTypes is empty and anyOf is not; those classes are mapped by
        // SchemaMapper(5).
        Class[] clsArr = (Class[]) schemaAnnotation.anyOf();
        return (List) Stream.of((Object[]) clsArr).map(new SchemaMapper(registry, 5)).collect(Collectors.toList());
    }
}
