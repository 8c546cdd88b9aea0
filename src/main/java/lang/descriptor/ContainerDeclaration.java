/*
 * Declaration subtype with no own members, extended by module, package and script declarations.
 */
package lang.descriptor;

public interface ContainerDeclaration extends Declaration {
}
