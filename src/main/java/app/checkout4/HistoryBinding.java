package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.gourmetburgerkitchen.app.R;

/** View binding of layout fragment_history: the views that its screen looks up, by id. */
public final class HistoryBinding implements t1.a_2 {
    private final FrameLayout rootView;

    public final RecyclerView actionsListRv;
    public final ProgressBar progressBar;

    public HistoryBinding(FrameLayout rootView, RecyclerView actionsListRv, ProgressBar progressBar) {
        this.rootView = rootView;
        this.actionsListRv = actionsListRv;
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

    public static HistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionsListRv;
            RecyclerView actionsListRv = ViewBindings.findChildViewById(rootView, id);
            if (actionsListRv == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new HistoryBinding((FrameLayout) rootView, actionsListRv, progressBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
