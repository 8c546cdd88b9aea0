package nonce;

/**
 * Gives the first value of a request nonce.
 */
public interface NonceSource {
    Object run();
}
