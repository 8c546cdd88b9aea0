/*
 * Descriptor element type returned by findDescriptor; it declares no members.
 */
package lang.descriptor;

public interface Named extends DescriptorElement {
}
