package ui.layout;

import app.enums.a_2;
import ud.d_2;

/**
 * Only SecureOn sets the secure bit in SecureFlagPolicyHolder; Inherit sets its own boolean
 * instead.
 */
public enum SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff;

    private static final a_2 $ENTRIES = d_2.q(values());
}
