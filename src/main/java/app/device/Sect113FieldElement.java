/*
 * Represents elements of the binary field GF(2^113) with reduction polynomial x^113 + x^9 + 1.
 * Each element is stored as two 64-bit words, low word first, and only the low 49 bits of the high
 * word are used. Addition, negation and addOne are plain XOR on the words. Multiplication,
 * squaring and inversion build an unreduced four-word result through Sect113Field or BitInterleave
 * and then fold it back to two words with Sect113Field.reduce. Operations return new elements,
 * except that negate, and squarePow with a count of zero or less, return this.
 */
package app.device;

import java.math.BigInteger;

public final class Sect113FieldElement extends BinaryFieldElement {
    public final long[] values;

    /**
     * The zero element.
     */
    public Sect113FieldElement() {
        this.values = new long[2];
    }

    /**
     * Accepts only non-negative values of at most 113 bits and splits them into 64-bit words,
     * lowest first, so the loop runs at most twice and zero leaves both words 0.
     */
    public Sect113FieldElement(BigInteger bIValue) {
        if (bIValue == null || bIValue.signum() < 0 || bIValue.bitLength() > 113) {
            throw new IllegalArgumentException("x value invalid for SecT113FieldElement");
        }
        if (bIValue.signum() < 0 || bIValue.bitLength() > 128) {
            throw new IllegalArgumentException();
        }
        long[] z = new long[2];
        int i = 0;
        while (bIValue.signum() != 0) {
            z[i] = bIValue.longValue();
            bIValue = bIValue.shiftRight(64);
            i++;
        }
        // fold the bits above 113 back into the low word
        long high = z[1];
        long carry = high >>> 49;
        z[0] = carry ^ carry << 9 ^ z[0];
        // The mask keeps 49 bits, so an element spans 64 + 49 = 113 bits.
        z[1] = high & 0x1ffffffffffffL;
        this.values = z;
    }

    /**
     * Keeps the caller's array itself, so later writes to that array change this element.
     */
    public Sect113FieldElement(long[] values) {
        this.values = values;
    }

    @Override
    public final boolean isOne() {
        long[] x = this.values;
        return x[0] == 1 && x[1] == 0;
    }

    @Override
    public final BigInteger toBigInteger() {
        // Writes the words big-endian into 16 bytes, word 1 at offset 0 and word 0 at offset 8
        // from (1 - i) << 3, and reads them as an unsigned magnitude; zero words are skipped
        // because the buffer starts zeroed.
        byte[] bytes = new byte[16];
        for (int i = 0; i < 2; i++) {
            long word = this.values[i];
            if (word != 0) {
                int offset = (1 - i) << 3;
                Pack.intToBigEndian(bytes, (int) (word >>> 32), offset);
                Pack.intToBigEndian(bytes, (int) word, offset + 4);
            }
        }
        return new BigInteger(1, bytes);
    }

    @Override
    public final int getFieldSize() {
        return 113;
    }

