package source;

/**
 * An error of the 3-D Secure flow: a number and a description. base and state are the counters
 * the payment responses advance when they read one.
 */
public class ResponseSource {
    public static int base;
    public static int state;

    public final int code;
    public final String description;

    public ResponseSource(int code) {
        this(code, "");
    }

    public ResponseSource(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /** The description of the error. */
    public String read() {
        return description;
    }
}
