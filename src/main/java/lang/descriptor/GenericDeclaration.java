/*
 * Declaration that also holds type parameters, adding no members of its own.
 */
package lang.descriptor;

public interface GenericDeclaration extends DescriptorElement, Declaration, TypeParameterHolder {
}
