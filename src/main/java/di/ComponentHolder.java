package di;

/**
 * Marker of a fragment's component (it holds the bindings of the fragments it injects).
 */
public interface ComponentHolder extends dagger.hilt.android.components.FragmentComponent {
}
