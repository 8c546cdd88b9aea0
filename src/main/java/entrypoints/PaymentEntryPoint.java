package entrypoints;

/**
 * What an entry sheet reports its dismissal to (the order-note sheet's dismiss listener); the
 * sheet reads the holder's fields, so the type declares nothing.
 */
public interface PaymentEntryPoint {
}
