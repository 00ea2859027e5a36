package ui.font;

import q0.k2_2;

/**
 * Load state and value are read from the loader on each call, so they follow it rather than fixing
 * a snapshot.
 */
public final class ResolvedFont implements FontResult, k2_2 {
    public final FontLoader source;

    public ResolvedFont(FontLoader font) {
        this.source = font;
    }

    @Override
    public boolean isLoaded() {
        return this.source.loaded;
    }

    @Override
    public Object getValue() {
        return this.source.getValue();
    }
}
