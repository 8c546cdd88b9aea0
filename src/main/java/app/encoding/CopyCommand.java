package app.encoding;

import app.bits.BitArray;

/**
 * Writes the low bitCount bits of value.
 */
public final class CopyCommand extends Command {
    public final short value;
    public final short bitCount;

    public CopyCommand(Command prev, int value, int bitCount) {
        super(prev);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void writeTo(BitArray bits, byte[] data) {
        bits.appendBits(value, bitCount);
    }

    @Override
    public final String toString() {
        int v = value & ((1 << bitCount) - 1);
        v |= 1 << bitCount;
        return "<" + Integer.toBinaryString(v | (1 << bitCount)).substring(1) + ">";
    }
}
