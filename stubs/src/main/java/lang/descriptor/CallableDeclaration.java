// Stand-in for kotlin-reflect's callable descriptor (CallableDescriptor) under the name the project's
// lang.descriptor interfaces (ValueDeclaration, ReceiverDeclaration) extend; it declares nothing of
// its own here.
package lang.descriptor;

public interface CallableDeclaration extends DescriptorElement {
}
