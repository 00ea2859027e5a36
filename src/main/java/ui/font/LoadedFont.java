/*
 * An immutable FontResult whose value and loaded flag are fixed at construction; a false flag
 * keeps FontResolver from storing it.
 */
package ui.font;

public final class LoadedFont implements FontResult {
    public final Object value;
    public final boolean loaded;

    public LoadedFont(Object value, boolean loaded) {
        this.value = value;
        this.loaded = loaded;
    }

    @Override
    public boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
