/*
 * Exposes an element's type parameters as an untyped ArrayList of entries.
 */
package lang.descriptor;

import java.util.ArrayList;

public interface TypeParameterHolder extends DescriptorElement {
    ArrayList getTypeParameters();
}
