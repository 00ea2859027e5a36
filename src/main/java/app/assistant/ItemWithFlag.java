/*
 * Immutable pairing of a Compose ImageBitmap with a boolean enabled flag, both fixed at
 * construction.
 */
package app.assistant;

public final class ItemWithFlag {
    public final androidx.compose.ui.graphics.ImageBitmap item;
    public final boolean enabled;

    public ItemWithFlag(androidx.compose.ui.graphics.ImageBitmap item, boolean enabled) {
        this.item = item;
        this.enabled = enabled;
    }
}
