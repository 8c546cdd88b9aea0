/*
 * ContainerDeclaration subtype that declares no extra members beyond its parent.
 */
package lang.descriptor;

public interface ScriptDeclaration extends ContainerDeclaration {
}
