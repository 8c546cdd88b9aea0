/*
 * ContainerDeclaration subtype that declares no members of its own.
 */
package lang.descriptor;

public interface ModuleDeclaration2 extends ContainerDeclaration {
}
