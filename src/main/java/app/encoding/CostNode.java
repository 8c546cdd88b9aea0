/*
 * Immutable node in a bit-cost search over encoding choices. Each node records the current mode,
 * the count of pending literal bytes, the bits spent so far, and a linked chain of commands. A
 * node is extended by one literal byte, by a mode switch with a distance, or by a code plus
 * offset. flushLiterals turns pending bytes into a LiteralCommand, and fitsWithin compares two
 * nodes so the costlier one can be dropped.
 */
package app.encoding;

public final class CostNode {
    public static final CostNode START = new CostNode(Command.INITIAL, 0, 0, 0);
    public final int cost;
    public final int bits;
    public final int bytes;
    public final int mode;
    public final Command prev;

    public CostNode(Command prev, int mode, int bytes, int bits) {
        this.prev = prev;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
        // Header bits charged for the pending literal run: 0 when empty, 10 up to 31 bytes, 20 up
        // to 62, and 21 beyond that. For example, 40 bytes cost 20.
        this.cost = bytes > 62 ? 21 : bytes > 31 ? 20 : bytes > 0 ? 10 : 0;
    }

    public final CostNode nextCommand(int pos) {
        int bits = this.bits;
        int mode = this.mode;
        Command prev = this.prev;

        // In modes 2 and 4 a switch to mode 0 is recorded before the byte. A table entry keeps its
        // width in the high 16 bits and its code in the low 16.
        if (mode == 4 || mode == 2) {
            int[] trans = CommandTables.TRANSITIONS[mode];
            int transValue = trans[0];
            int width = trans[0] >> 16;
            prev = new CopyCommand(prev, 0xffff & transValue, width);
            bits += width;
            mode = 0;
        }

        int bytes = this.bytes;
        // The 1st and 32nd bytes cost 18 bits because each opens a header, the 63rd costs 9, and
        // all others cost 8.
        int width = bytes == 0 || bytes == 31 ? 18 : (bytes == 62) ? 9 : 8;

        CostNode node = new CostNode(prev, mode, bytes + 1, bits + width);
        // Once 2078 bytes are pending the run is flushed, ending just after the byte that was
        // added.
        return node.bytes == 2078 ? node.flushLiterals(pos + 1) : node;
    }

    public final CostNode flushLiterals(int pos) {
        int bytes = this.bytes;
        if (bytes == 0) {
            return this;
        } else {
            Command prev = this.prev;
            int length = bytes;
            // The run ends before pos, so it starts at pos minus length; for example, pos 10 with
            // 3 bytes covers positions 7 to 9.
            return new CostNode(new LiteralCommand(prev, pos - length, length), this.mode, 0, this.bits);
        }
    }

    public final boolean fitsWithin(CostNode other) {
        int transWidth = CommandTables.TRANSITIONS[this.mode][other.mode] >> 16;
        int bits = this.bits + transWidth;

        // Adds the extra header cost the other node has already paid, or 10 bits when this node
        // holds the longer run.
        if (this.bytes < other.bytes) {
            bits += other.cost - this.cost;
        } else if (this.bytes > other.bytes && other.bytes > 0) {
            bits += 10;
        }

        return bits <= other.bits;
    }

    public final CostNode withDistance(int mode, int distance) {
        int bits = this.bits;
        Command prev = this.prev;

        if (mode != this.mode) {
            int trans = CommandTables.TRANSITIONS[this.mode][mode];
            int transWidth = trans >> 16;
            prev = new CopyCommand(prev, 0xffff & trans, transWidth);
            bits += transWidth;
        }

        int width = mode == 2 ? 4 : 5;
        prev = new CopyCommand(prev, distance, width);
        return new CostNode(prev, mode, 0, bits + width);
    }

    public final CostNode withInsertCopy(int zeroDistIndex, int offset) {
        int mode = this.mode;
        int width = mode == 2 ? 4 : 5;
        int dist = CommandTables.CODES[mode][zeroDistIndex];
        Command prev = this.prev;
        int insertWidth = 5;
        CopyCommand cmd2 = new CopyCommand(prev, dist, width);
        cmd2 = new CopyCommand(cmd2, offset, insertWidth);
        return new CostNode(cmd2, mode, 0, this.bits + width + insertWidth);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", CommandTables.NAMES[this.mode], this.bits, this.bytes);
    }
}