    @Override
    public final boolean isZero() {
        for (int i = 0; i < 2; i++) {
            if (this.values[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Sect113FieldElement)) {
            return false;
        }
        long[] other = ((Sect113FieldElement) o).values;
        for (int i = 1; i >= 0; i--) {
            if (this.values[i] != other[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ArrayHashing.hash(this.values, 2) ^ 113009;
    }

    @Override
    public final boolean testBitZero() {
        return (this.values[0] & 1) != 0;
    }

    @Override
    public final int trace() {
        return ((int) this.values[0]) & 1;
    }

    @Override
    public final FieldElement addOne() {
        long[] z = new long[2];
        long[] x = this.values;
        // Adding 1 only flips the constant coefficient, since field addition is XOR.
        z[0] = x[0] ^ 1;
        z[1] = x[1];
        return new Sect113FieldElement(z);
    }

    @Override
    public final FieldElement negate() {
        // In characteristic 2 every element is its own negative.
        return this;
    }

    @Override
    public final FieldElement sqrt() {
        long[] z = new long[2];
        long[] x = this.values;
        long even = BitInterleave.unshuffle(x[0]);
        long odd = BitInterleave.unshuffle(x[1]);
        // c gathers bits from both unshuffled words and is multiplied by x^57 + x^5 through c <<
        // 57 ^ c << 5. That factor is the square root of x here, because (x^57 + x^5)^2 = x^114 +
        // x^10 and x^114 = x^10 + x modulo x^113 + x^9 + 1. The bits that shift out of word 0 land
        // in word 1 through c >>> 7 and c >>> 59.
        long c = even >>> 32 | odd & ~0xffffffffL;
        z[0] = c << 57 ^ (0xffffffffL & even | odd << 32) ^ c << 5;
        z[1] = c >>> 7 ^ c >>> 59;
        return new Sect113FieldElement(z);
    }

    @Override
    public final FieldElement square() {
        // Squaring in a binary field moves bit i to bit 2i, so the two words widen into four
        // before a single reduction.
        long[] z = new long[2];
        long[] ext = new long[4];
        long[] x = this.values;
        BitInterleave.spreadBits(0, x[0], ext);
        BitInterleave.spreadBits(2, x[1], ext);
        Sect113Field.reduce(ext, z);
        return new Sect113FieldElement(z);
    }

    @Override
    public final FieldElement invert() {
        // Zero has no inverse and is rejected before any work.
        if (isZero()) {
            throw new IllegalStateException();
        }
        long[] z = new long[2];
        long[] x = this.values;
        long[] t1 = new long[2];
        long[] t2 = new long[2];
        long[] ext1 = new long[4];
        // Computes x^(2^113 - 2), the inverse by Fermat's little theorem, along exponents of the
        // form 2^k - 1: square and multiply by x gives x^3, repeating gives x^7, and three
        // squarings then a multiply by t1 give x^63, which is 2^6 - 1.
        BitInterleave.spreadBits(0, x[0], ext1);
        BitInterleave.spreadBits(2, x[1], ext1);
        Sect113Field.reduce(ext1, t1);
        long[] ext2 = new long[4];
        Sect113Field.multiplyExt(t1, x, ext2);
        Sect113Field.reduce(ext2, t1);
        long[] ext3 = new long[4];
        BitInterleave.spreadBits(0, t1[0], ext3);
        BitInterleave.spreadBits(2, t1[1], ext3);
        Sect113Field.reduce(ext3, t1);
        long[] ext4 = new long[4];
        Sect113Field.multiplyExt(t1, x, ext4);
        Sect113Field.reduce(ext4, t1);
        Sect113Field.squareN(3, t1, t2);
        long[] ext5 = new long[4];
        Sect113Field.multiplyExt(t2, t1, ext5);
        Sect113Field.reduce(ext5, t2);
        // One more square and multiply by x gives x^127 in t2; then each squareN(k) followed by a
        // multiply doubles the run of ones to 2^14 - 1, 2^28 - 1, 2^56 - 1 and finally 2^112 - 1.
        long[] ext6 = new long[4];
        BitInterleave.spreadBits(0, t2[0], ext6);
        BitInterleave.spreadBits(2, t2[1], ext6);
        Sect113Field.reduce(ext6, t2);
        long[] ext7 = new long[4];
        Sect113Field.multiplyExt(t2, x, ext7);
        Sect113Field.reduce(ext7, t2);
        Sect113Field.squareN(7, t2, t1);
        long[] ext8 = new long[4];
        Sect113Field.multiplyExt(t1, t2, ext8);
        Sect113Field.reduce(ext8, t1);
        Sect113Field.squareN(14, t1, t2);
        long[] ext9 = new long[4];
        Sect113Field.multiplyExt(t2, t1, ext9);
        Sect113Field.reduce(ext9, t2);
        Sect113Field.squareN(28, t2, t1);
        long[] ext10 = new long[4];
        Sect113Field.multiplyExt(t1, t2, ext10);
        Sect113Field.reduce(ext10, t1);
        Sect113Field.squareN(56, t1, t2);
        long[] ext11 = new long[4];
        Sect113Field.multiplyExt(t2, t1, ext11);
        Sect113Field.reduce(ext11, t2);
        // A last squaring turns 2^112 - 1 into the exponent 2^113 - 2.
        long[] ext12 = new long[4];
        BitInterleave.spreadBits(0, t2[0], ext12);
        BitInterleave.spreadBits(2, t2[1], ext12);
        Sect113Field.reduce(ext12, z);
        return new Sect113FieldElement(z);
    }

    @Override
    public final FieldElement add(FieldElement b) {
        long[] z = new long[2];
        long[] y = ((Sect113FieldElement) b).values;
        long[] x = this.values;
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        return new Sect113FieldElement(z);
    }

    @Override
    public final FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        long[] xx = ((Sect113FieldElement) x).values;
        long[] yy = ((Sect113FieldElement) y).values;
        long[] tt = new long[4];
        long[] sq = new long[4];
        long[] a = this.values;
        BitInterleave.spreadBits(0, a[0], sq);
        BitInterleave.spreadBits(2, a[1], sq);
        Sect113Field.addExt(tt, sq, tt);
        long[] xy = new long[4];
        Sect113Field.multiplyExt(xx, yy, xy);
        Sect113Field.addExt(tt, xy, tt);
        long[] z = new long[2];
        Sect113Field.reduce(tt, z);
        return new Sect113FieldElement(z);
    }

    @Override
    public final FieldElement divide(FieldElement b) {
        return multiply(b.invert());
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        return multiplyAdd(b, x, y);
    }

    @Override
    public final FieldElement multiplyAdd(FieldElement b, FieldElement x, FieldElement y) {
        long[] bb = ((Sect113FieldElement) b).values;
        long[] xx = ((Sect113FieldElement) x).values;
        long[] yy = ((Sect113FieldElement) y).values;
        long[] tt = new long[4];
        long[] ab = new long[4];
        Sect113Field.multiplyExt(this.values, bb, ab);
        Sect113Field.addExt(tt, ab, tt);
        long[] xy = new long[4];
        Sect113Field.multiplyExt(xx, yy, xy);
        Sect113Field.addExt(tt, xy, tt);
        long[] z = new long[2];
        Sect113Field.reduce(tt, z);
        return new Sect113FieldElement(z);
    }

    @Override
    public final FieldElement multiply(FieldElement b) {
        long[] z = new long[2];
        long[] y = ((Sect113FieldElement) b).values;
        long[] ext = new long[4];
        Sect113Field.multiplyExt(this.values, y, ext);
        Sect113Field.reduce(ext, z);
        return new Sect113FieldElement(z);
    }

    @Override
    public final FieldElement squarePow(int pow) {
        if (pow <= 0) {
            return this;
        }
        long[] z = new long[2];
        Sect113Field.squareN(pow, this.values, z);
        return new Sect113FieldElement(z);
    }
}
