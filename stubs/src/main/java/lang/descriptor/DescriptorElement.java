// Stand-in for kotlin-reflect's Java model element (JavaElement) under the name the project's
// lang.descriptor interfaces extend; it declares nothing of its own.
package lang.descriptor;

public interface DescriptorElement {
}
