/*
 * Growable bit buffer: bits are appended singly or as the low numBits of an int, most significant
 * first, and bit i lives at bit i mod 32 of word i / 32. Every append grows the array through
 * ensureCapacity before writing, and size counts only the bits appended so far.
 */
package app.bits;

import java.util.Arrays;

public final class BitArray implements Cloneable {

    public static final int[] EMPTY_BITS = new int[0];
    public int size;
    public int[] bits;

    public BitArray() {
        this(EMPTY_BITS, 0);
    }

    public BitArray(int[] bits, int size) { this.bits = bits; this.size = size; }

    public final void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            // Only set bits are written; clear bits rely on newly grown words starting at zero.
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        var nextSize = size;
        ensureCapacity(nextSize + numBits);
        // Example: value 5 (binary 101) with numBits 3 appends 1, 0, 1; numBits 0 appends nothing.
        for (var numBitsLeft = numBits - 1; numBitsLeft >= 0; --numBitsLeft) {
            if ((value & (1 << numBitsLeft)) != 0) {
                bits[nextSize / 32] |= 1 << (nextSize & 0x1F);
            }
            nextSize++;
        }
        size = nextSize;
    }

    // Grows the backing array with some headroom so repeated appends stay cheap
    public final void ensureCapacity(int size) {
        // Example: from an empty array, needing 33 bits gives ceil(33 / 0.75) = 44, so (44 + 31) /
        // 32 = 2 words, room for 64 bits.
        if (size > bits.length * 32) {
            var newBits = new int[((int) Math.ceil(size / 0.75f) + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    @Override
    public final Object clone() {
        return new BitArray(bits.clone(), size);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        var other = (BitArray) o;
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public final int hashCode() {
        return 31 * size + Arrays.hashCode(bits);
    }

    @Override
    public final String toString() {
        var result = new StringBuilder(1 + size + (size / 8));
        for (var i = 0; i < size; i++) {
            // A space opens every group of eight bits, so the output starts with a space whenever
            // size is positive.
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(get(i) ? 'X' : '.');
        }
        return result.toString();
    }

    public final boolean get(int index) {
        return (bits[index / 32] & (1 << (index & 0x1F))) != 0;
    }
}
