/*
 * Turns popup options into one window flag word plus an inherit marker, and gives value equality
 * over all five stored fields. The constructor computes flags once; the other three booleans are
 * always true.
 */
package ui.layout;

import l.z0_2;

import q0.z_2;

public final class SecureFlagPolicyHolder {

    public final int flags;

    public final boolean inheritSecurePolicy;

    public final boolean enabled;

    public final boolean dismissible;

    public final boolean cancelable;

    public SecureFlagPolicyHolder(boolean focusable, SecureFlagPolicy secureFlagPolicy, boolean clippingEnabled) {
        z_2 local = LayoutLocals.local;
        // FLAG_ALT_FOCUSABLE_IM, plus FLAG_NOT_FOCUSABLE when not focusable
        int i = !focusable ? 262152 : 262144;
        // Only SecureOn adds 8192; SecureOff and Inherit leave the bits unchanged here, and
        // Inherit is recorded in its own field.
        if (secureFlagPolicy == SecureFlagPolicy.SecureOn) {
            i |= 8192;
        }
        this.inheritSecurePolicy = secureFlagPolicy == SecureFlagPolicy.Inherit;
        // 512 is added only when clipping is off; for example, not focusable with SecureOn and
        // clipping off gives 262152 | 8192 | 512 = 270856.
        this.flags = !clippingEnabled ? i | 512 : i;
        this.enabled = true;
        this.dismissible = true;
        this.cancelable = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecureFlagPolicyHolder)) {
            return false;
        }
        SecureFlagPolicyHolder other = (SecureFlagPolicyHolder) obj;
        // Compares every stored field, so two holders built from the same three arguments are
        // always equal.
        return this.flags == other.flags && this.inheritSecurePolicy == other.inheritSecurePolicy && this.enabled == other.enabled && this.dismissible == other.dismissible && this.cancelable == other.cancelable;
    }

    @Override
    public final int hashCode() {
        // Chains the five fields through z0_2.b with 31 at each step, then adds the constant
        // Boolean.hashCode(false); equal holders get equal hashes because equals compares the same
        // fields.
        return Boolean.hashCode(false) + z0_2.b(z0_2.b(z0_2.b(z0_2.b(this.flags * 31, 31, this.inheritSecurePolicy), 31, this.enabled), 31, this.dismissible), 31, this.cancelable);
    }
}
