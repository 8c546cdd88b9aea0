/*
 * Writes a stretch of the input as raw 8-bit bytes behind 5-bit literal headers whose length
 * fields depend on the run length.
 */
package app.encoding;

import app.bits.BitArray;

public final class LiteralCommand extends Command {
    public final int offset;
    public final int length;

    public LiteralCommand(Command prev, int offset, int length) {
        super(prev);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void writeTo(BitArray bits, byte[] data) {
        int chunkEnd = this.length;
        for (int written = 0; written < chunkEnd; written++) {
            // A run over 62 bytes gets one header with a 16-bit length of len minus 31. Shorter
            // runs get a header every 31 bytes; for example, 40 bytes give header 31, then 31
            // bytes, then header 9, then 9 bytes.
            if (written == 0 || (written == 31 && chunkEnd <= 62)) {
                bits.appendBits(31, 5);

                if (chunkEnd > 62) {
                    bits.appendBits(chunkEnd - 31, 16);
                } else if (written == 0) {
                    bits.appendBits(Math.min(chunkEnd, 31), 5);
                } else {
                    bits.appendBits(chunkEnd - 31, 5);
                }
            }
            bits.appendBits(data[this.offset + written], 8);
        }
    }

    @Override
    public final String toString() {
        // Shows the inclusive byte range; for example, offset 5 and length 3 give <5::7>.
        return "<" + this.offset + "::" + (this.offset + this.length - 1) + ">";
    }
}
