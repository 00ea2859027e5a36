package app.ui;

/**
 * This holds only the given reference; the state itself is not copied.
 */
public final class StateHolder {
    public final q0.v0_2 state;

    public StateHolder(q0.v0_2 state) {
        this.state = state;
    }
}
