package app.assistant;

import app.enums.EnumEntries;
import support.RuntimeSupport;

public enum AvatarMode {
    CITY, SILHOUETTE, PHOTO;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries ENTRIES = RuntimeSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
