/*
 * Shows a themed progress dialog whose optional title and body text appear only when they are not
 * blank. The title and message fields can be set at any time. updateTitle and updateMessage push
 * them into the views, but they do nothing until onCreate has inflated the layout and set bound,
 * and onCreate calls both itself. onCreate also styles the window background, sizes the dialog and
 * lets ThemeManager decorate each view.
 */
package app.ui.progress;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import app.codes.BaseDialog;

import app.theme.BaseColorScheme;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import databinding.IncludedLayoutBinding;

import app.util.ViewUtils;

import text.StringExtensions;

import app.theme.ThemeManager;

/**
 * A progress dialog that can optionally show a title and message.
 */
public final class ProgressDialog extends BaseDialog {

    public final ThemeManager uiDecorator;

    public String title;
    public String message;
    /**
     * Set only after onCreate builds binding; before that, new values wait in title and message
     * until onCreate applies them.
     */
    public boolean bound;
    public IncludedLayoutBinding binding;

    public ProgressDialog(Context context, ThemeManager uiDecorator, boolean cancelable,
                          DialogInterface.OnCancelListener cancelListener) {
        super(context, 0);
        this.uiDecorator = uiDecorator;
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
    }

    public final void updateMessage() {
        if (!bound) return;
        IncludedLayoutBinding binding = this.binding;
        if (binding == null) return;
        DefaultFontTextView tv = (DefaultFontTextView) binding.bodyTv;
        if (tv == null) return;
        tv.setText(this.message);
        // Null, empty or blank messages hide the body view; any other text shows it.
        ViewUtils.setVisible(tv, (message == null || StringExtensions.isBlank((String) message)) ? false : true);
    }

    public final void updateTitle() {
        if (!bound) return;
        IncludedLayoutBinding binding = this.binding;
        if (binding == null) return;
        DefaultFontTextView tv = (DefaultFontTextView) binding.titleTv;
        if (tv == null) return;
        tv.setText(this.title);
        ViewUtils.setVisible(tv, (title == null || StringExtensions.isBlank((String) title)) ? false : true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colored background with rounded corners on the dialog window
        Window window = getWindow();
        if (window != null) {
            BaseColorScheme scheme = uiDecorator.colorScheme;
            // Corners are 1 px unless the scheme is dark, in which case the theme's corner radius
            // is used.
            int radius = 1;
            if (scheme.isDark) radius = uiDecorator.getCornerRadius();
            GradientDrawable dialogBackground = new GradientDrawable();
            dialogBackground.setColor(scheme.accentColor);
            dialogBackground.setCornerRadius(radius);
            window.setBackgroundDrawable(dialogBackground);
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_progress, null, false);
        // viewId tracks the child being looked up, so the exception below names whichever one is
        // missing; titleTv's id is stored only after its own lookup fails.
        int viewId = R.id.bodyTv;
        DefaultFontTextView tv1 = (DefaultFontTextView) ViewBindings.findChildViewById(view, viewId);
        if (tv1 != null) {
            viewId = R.id.progressBar;
            ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
            if (pb != null) {
                MaterialCardView cardView = (MaterialCardView) view;
                DefaultFontTextView tv2 = (DefaultFontTextView) ViewBindings.findChildViewById(view, R.id.titleTv);
                if (tv2 != null) {
                    // The root card fills both the root slot and the card slot of the binding.
                    binding = new IncludedLayoutBinding(cardView, tv1, pb, cardView, tv2);
                    setContentView(cardView);
                    bound = true;
                    // Full screen width minus a 32dp margin
                    DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
                    int width = metrics.widthPixels;
                    // Unit 1 is dip, so on a 1080 px wide screen at density 3 the margin is 96 px
                    // and the dialog is 984 px wide; -2 keeps the height at wrap content.
                    int px32 = (int) TypedValue.applyDimension(1, 32.0f, getContext().getResources().getDisplayMetrics());
                    Window window2 = getWindow();
                    if (window2 != null) {
                        window2.setLayout(width - px32, -2);
                    }
                    IncludedLayoutBinding binding = this.binding;
                    if (binding != null) {
                        MaterialCardView card = (MaterialCardView) binding.card;
                        uiDecorator.decorateCard(card, true);
                        ProgressBar progress = (ProgressBar) binding.progressBar;
                        uiDecorator.decorateProgressBar(progress);
                        DefaultFontTextView title2 = (DefaultFontTextView) binding.titleTv;
                        uiDecorator.decorateTitle(title2);
                        DefaultFontTextView body = (DefaultFontTextView) binding.bodyTv;
                        uiDecorator.decorateBody(body);
                    }
                    // Applies any title and message that were set before the dialog was created.
                    updateTitle();
                    updateMessage();
                    return;
                }
                viewId = R.id.titleTv;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        // Reached only when a child lookup returned null; for example, a layout without
        // progressBar reports that id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
