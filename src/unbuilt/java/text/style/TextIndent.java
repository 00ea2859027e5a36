package text.style;

import app.text3.TextUnit;

import units.TextUnitPacking;

/**
 * Style configuration to specify indents on the first line and the rest of the lines.
 */
public final class TextIndent {
    /**
     * The default text indent, which indents neither the first line nor the rest.
     */
    public static final TextIndent NONE = new TextIndent(TextUnitPacking.pack(0), TextUnitPacking.pack(0));

    /**
     * Both arguments are packed TextUnit longs and are stored without checks.
     */
    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    /**
     * The amount of indent to be used on the first line.
     */
    public final long firstLine;

    /**
     * The amount of indent to be used on the rest of the lines.
     */
    public final long restLine;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof TextIndent)) return false;
        TextIndent textindent = (TextIndent) other;

        // Packed values are compared through TextUnit.equalsPacked rather than ==.
        if (!TextUnit.equalsPacked(this.firstLine, textindent.firstLine)) return false;
        if (!TextUnit.equalsPacked(this.restLine, textindent.restLine)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The raw packed longs are hashed, with firstLine weighted by 31 and restLine added.
        return Long.hashCode(this.restLine) + ((Long.hashCode(this.firstLine)) * 31);
    }

    @Override
    public final String toString() {
        // Each packed value is unpacked into readable form through TextUnit.describe.
        return "TextIndent(firstLine=" + TextUnit.describe(this.firstLine) + ", restLine=" + TextUnit.describe(this.restLine) + ')';
    }
}
