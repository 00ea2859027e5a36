/*
 * Keeps one Compose MutableState in a final field set by the constructor.
 */
package app.ui;

public final class StateHolder {
    public final androidx.compose.runtime.MutableState state;

    public StateHolder(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }
}
