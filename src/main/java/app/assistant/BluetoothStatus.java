/*
 * Six connection states; entries exposes them as a Kotlin EnumEntries list in declaration order.
 */
package app.assistant;

public enum BluetoothStatus {
    Off,
    NoPermission,
    BluetoothOff,
    Waiting,
    Connected,
    Error;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
