/*
 * Tests whether a value is JSON-safe, in one of two modes fixed by the index given at
 * construction. Index 0 is a pure type check and never touches the mapper. Every non-zero index
 * serializes the whole value through the owning checker's mapper and then throws the text away, so
 * the cost grows with the value's size. A failure is reported through the checker's shared log
 * before the value is rejected.
 */
package app.codec;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.function.Predicate;

/**
 * Index 0 accepts null and simple scalar values; any other index accepts
 * null and values that serialize to JSON.
 */
public final class JsonSafetyFilter implements Predicate<Object> {

    public final int type;
    public final JsonChecker owner;

    public JsonSafetyFilter(JsonChecker owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.type) {
            case 0: {
                if (value == null) {
                    return true;
                }
                Class valueClass = value.getClass();
                boolean result;
                // A boxed Character is neither a Number nor a CharSequence, so 'c' is rejected
                // here while 1, true, "x" and enum constants pass.
                if (!valueClass.isPrimitive() && !Boolean.class.isAssignableFrom(valueClass) && !Number.class.isAssignableFrom(valueClass) && !CharSequence.class.isAssignableFrom(valueClass) && !Enum.class.isAssignableFrom(valueClass)) {
                    result = false;
                } else {
                    result = true;
                }

                return result;
            }
            default:

            try {
                // A null value skips serialization and falls through to accept.
                if (value != null) {
                    JsonChecker checker = this.owner;
                    return checker.mapper.writeValueAsString(value) != null;
                }
            } catch (JsonProcessingException e) {
                JsonChecker.log.logUnserializable(value, e);
                return false;
            }

            return true;
        }
    }
}
