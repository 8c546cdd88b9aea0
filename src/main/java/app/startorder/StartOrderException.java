/*
 * Abstract unchecked exception base that declares no members of its own.
 */
package app.startorder;

public abstract class StartOrderException extends RuntimeException {
}
