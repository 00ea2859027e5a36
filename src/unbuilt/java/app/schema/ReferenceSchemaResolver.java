/*
 * Turns an annotation value on a target into a schema that holds only a reference, paired with a
 * wrap flag chosen from the JSON Schema draft in use.
 */
package app.schema;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Optional;

import app.generator.Reference2;
import app.generator.SchemaContext;
import app.generator.SchemaResolver;
import app.generator.SchemaResult;
import app.generator.Target;
import app.generator.WrapFlag;

import app.codec.QueryContext;
import app.codec.ResultWriter;

import app.mappers.IndexedFunction;
import app.support.AnnotationSupport;

public final class ReferenceSchemaResolver implements SchemaResolver {
    @Override // app.generator.SchemaResolver
    public final SchemaResult resolve(Target target, SchemaContext context) {
        WrapFlag wrapFlag;
        // ValidationPredicate(19) falls to the default case, so an empty string counts as absent
        // and gives null below.
        Optional findAnnotationValue = AnnotationSupport.findAnnotationValue(target, new IndexedFunction(3), new ValidationPredicate(19));
        if (!findAnnotationValue.isPresent()) {
            return null;
        }
        ResultWriter schemaContext = (ResultWriter) context;
        QueryContext context2 = schemaContext.context;
        // Drafts 6 and 7 get WrapFlag.NO; every other draft gets YES.
        switch (context2.draft) {
            case DRAFT_6:
            case DRAFT_7:
                wrapFlag = WrapFlag.NO;
                break;
            default:
                wrapFlag = WrapFlag.YES;
                break;
        }
        // The object has one member, named by the context's tag for TAG_REF, whose value is the
        // annotation string.
        ObjectNode refObject = context2.mapper.createObjectNode().put(schemaContext.tagName(Reference2.TAG_REF), (String) findAnnotationValue.get());
        return new SchemaResult(refObject, wrapFlag);
    }
}
