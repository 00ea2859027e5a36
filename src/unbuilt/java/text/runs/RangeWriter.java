/*
 * Provides bounds checks, a float-pairing helper and a recursive writer that encodes sorted byte
 * sequences, each paired with an int value, as a tree of int records. writeRuns emits a run record
 * where the sequences in range share bytes and a branch record where they split. It recurses per
 * group into a separate children buffer, which is appended after the parent's slots.
 */
package text.runs;

import java.util.ArrayList;
import java.util.List;

import util.Strings;

import bytes.ByteSequence;
import bytes.WriteBuffer;

public abstract class RangeWriter {
    public abstract List parseList(String stream, List out);

    public static final long packFloats(float val1, float val2) {
        long bits1 = (long) Float.floatToRawIntBits(val1);
        long bits2 = (long) Float.floatToRawIntBits(val2);
        // Puts val1's raw bits in the high half and val2's in the low half; the mask keeps val2's
        // sign from filling the high half, e.g. -1f's bits 0xBF800000 would otherwise widen to
        // 0xFFFFFFFFBF800000.
        return (bits1 << 32) | (bits2 & 0xffffffffL);
    }

    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", size));
        }
    }

    public static final void checkIndexInclusive(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Bounds are tested before order, so start 3, end 2, size 10 raises IllegalArgumentException
     * while end 11 raises IndexOutOfBoundsException; start equal to end is allowed.
     */
    public static final void checkRange(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + startIndex + ", toIndex: " + endIndex + ", size: " + size);
        } else {
            if (startIndex > endIndex) {
                throw new IllegalArgumentException(Strings.concat("fromIndex: ", startIndex, " > toIndex: ", endIndex));
            }
        }
    }

    /**
     * Every item in range must be at least startIndex long, and values holds the int for the item
     * at the same index. Grouping compares only neighbours and the first and last item, so it
     * relies on the items being sorted.
     */
    public static void writeRuns(long startPosition, WriteBuffer parent, int startIndex, ArrayList items, int leftItemIndex, int rightItemIndex, ArrayList values) {
        if (!(leftItemIndex < rightItemIndex)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i = leftItemIndex;
        while (i < rightItemIndex) {
            ByteSequence tmpLeaf = (ByteSequence) items.get(i);

            if (!(tmpLeaf.size() >= startIndex)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            i += 1;
        }
        ByteSequence leftItem = (ByteSequence) items.get(leftItemIndex);
        ByteSequence otherItem = (ByteSequence) items.get(rightItemIndex - 1);
        int defaultValue = -1;
        // An item that ends exactly at startIndex has no byte there; its value becomes the
        // record's default and it is skipped, otherwise the default stays -1.
        if (startIndex == leftItem.size()) {
            defaultValue = ((Number) values.get(leftItemIndex)).intValue();
            leftItemIndex = leftItemIndex + 1;
            leftItem = (ByteSequence) items.get(leftItemIndex);
        }
        if (leftItem.getByte(startIndex) != otherItem.getByte(startIndex)) {
            // The items differ at startIndex: write one entry per distinct byte, then the children.
            int choiceCount = 1;
            for (int i2 = leftItemIndex + 1; i2 < rightItemIndex; i2 += 1) {
                if (((ByteSequence) items.get(i2 - 1)).getByte(startIndex) != ((ByteSequence) items.get(i2)).getByte(startIndex)) {
                    choiceCount += 1;
                }
            }
            // A branch record is 2 header ints, one byte per choice and one slot per choice, so
            // with startPosition 0, an empty parent and 3 choices the children begin at 8.
            long childPosition = parent.size / 4 + startPosition + 2 + choiceCount * 2;
            parent.writeInt(choiceCount);
            parent.writeInt(defaultValue);
            for (i = leftItemIndex; i < rightItemIndex; i += 1) {
                byte value = ((ByteSequence) items.get(i)).getByte(startIndex);
                if (i == leftItemIndex || value != ((ByteSequence) items.get(i - 1)).getByte(startIndex)) {
                    parent.writeInt(value & 0xff);
                }
            }
            WriteBuffer children = new WriteBuffer();
            i = leftItemIndex;
            while (i < rightItemIndex) {
                byte value = ((ByteSequence) items.get(i)).getByte(startIndex);
                int rangeEnd = i + 1;
                while (true) {
                    if (rangeEnd >= rightItemIndex) {
                        rangeEnd = rightItemIndex;
                        break;
                    }
                    if (value != ((ByteSequence) items.get(rangeEnd)).getByte(startIndex)) {
                        break;
                    }
                    rangeEnd += 1;
                }
                // A group of one item that ends right after this byte stores its value directly in
                // the slot instead of a child pointer.
                if (i + 1 == rangeEnd && startIndex + 1 == ((ByteSequence) items.get(i)).size()) {
                    parent.writeInt(((Number) values.get(i)).intValue());
                } else {
                    // The pointer is the child's absolute position, negated, and must be written
                    // before the recursive call while children.size still marks where that child
                    // will start.
                    parent.writeInt((int) (children.size / 4 + childPosition) * -1);
                    RangeWriter.writeRuns(childPosition, children, startIndex + 1, items, i, rangeEnd, values);
                }
                i = rangeEnd;
            }
            parent.writeAll(children);
            return;
        }
        // The items share the bytes from startIndex on: write the common run.
        int commonLimit = Math.min(leftItem.size(), otherItem.size());
        int prefixLength = 0;
        for (i = startIndex; i < commonLimit && leftItem.getByte(i) == otherItem.getByte(i); i += 1) {
            prefixLength += 1;
        }
        // A run record is 2 header ints, the shared bytes and one slot, so with prefixLength 3 its
        // child starts 6 past the record's start.
        long childPosition = parent.size / 4 + startPosition + 2 + prefixLength + 1L;
        // The negative length marks a run, while a branch header holds a positive choice count.
        parent.writeInt(-prefixLength);
        parent.writeInt(defaultValue);
        int prefixEnd = startIndex + prefixLength;
        for (i = startIndex; i < prefixEnd; i += 1) {
            parent.writeInt(leftItem.getByte(i) & 0xff);
        }
        // A single remaining item must end exactly where the shared run ends; its value fills the
        // slot and no child is written.
        if (leftItemIndex + 1 == rightItemIndex) {
            if (!(prefixEnd == ((ByteSequence) items.get(leftItemIndex)).size())) {
                throw new IllegalStateException("Check failed.");
            }
            parent.writeInt(((Number) values.get(leftItemIndex)).intValue());
            return;
        }
        WriteBuffer children = new WriteBuffer();
        parent.writeInt((int) (children.size / 4 + childPosition) * -1);
        RangeWriter.writeRuns(childPosition, children, prefixEnd, items, leftItemIndex, rightItemIndex, values);
        parent.writeAll(children);
    }
}
