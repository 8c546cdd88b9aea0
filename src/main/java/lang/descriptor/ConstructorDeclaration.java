/*
 * Constructor declaration type joining DescriptorElement and Declaration, adding no members.
 */
package lang.descriptor;

public interface ConstructorDeclaration extends DescriptorElement, Declaration {
}
