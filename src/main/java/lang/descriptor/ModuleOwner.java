/*
 * Another ContainerDeclaration subtype with no members of its own.
 */
package lang.descriptor;

public interface ModuleOwner extends ContainerDeclaration {
}
