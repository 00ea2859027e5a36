/*
 * Lists the twenty-five icon choices that IconLambda hands to CallScreens.Glyph; entries wraps
 * values() as a Kotlin EnumEntries list in declaration order.
 */
package app.ui;

public enum ActionIcon {
    Nav,
    Phone,
    Celular,
    Music,
    Radio,
    Camera,
    Sliders,
    Apps,
    Theme,
    Arrow,
    Prev,
    Next,
    Close,
    Search,
    Back,
    Spark,
    House,
    Work,
    Mic,
    Wifi,
    Bluetooth,
    Moon,
    Volume,
    Sun,
    Message;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
