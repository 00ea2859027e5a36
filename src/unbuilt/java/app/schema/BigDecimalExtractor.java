/*
 * Extracts a BigDecimal from annotations on a target, with kind choosing one of four lookups. Each
 * lookup reads an annotation value through an IndexedFunction and keeps it only if it is non-empty
 * and accepted by a Matcher2 bound to this extractor and the target. The kept value is then mapped
 * with IndexedFunction(19); otherwise the result is null.
 */
package app.schema;

import java.math.BigDecimal;

import app.generator.ExtractionContext;
import app.generator.Matcher2;
import app.generator.Target;
import app.generator.ValueExtractor;
import app.mappers.IndexedFunction;
import app.support.AnnotationSupport;

public final class BigDecimalExtractor implements ValueExtractor<BigDecimal> {
    public final AnnotationSupport extractor;
    public final int kind;

    public BigDecimalExtractor(AnnotationSupport annotationSupport, int i) {
        this.kind = i;
        this.extractor = annotationSupport;
    }

    @Override // app.generator.ValueExtractor
    public final BigDecimal extract(ExtractionContext context) {
        // Kinds 0 and 1 share lookup function 18, and kinds 2 and 3 share 21; they differ in their
        // ValidationPredicate and Matcher2 kinds. Any kind above 2 takes the default branch.
        switch (kind) {
            case 0:
                Target target = (Target) context;
                // ValidationPredicate kinds 7, 13, 10 and 15 each reject only empty strings, so
                // the value found must be a String before Matcher2 sees it.
                return (BigDecimal) AnnotationSupport.findAnnotationValue(target, new IndexedFunction(18), new ValidationPredicate(7)).filter(new Matcher2(extractor, target, 4)).map(new IndexedFunction(19)).orElse(null);
            case 1:
                Target target2 = (Target) context;
                return (BigDecimal) AnnotationSupport.findAnnotationValue(target2, new IndexedFunction(18), new ValidationPredicate(13)).filter(new Matcher2(extractor, target2, 6)).map(new IndexedFunction(19)).orElse(null);
            case 2:
                Target target3 = (Target) context;
                return (BigDecimal) AnnotationSupport.findAnnotationValue(target3, new IndexedFunction(21), new ValidationPredicate(10)).filter(new Matcher2(extractor, target3, 5)).map(new IndexedFunction(19)).orElse(null);
            default:
                Target target4 = (Target) context;
                return (BigDecimal) AnnotationSupport.findAnnotationValue(target4, new IndexedFunction(21), new ValidationPredicate(15)).filter(new Matcher2(extractor, target4, 7)).map(new IndexedFunction(19)).orElse(null);
        }
    }
}
