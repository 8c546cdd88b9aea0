// Stand-in for the card SDK's obfuscated focus change handler factory f4.w_2 (the card SDK is not
// served by any registry): it hands out the result handlers of the factory it wraps (b).
package f4;

public final class w_2 {
    public final Object b;

    public w_2(Object resultHandlerFactory) {
        this.b = resultHandlerFactory;
    }
}
