/*
 * CallableDeclaration subtype that declares no members of its own.
 */
package lang.descriptor;

public interface ReceiverDeclaration extends CallableDeclaration {
}
