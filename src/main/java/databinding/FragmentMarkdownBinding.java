package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout fragment_markdown: the root FrameLayout (also held as the content
 * container), the markdown text and the progress bar.
 */
public final class FragmentMarkdownBinding implements t1.a_2 {
    private final FrameLayout rootView;

    public final FrameLayout content;
    public final TextView markdownView;
    public final ProgressBar progressBar;

    public FragmentMarkdownBinding(FrameLayout rootView, FrameLayout content, TextView markdownView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.content = content;
        this.markdownView = markdownView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout a() {
        return rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMarkdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMarkdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_markdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMarkdownBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.markdownView;
            TextView markdownView = ViewBindings.findChildViewById(rootView, id);
            if (markdownView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            FrameLayout content = (FrameLayout) rootView;
            return new FragmentMarkdownBinding(content, content, markdownView, progressBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
