/*
 * Answers one kind of lookup per instance against the owning query context's root, group table and
 * item table. Cases 1 and 4 yield a Boolean that says whether any table entry matches under
 * Matcher2 with argument 3. Cases 2 and 3 read a name through that table's name accessor. The
 * remaining cases resolve the reference or look the argument up in the table.
 */
package app.codec;

import java.util.function.Function;

import app.model.FieldAccess;
import app.model.Matcher2;
import app.model.Reference2;
import app.model.ResourceGroup;
import app.model.ResourceItem;

/** Resolves references, names and membership against a query context; the index selects the lookup. */
public final class ReferenceResolver implements Function<Object, Object> {

    public final int type;
    public final QueryContext owner;

    public ReferenceResolver(QueryContext owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg) {
        return switch (this.type) {
            case 0 -> ((Reference2) arg).resolve(this.owner.root);
            case 1 -> {
                ResourceGroup group = (ResourceGroup) arg;
                yield this.owner.groups.entries.stream().anyMatch(new Matcher2(group, 3));
            }
            case 2 -> {
                ResourceItem item = (ResourceItem) arg;
                yield FieldAccess.read(this.owner.items.nameAccess, item);
            }
            case 3 -> FieldAccess.read(this.owner.groups.nameAccess, (ResourceGroup) arg);
            case 4 -> {
                ResourceItem item = (ResourceItem) arg;
                yield this.owner.items.entries.stream().anyMatch(new Matcher2(item, 3));
            }
            case 5 -> this.owner.items.lookup((ResourceItem) arg);
            // Reached for any index other than 0 to 5, including negative ones.
            default -> this.owner.groups.lookup((ResourceGroup) arg);
        };
    }
}
