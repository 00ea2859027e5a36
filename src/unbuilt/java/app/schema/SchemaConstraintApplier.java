/*
 * Copies composition and object constraints from a SchemaAnnotation on a target into the target's
 * JSON schema node. A not class becomes a nested schema, and allOf classes are appended to the
 * allOf array. anyOf and oneOf are each wrapped in a new object appended to that same allOf array.
 * Property-count limits are written only when positive, and required names are merged into any
 * existing required array.
 */
package app.schema;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.function.Function;
import java.util.stream.Stream;

import app.annotations.SchemaAnnotation;
import app.bindings.SetterConsumer;
import app.generator.ConstraintApplier;
import app.generator.Reference2;
import app.generator.SchemaContext;
import app.generator.SchemaMapper;
import app.generator.SetPredicate;
import app.generator.Target;
import app.generator.TypeRegistry;

import app.codec.ModelMapper;
import app.codec.ResultWriter;
import app.impl.Transition;

import app.support.AnnotationSupport;

public final class SchemaConstraintApplier implements ConstraintApplier {
    @Override
    public final void applyConstraints(ObjectNode objectNode, Target target, SchemaContext context) {
        SchemaAnnotation schemaAnnotation;
        // ValidationPredicate(11) returns true after its cast, so only whether the annotation is
        // found decides whether anything is applied.
        schemaAnnotation = (SchemaAnnotation) AnnotationSupport.findAnnotationValue(target, Function.identity(), new ValidationPredicate(11)).orElse(null);
        if (schemaAnnotation != null) {
            // Void.class means there is no not type; any other class is turned into a schema with
            // no type arguments and set under the context's not tag, replacing any value already
            // there.
            if (schemaAnnotation.not() != Void.class) {
                ResultWriter context2 = (ResultWriter) context;
                Reference2 tag = Reference2.TAG_NOT;
                String tagName = context2.tagName(tag);
                TypeRegistry registry = context2.registry;
                Class<?> notClass = schemaAnnotation.not();
                Type[] typeArr = new Type[0];
                objectNode.set(tagName, context2.schemaFor(registry.typeFactory.constructType(notClass, typeArr), null));
            }
            if (schemaAnnotation.allOf().length > 0) {
                ResultWriter context3 = (ResultWriter) context;
                Reference2 tag2 = Reference2.TAG_ALLOF;
                // withArray returns the array already under the tag or adds an empty one, so later
                // entries are appended after earlier ones.
                ArrayNode withArray = objectNode.withArray(context3.tagName(tag2));
                Stream.of((Object[]) schemaAnnotation.allOf()).map(new SchemaMapper(context3.registry, 2)).map(new ModelMapper(context3, 4)).forEach(new Transition(withArray, 3));
            }
            if (schemaAnnotation.anyOf().length > 0) {
                ResultWriter context4 = (ResultWriter) context;
                // anyOf goes inside a new object appended to the allOf array, so it combines with
                // the allOf entries and with oneOf; each call appends another such wrapper.
                ArrayNode withArray2 = objectNode.withArray(context4.tagName(Reference2.TAG_ALLOF)).addObject().withArray(context4.tagName(Reference2.TAG_ANYOF));
                Stream.of((Object[]) schemaAnnotation.anyOf()).map(new SchemaMapper(context4.registry, 3)).map(new ModelMapper(context4, 4)).forEach(new Transition(withArray2, 3));
            }
            if (schemaAnnotation.oneOf().length > 0) {
                ResultWriter context5 = (ResultWriter) context;
                ArrayNode withArray3 = objectNode.withArray(context5.tagName(Reference2.TAG_ALLOF)).addObject().withArray(context5.tagName(Reference2.TAG_ONEOF));
                // oneOf is wrapped the same way, in its own new object placed after any anyOf
                // wrapper.
                Stream.of((Object[]) schemaAnnotation.oneOf()).map(new SchemaMapper(context5.registry, 4)).map(new ModelMapper(context5, 4)).forEach(new Transition(withArray3, 3));
            }
            // Only positive counts are written, so 0 or a negative value leaves the node without
            // that key; minProperties 2 writes 2.
            if (schemaAnnotation.minProperties() > 0) {
                objectNode.put(((ResultWriter) context).tagName(Reference2.TAG_PROPERTIES_MIN), schemaAnnotation.minProperties());
            }
            if (schemaAnnotation.maxProperties() > 0) {
                objectNode.put(((ResultWriter) context).tagName(Reference2.TAG_PROPERTIES_MAX), schemaAnnotation.maxProperties());
            }
            if (schemaAnnotation.requiredProperties().length > 0) {
                HashSet hashSet = new HashSet();
                ArrayNode withArray4 = objectNode.withArray(((ResultWriter) context).tagName(Reference2.TAG_REQUIRED));
                // Existing required entries go into the set first, so that SetPredicate can check
                // each declared name against names already in the array before it is appended.
                withArray4.forEach(new SetterConsumer(hashSet, 26));
                Stream.of((Object[]) schemaAnnotation.requiredProperties()).filter(new SetPredicate(hashSet, 1)).forEach(new Transition(withArray4, 0));
            }
        }
    }
}
