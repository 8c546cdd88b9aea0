/*
 * Lists the process states, each holding a fixed integer value from 0 to 3.
 */
package app.metrics;

public enum ApplicationProcessState implements com.google.protobuf.w_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN(0),
    FOREGROUND(1),
    BACKGROUND(2),
    FOREGROUND_BACKGROUND(3);

    public final int value;

    ApplicationProcessState(int value) {
        this.value = value;
    }
}
