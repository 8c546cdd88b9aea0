package runnables;

import android.view.View;

import app.markdown.MarkdownFragment;
import databinding.FragmentMarkdownBinding;

/**
 * Work posted to a view's queue, the kind saying what: 1 shows (true) or hides (false) the markdown
 * screen's loading indicator while its text loads.
 */
public final class Because implements Runnable {
    public final Object target;
    public final int kind;
    public final boolean value;

    public Because(Object target, int kind, boolean value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                MarkdownFragment fragment = (MarkdownFragment) target;
                // The view may be gone by the time the post runs.
                if (fragment.getView() == null) {
                    return;
                }
                FragmentMarkdownBinding binding = (FragmentMarkdownBinding) fragment.requireViewBinding();
                binding.progressBar.setVisibility(value ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                throw new IllegalStateException("No posted action of kind " + kind);
        }
    }
}
