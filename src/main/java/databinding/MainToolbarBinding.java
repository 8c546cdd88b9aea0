package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/main_toolbar.xml: the main screen's app bar, its toolbar and title.
 */
public final class MainToolbarBinding implements t1.a_2 {

    private final AppBarLayout rootView;

    public final AppBarLayout appBarLayout;

    public final Toolbar toolbar;

    public final CustomFontTextView toolbarTitle;

    public MainToolbarBinding(AppBarLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar,
            CustomFontTextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static MainToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            AppBarLayout appBarLayout = (AppBarLayout) rootView;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarTitle;
            CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            return new MainToolbarBinding((AppBarLayout) rootView, appBarLayout, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
