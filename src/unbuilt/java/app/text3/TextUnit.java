/*
 * Wraps a packed long whose low 32 bits hold a float's bits and whose tag selects Unspecified, sp
 * or em, and renders it as text; equality and hashing work on the raw long.
 */
package app.text3;

import packing.TextUnitPacking;

public final class TextUnit {
    /**
     * Indexed by the tag, so tags 0, 1 and 2 pick the types built from 0, 2^32 (4294967296) and
     * 2^33 (8589934592).
     */
    public static final TextUnitType[] unitTypes = new TextUnitType[]{new TextUnitType(0), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long UNSPECIFIED = TextUnitPacking.pack(Float.NaN, 0L);
    public final long packedValue;

    public TextUnit(long j) {
        this.packedValue = j;
    }

    public static final boolean equalsPacked(long j, long j2) {
        return j == j2;
    }

    // The unit type index is stored in bits 32-39 of the packed value.
    public static final long getUnitType(long j) {
        return unitTypes[(int) ((1095216660480L & j) >>> 32)].type;
    }

    public static final float getFloatValue(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * For a value with tag 1 and the bits of 16.0f below, getUnitType reads unitTypes[1], the type
     * built from 4294967296, and the sp branch returns 16.0.sp.
     */
    public static String describe(long j) {
        long unitType = getUnitType(j);
        if (TextUnitType.equalsType(unitType, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.equalsType(unitType, 4294967296L)) {
            return getFloatValue(j) + ".sp";
        }
        if (TextUnitType.equalsType(unitType, 8589934592L)) {
            return getFloatValue(j) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextUnit)) {
            return false;
        }
        return equalsPacked(this.packedValue, ((TextUnit) obj).packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
