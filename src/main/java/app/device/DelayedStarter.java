/*
 * Builds a DelayTimer whose delay and interval both equal the given number of minutes in
 * milliseconds, stores it in TimerHost's static timer field and starts the timer obtained through
 * TimerHost.getTimer. It also advances TimerHost's shared seed and cursor counters.
 */
package app.device;

public final class DelayedStarter implements Runnable {

    public final TimerHost host;
    public final int minutes;

    public DelayedStarter(TimerHost host, int minutes) {
        this.host = host;
        this.minutes = minutes;
    }

    @Override
    public final void run() {
        // The product is computed in int before widening to long, so 5 minutes gives 300000, but
        // more than 35791 minutes overflows int.
        long delay = minutes * 60000;
        DelayTimer timer = new DelayTimer(this, delay, delay);
        int seed = TimerHost.seed;
        int sum = (seed ^ 0x6a) + ((seed & 0x6a) << 1);
        int step = (sum & ~0) + (sum | 0xffffffff);
        int rest = step % 128;
        // cursor is (seed + 105) % 128; with seed 1 that gives 106.
        TimerHost.cursor = rest;
        int parity = step % 2 != 0 ? 0 : 1;
        TimerHost.timer = timer;
        if (parity == 0) {
            throw null;
        }
        int left = (rest ^ 7 | rest & 7) << 1;
        int right = -(~rest & 7 | rest & ~7);
        int next = (left & right) + (left | right);
        // seed becomes (cursor + 7) % 128, so the example continues with 106 + 7 = 113.
        TimerHost.seed = next % 128;
        int check = next % 2;
        TimerHost.getTimer().start();
    }
}
