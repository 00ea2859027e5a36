/*
 * Three secure-flag choices; SecureFlagPolicyHolder adds a flag bit only for SecureOn and records
 * Inherit separately.
 */
package ui.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
