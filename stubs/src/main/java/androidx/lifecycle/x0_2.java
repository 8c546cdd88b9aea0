// Adapter: obfuscated name of the lifecycle library's SavedStateHandleSupport (lifecycle-viewmodel-savedstate);
// c is its savedStateHandlesVM (the owner's SavedStateHandlesVM, created on first use). Hands on to the library.
package androidx.lifecycle;

public final class x0_2 {
    private x0_2() {
    }

    /** SavedStateHandleSupport.getSavedStateHandlesVM */
    public static ViewModel c(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
