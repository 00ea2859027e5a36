package ui.layout;

import q0.e0_2;

/**
 * Does nothing, so calling it never has a side effect.
 */
public final class NoOpAction implements e0_2 {

    @Override
    public final void a() {
    }
}
