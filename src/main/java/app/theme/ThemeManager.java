package app.theme;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

import app.tenant.AppResources;

/**
 * Styles the app's views from the tenant's colour scheme (text, buttons, cards, progress bars,
 * windows). One instance lives in the singleton component.
 */
public final class ThemeManager {
    public final BaseColorScheme colorScheme;
    public final AppResources resourceManager;

    public ThemeManager(BaseColorScheme colorScheme, AppResources resourceManager) {
        this.colorScheme = colorScheme;
        this.resourceManager = resourceManager;
    }

    /** The colour scheme the styling reads. */
    public final BaseColorScheme getConfig() {
        return colorScheme;
    }

    /** The tenant's corner radius in pixels (its dp value converted); 0 when the tenant sets none. */
    public final int getCornerRadius() {
        Integer radius = colorScheme.uiProperties.getCornerRadius();
        if (radius == null) {
            return 0;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, resourceManager.getDisplayMetrics());
    }

    // Text

    public final void applyTextColors(TextView textView) {
        if (textView != null) {
            textView.setTextColor(colorScheme.anchorTextColor);
        }
    }

    /** Secondary text: the body colour at 70% opacity. */
    public final void applySecondaryTextColors(TextView textView) {
        if (textView != null) {
            textView.setTextColor(ColorUtils.setAlphaComponent(colorScheme.anchorTextColor, 0xB3));
        }
    }

    public final void styleText(TextView textView) {
        applyTextColors(textView);
    }

    public final void styleTextView(TextView textView) {
        applyTextColors(textView);
    }

    public final void applyTextStyle(TextView textView) {
        applyTextColors(textView);
    }

    public final void decorateTitle(TextView textView) {
        applyTextColors(textView);
    }

    public final void decorateBody(TextView textView) {
        applyTextColors(textView);
    }

    // Controls

    /** Primary action: its background tinted with the action colour, its text in the action text colour. */
    public final void styleButton(View button) {
        if (button == null) {
            return;
        }
        button.setBackgroundTintList(ColorStateList.valueOf(colorScheme.primaryActionBackgroundColor));
        if (button instanceof TextView) {
            ((TextView) button).setTextColor(colorScheme.primaryActionTextColor);
        }
    }

    public final void styleCompoundButton(CompoundButton button) {
        if (button != null) {
            button.setButtonTintList(ColorStateList.valueOf(colorScheme.primaryColor));
            button.setTextColor(colorScheme.anchorTextColor);
        }
    }

    public final void styleProgressBar(ProgressBar progressBar) {
        if (progressBar != null) {
            ColorStateList tint = ColorStateList.valueOf(colorScheme.primaryColor);
            progressBar.setIndeterminateTintList(tint);
            progressBar.setProgressTintList(tint);
        }
    }

    public final void decorateProgressBar(ProgressBar progressBar) {
        styleProgressBar(progressBar);
    }

    /** Divider-like surfaces take the scheme's divider colour. */
    public final void applySurfaceBackground(View view) {
        if (view != null) {
            view.setBackgroundColor(colorScheme.dividerColor);
        }
    }

    // Cards and containers

    /**
     * Gives a card (or any container) the scheme's background colour; with rounded, the tenant's
     * corner radius too.
     */
    public final void applyCardStyle(View view, boolean rounded) {
        if (view == null) {
            return;
        }
        int background = colorScheme.anchorBackgroundColor;
        if (view instanceof CardView) {
            CardView card = (CardView) view;
            card.setCardBackgroundColor(background);
            if (rounded) {
                card.setRadius(getCornerRadius());
            }
        } else if (rounded) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background);
            drawable.setCornerRadius(getCornerRadius());
            view.setBackground(drawable);
        } else {
            view.setBackgroundColor(background);
        }
    }

    public final void decorateCard(View view, boolean rounded) {
        applyCardStyle(view, rounded);
    }

    public final void applyCardColors(View view, boolean rounded) {
        applyCardStyle(view, rounded);
    }

    public final void styleCard(View view) {
        applyCardStyle(view, true);
    }

    public final void decorate(View view) {
        applyCardStyle(view, true);
    }

    /** A module's item view: its card style. */
    public final void bindView(View view) {
        applyCardStyle(view, true);
    }

    // Windows

    /**
     * Colours the status and navigation bars from the scheme; a sheet (or dialog) window keeps the
     * status bar of the screen under it.
     */
    public final void applyWindowColors(Window window, boolean isSheet) {
        if (window == null) {
            return;
        }
        if (!isSheet) {
            window.setStatusBarColor(colorScheme.primaryShadowColor);
        }
        window.setNavigationBarColor(colorScheme.anchorBackgroundColor);
    }
}
