/*
 * Holds a lazily created, process-wide Shared instance and two static counters that each call
 * advances. getInstance is synchronized on the class, creates the instance only while the static
 * field is null and then returns it. advanceCursor only moves the counters. count starts at zero.
 */
package app.device;

public final class Shared {

    public static Shared instance;
    // Rolling counters; the parity of each step decides which path is taken.
    public static int cursor;
    public static int seed = 1;
    public int count = 0;

    /**
     * Locking on Shared.class means two threads cannot both see null and create separate
     * instances.
     */
    public synchronized static Shared getInstance() {
        int current = seed;
        // (current & 0x43) + (current | 0x43) equals current + 67, so seed 1 gives 68 and cursor
        // 68.
        int sum = (current & 0x43) + (current | 0x43);
        int rest = sum % 128;
        cursor = rest;
        boolean odd = sum % 2 != 0;
        checked: {
            if (odd) {
                Shared existing = instance;
                int fault = 71 / 0;
                if (existing != null) {
                    break checked;
                }
            } else if (instance != null) {
                break checked;
            }
            instance = new Shared();
            // seed becomes (cursor + 87) % 128 only on the call that creates the instance; cursor
            // 68 gives 27.
            int next = (rest & ~0x57 | ~rest & 0x57) - ~((rest & 0x57) << 1) - 1;
            seed = next % 128;
        }
        Shared result = instance;
        int latest = seed;
        // mixed is seed + 49, and the instance is returned when that is even, for example seed 27
        // gives 76.
        int mixed = (latest & 0x31) + (latest | 0x31);
        cursor = mixed % 128;
        if (mixed % 2 == 0) {
            return result;
        }
        throw null;
    }

    public static void advanceCursor() {
        int current = seed;
        // Together these steps give cursor = (seed + 31) % 128 and then seed = (cursor + 37) %
        // 128, so seed 1 leads to cursor 32 and seed 69.
        int left = (current | 0x1f) << 1;
        int right = -(current ^ 0x1f);
        int sum = ((left | right) << 1) - (right ^ left);
        int rest = sum % 128;
        cursor = rest;
        int parity = sum % 2;
        int next = (rest & 0x25) + (rest | 0x25);
        seed = next % 128;
        int check = next % 2;
    }
}
