/*
 * ContainerDeclaration subtype for packages, adding no members of its own.
 */
package lang.descriptor;

public interface PackageDeclaration extends ContainerDeclaration {
}
