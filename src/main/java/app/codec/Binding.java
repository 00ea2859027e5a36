/*
 * Holds a schema generator member scope together with a flag, both fixed at construction.
 */
package app.codec;

import com.github.victools.jsonschema.generator.MemberScope;

public final class Binding {
    public final MemberScope target;
    public final boolean enabled;

    public Binding(MemberScope target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
