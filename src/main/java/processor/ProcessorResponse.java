package processor;

/**
 * The object a payment call state is kept for.
 */
public interface ProcessorResponse {
}
