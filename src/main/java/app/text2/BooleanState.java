/*
 * Compose State that always reports the boolean fixed at construction, boxed through
 * Boolean.valueOf on each read.
 */
package app.text2;

import androidx.compose.runtime.State;

public final class BooleanState implements State {
    public final boolean flag;

    public BooleanState(boolean z) {
        this.flag = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.flag);
    }
}
