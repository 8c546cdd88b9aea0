/*
 * CallableDeclaration subtype that declares no members of its own at all.
 */
package lang.descriptor;

public interface ValueDeclaration extends CallableDeclaration {
}
