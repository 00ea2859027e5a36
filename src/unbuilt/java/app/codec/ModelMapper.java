/*
 * Sends each apply call to one of the owning writer's conversion methods. The index picks the
 * method, and the argument is cast to the type that method expects. An argument of the wrong type
 * fails with ClassCastException at the cast.
 */
package app.codec;

import java.util.function.Function;

import app.model.Reference2;
import app.model.ResourceGroup;
import app.model.ResourceItem;
import app.template.JavaType;

/** Converts model objects to JSON output; the index selects the conversion. */
public final class ModelMapper implements Function<Object, Object> {

    public final int type;
    public final ResultWriter owner;

    public ModelMapper(ResultWriter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg) {
        return switch (this.type) {
            case 0 -> this.owner.writeItem((ResourceItem) arg);
            case 1 -> this.owner.writeGroup((ResourceGroup) arg);
            case 2 -> this.owner.writeBinding((Binding) arg);
            case 3 -> this.owner.writeBindingTarget((Binding) arg);
            case 4 -> {
                JavaType javaType = (JavaType) arg;
                yield this.owner.writeType(javaType, null);
            }
            // Any index above 4, or below 0, treats the argument as a string. It returns a new
            // one-field object node whose key is the writer's name for the reference tag.
            default -> {
                String value = (String) arg;
                ResultWriter writer = this.owner;
                yield writer.codec.mapper
                    .createObjectNode()
                    .put(writer.keyFor(Reference2.TAG_REF), value);
            }
        };
    }
}
