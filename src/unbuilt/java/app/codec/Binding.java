package app.codec;

import app.model.Target;

/**
 * Pairs a target with an enabled flag; ModelMapper writes it through either writeBinding or
 * writeBindingTarget.
 */
public final class Binding {
    public final Target target;
    public final boolean enabled;

    public Binding(Target target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
