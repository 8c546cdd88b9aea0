package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/activity_boot.xml: the loading indicator, the error prompt with its retry
 * button, and the boot content; the root is the transition root.
 */
public final class ActivityBootBinding implements t1.a_2 {

    private final LinearLayout rootView;

    public final DefaultFontTextView errorView;

    public final ProgressBar loadingView;

    public final PepperButton retryButton;

    public final LinearLayout transitionRoot;

    public final PepperButton contentView;

    public ActivityBootBinding(LinearLayout rootView, DefaultFontTextView errorView, ProgressBar loadingView,
            PepperButton retryButton, LinearLayout transitionRoot, PepperButton contentView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.retryButton = retryButton;
        this.transitionRoot = transitionRoot;
        this.contentView = contentView;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_boot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBootBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.errorPrompt;
            DefaultFontTextView errorPrompt = ViewBindings.findChildViewById(rootView, id);
            if (errorPrompt == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.retryBtn;
            PepperButton retryBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.skipBtn;
            PepperButton skipBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipBtn == null) {
                break missingId;
            }
            return new ActivityBootBinding((LinearLayout) rootView, errorPrompt, progressBar, retryBtn, rootLayout, skipBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
