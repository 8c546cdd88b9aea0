package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/activity_main.xml: the toolbar (included), the pull-to-refresh layout and
 * the container of the main screen's fragments.
 */
public final class ActivityMainBinding implements t1.a_2 {

    private final CoordinatorLayout rootView;

    public final FrameLayout fragmentContainer;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final MainToolbarBinding toolbarLayout;

    public ActivityMainBinding(CoordinatorLayout rootView, FrameLayout fragmentContainer,
            SwipeRefreshLayout swipeRefreshLayout, MainToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            MainToolbarBinding binding_toolbarLayout = MainToolbarBinding.bind(toolbarLayout);
            return new ActivityMainBinding((CoordinatorLayout) rootView, fragmentContainer, swipeRefreshLayout,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
