package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/fragment_about.xml: the about markdown with its progress bar and the card
 * of links (terms, privacy, FAQ, get in touch, copyright, version). The card is optional.
 */
public final class FragmentAboutBinding implements t1.a_2 {

    private final LinearLayout rootView;

    @Nullable
    public final MaterialCardView controlsContainer;

    public final TextView copyrightTv;

    public final View divider1;

    public final View divider2;

    public final TextView faqTv;

    public final TextView getInTouchTv;

    public final TextView markdownView;

    public final TextView privacyTv;

    public final ProgressBar progressBar;

    public final TextView termsTv;

    public final TextView versionTv;

    public FragmentAboutBinding(LinearLayout rootView, @Nullable MaterialCardView controlsContainer,
            TextView copyrightTv, View divider1, View divider2, TextView faqTv, TextView getInTouchTv,
            TextView markdownView, TextView privacyTv, ProgressBar progressBar, TextView termsTv,
            TextView versionTv) {
        this.rootView = rootView;
        this.controlsContainer = controlsContainer;
        this.copyrightTv = copyrightTv;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.faqTv = faqTv;
        this.getInTouchTv = getInTouchTv;
        this.markdownView = markdownView;
        this.privacyTv = privacyTv;
        this.progressBar = progressBar;
        this.termsTv = termsTv;
        this.versionTv = versionTv;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAboutBinding bind(View rootView) {
        int id;
        missingId: {
            MaterialCardView controlsContainer = ViewBindings.findChildViewById(rootView, R.id.controlsContainer);
            id = R.id.copyrightTv;
            TextView copyrightTv = ViewBindings.findChildViewById(rootView, id);
            if (copyrightTv == null) {
                break missingId;
            }
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.faqTv;
            TextView faqTv = ViewBindings.findChildViewById(rootView, id);
            if (faqTv == null) {
                break missingId;
            }
            id = R.id.getInTouchTv;
            TextView getInTouchTv = ViewBindings.findChildViewById(rootView, id);
            if (getInTouchTv == null) {
                break missingId;
            }
            id = R.id.markdownView;
            TextView markdownView = ViewBindings.findChildViewById(rootView, id);
            if (markdownView == null) {
                break missingId;
            }
            id = R.id.privacyTv;
            TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyTv == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.termsTv;
            TextView termsTv = ViewBindings.findChildViewById(rootView, id);
            if (termsTv == null) {
                break missingId;
            }
            id = R.id.versionTv;
            TextView versionTv = ViewBindings.findChildViewById(rootView, id);
            if (versionTv == null) {
                break missingId;
            }
            return new FragmentAboutBinding((LinearLayout) rootView, controlsContainer, copyrightTv, divider1,
                    divider2, faqTv, getInTouchTv, markdownView, privacyTv, progressBar, termsTv, versionTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
