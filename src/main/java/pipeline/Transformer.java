package pipeline;

/**
 * One step of the operation pipeline: turns a value (an operation id, an operation result) into
 * the next value, usually the request that fetches it.
 */
public interface Transformer {
    Object transform(Object value);
}
