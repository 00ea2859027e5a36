package otel.trace;

import tracecore.HexEncoding;

/**
 * Holds the two-character hex form of a byte.
 */
public final class HexByte implements ComputerSink {
    public final String hexString;

    public static final HexByte ZERO;
    static {
        HexByte[] cache = new HexByte[256];
        for (int i = 0; i < cache.length; ++i) {
            cache[i] = new HexByte((byte) i);
        }
        ZERO = cache[0];
    }

    /**
     * Constructs a new {@link HexByte} instance.
     *
     * @param b the source {@link Byte} to convert
     */
    public HexByte(byte b) {
        char[] chars = new char[2];
        // Masking maps negative bytes into 0..255, e.g. (byte) -1 becomes 255.
        int bc = b & 0xFF;
        chars[0] = HexEncoding.HEX_CHARS[bc];
        // The second character is read 256 entries further on: for 255, indexes 255 and 511, so
        // the table needs 512 entries.
        chars[1] = HexEncoding.HEX_CHARS[bc | 0x100];
        this.hexString = new String(chars);
    }

    @Override
    public final String toString() {
        return this.hexString;
    }
}
