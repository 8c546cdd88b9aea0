package signals;

/** An event posted on the app's event bus that carries nothing. */
public final class Signal {
}
