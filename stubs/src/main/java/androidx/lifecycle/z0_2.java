// Stand-in: obfuscated name of the lifecycle library's internal SavedStateHandlesVM, the ViewModel that
// keeps the SavedStateHandle of each key for a ViewModelStoreOwner.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class z0_2 extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
