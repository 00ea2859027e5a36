/*
 * A FontResult that reads through to an AsyncFontListLoader on every call, so its value and loaded
 * state follow the loader; loaded here means the loader reports itself cacheable.
 */
package ui.font;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.AsyncFontListLoader;

public final class ResolvedFont implements FontResult, State {
    public final AsyncFontListLoader source;

    public ResolvedFont(AsyncFontListLoader font) {
        this.source = font;
    }

    @Override
    public boolean isLoaded() {
        return this.source.getCacheable$ui_text();
    }

    @Override
    public Object getValue() {
        return this.source.getValue();
    }
}
