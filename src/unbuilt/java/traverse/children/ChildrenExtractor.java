/*
 * Maps a node to its children, chosen by kind: kind 0 turns each child of an x0_2 into its B0_2()
 * result in a new list, and other kinds return a ya.d_2 node's j() collection directly, or the
 * shared u_2.f constant when the node or its children are null.
 */
package traverse.children;

import bb.x0_2;

import traverse.children.e_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import u9.o_2;
import u9.u_2;

public final class ChildrenExtractor implements xc.a_2 {

    /**
     * Shared kind-0 instance.
     */
    public static final ChildrenExtractor INSTANCE = new ChildrenExtractor(0);

    public final int kind;

    public ChildrenExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final Iterable o(Object obj) {
        switch (this.kind) {
            case 0: {
                x0_2 descriptor = (x0_2) obj;
                int i = e_2.a;
                Collection children = descriptor.j();
                ArrayList arrayList = new ArrayList(o_2.g0(children));
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    arrayList.add(((x0_2) it.next()).B0_2());
                }
                return arrayList;
            }
            default: {
                ya.d_2 node = (ya.d_2) obj;
                // A null node is accepted here, while kind 0 needs a non-null x0_2 to call j().
                Collection children = node != null ? node.j() : null;
                return children == null ? u_2.f : (Iterable) children;
            }
        }
    }
}
