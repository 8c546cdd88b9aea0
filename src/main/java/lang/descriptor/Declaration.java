/*
 * Declarations can look up Named descriptors by qualified name, list annotations, and invalidate.
 */
package lang.descriptor;

import java.util.Collection;

import naming.QualifiedName;

public interface Declaration extends DescriptorElement {
    Named findDescriptor(QualifiedName arg1);

    Collection getAnnotations();

    void invalidate();
}
