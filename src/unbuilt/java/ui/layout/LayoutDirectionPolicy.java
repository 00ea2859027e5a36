/*
 * Measure policy that, on every measure pass, pushes its stored layout direction to the overlay
 * node, then reports a 0 by 0 size and ignores the measurables and constraints.
 */
package ui.layout;

import java.util.List;

import app.text3.m_2;
import z1.h0_2;
import z1.i0_2;
import z1.j0_2;

public final class LayoutDirectionPolicy implements h0_2 {

    public final ScreenOverlayView node;

    public final m_2 layoutDirection;

    public LayoutDirectionPolicy(ScreenOverlayView node, m_2 layoutDirection) {
        this.node = node;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final i0_2 d(j0_2 measureScope, List measurables, long constraints) {
        this.node.setParentLayoutDirection(this.layoutDirection);
        return measureScope.c0(0, 0, u9.v_2.f, OverlayPosition.CENTER);
    }
}
