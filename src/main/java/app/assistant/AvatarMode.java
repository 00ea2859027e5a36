/*
 * Three avatar modes; getEntries returns one EnumEntries list built once from values().
 */
package app.assistant;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AvatarMode {
    CITY, SILHOUETTE, PHOTO;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
