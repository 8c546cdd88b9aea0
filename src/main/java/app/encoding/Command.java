package app.encoding;

import app.bits.BitArray;

/**
 * One step of an encoding, linked to the step before it; writing walks the chain from the start.
 */
public abstract class Command {
    /**
     * The empty start of every chain.
     */
    public static final Command INITIAL = new CopyCommand(null, 0, 0);

    public final Command prev;

    public Command(Command prev) {
        this.prev = prev;
    }

    public abstract void writeTo(BitArray bits, byte[] data);
}
