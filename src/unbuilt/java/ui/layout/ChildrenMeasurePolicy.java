/*
 * Measures children with the same constraints and sizes the layout from them. No children gives 0
 * by 0. One child gives its own measured size. Several children give the largest width and the
 * largest height among them.
 */
package ui.layout;

import java.util.ArrayList;
import java.util.List;

import z1.g0_2;
import z1.h0_2;
import z1.i0_2;
import z1.j0_2;
import z1.s0_2;

public final class ChildrenMeasurePolicy implements h0_2 {

    /**
     * Shared singleton; the policy holds no fields, so one instance serves every caller.
     */
    public static final ChildrenMeasurePolicy INSTANCE = new ChildrenMeasurePolicy();

    @Override
    public final i0_2 d(j0_2 measureScope, List list, long constraints) {
        if (list.isEmpty()) {
            return measureScope.c0(0, 0, u9.v_2.f, OverlayPosition.EMPTY);
        }
        // The single-child path builds no list and wraps the one measured result directly.
        if (list.size() == 1) {
            s0_2 measured = ((g0_2) list.get(0)).X(constraints);
            return measureScope.c0(measured.f, measured.g, u9.v_2.f, new CodeResultSink(measured, 0));
        }
        // Measure every child and take the largest width and height
        ArrayList measuredChildren = new ArrayList(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < size; i++) {
            s0_2 child = ((g0_2) list.get(i)).X(constraints);
            maxWidth = Math.max(maxWidth, child.f);
            maxHeight = Math.max(maxHeight, child.g);
            measuredChildren.add(child);
        }
        // Example: children of 40 by 10 and 20 by 30 give 40 by 30, so the width and height can
        // come from different children.
        return measureScope.c0(maxWidth, maxHeight, u9.v_2.f, new LayoutCallback(0, measuredChildren));
    }
}
