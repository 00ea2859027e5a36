/*
 * Predicate whose test depends on a kind fixed at construction, and which decides whether a value
 * read from an annotation counts as set. Most kinds, including the default, accept only non-empty
 * strings; the rest check integers, booleans, types, classes or arrays.
 */
package app.schema;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.function.Predicate;

import io.swagger.v3.oas.annotations.media.Schema;

public final class ValidationPredicate implements Predicate {
    public final int kind;

    public ValidationPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        // Each case casts its argument, so a value of the wrong type throws ClassCastException,
        // and a null reaching a string, number or array case throws NullPointerException.
        switch (this.kind) {
            case 0:
                return !((String) obj).isEmpty();
            case 1:
                return !((String) obj).isEmpty();
            case 2:
                return !((String) obj).isEmpty();
            case 3:
                return ((Integer) obj).intValue() != Integer.MAX_VALUE;
            case 4:
                return !((String) obj).isEmpty();
            case 5:
                return ((Integer) obj).intValue() > 0;
            case 6:
                return !((String) obj).isEmpty();
            case 7:
                return !((String) obj).isEmpty();
            case 8:
                return ((Boolean) obj).booleanValue();
            case 9:
                return Objects.nonNull((Type) obj);
            case 10:
                return !((String) obj).isEmpty();
            case 11:
                // Always true once the cast succeeds, so only the type of the value matters.
                Schema schemaAnnotation = (Schema) obj;
                return true;
            case 12:
                Integer val = (Integer) obj;
                // Accepts 0 through Integer.MAX_VALUE - 1; for example, 0 passes while -1 and
                // MAX_VALUE both fail.
                return val.intValue() < Integer.MAX_VALUE && val.intValue() > -1;
            case 13:
                return !((String) obj).isEmpty();
            case 14:
                return ((Class) obj) != Void.class;
            case 15:
                return !((String) obj).isEmpty();
            case 16:
                return ((String[]) obj).length > 0;
            case 17:
                return ((Integer) obj).intValue() != Integer.MIN_VALUE;
            case 18:
                // Passes only for Boolean.FALSE; TRUE and null both fail.
                return Boolean.FALSE.equals((Boolean) obj);
            default:
                return !((String) obj).isEmpty();
        }
    }
}
