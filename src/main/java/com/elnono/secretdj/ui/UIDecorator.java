/*
 * Applies colours, text sizes and corner radii from a shared UiSettings to buttons, text views,
 * rounded frames and a collapsing toolbar. Buttons get a ripple over an enabled/disabled
 * background and a matching enabled/disabled text colour list, both built by the private helpers.
 * Text sizes are read from dimension resources in pixels. The toolbar method also keeps the back
 * button's tint in step with the app bar's scroll.
 */
package com.elnono.secretdj.ui;

import android.animation.ArgbEvaluator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.elnono.secretdj.R;
import com.elnono.secretdj.api.UiSettings;
import com.elnono.secretdj.ui.custom_views.RoundedFrameLayout;

public class UIDecorator {

    private final UiSettings uiSettings;

    public UIDecorator(UiSettings uiSettings) {
        this.uiSettings = uiSettings;
    }

    /**
     * The ripple shows pressedColor over a state list whose layer is the disabled colour when
     * state_enabled is absent and the normal colour otherwise; the two states exclude each other,
     * so their order does not change the result.
     */
    private Drawable createButton(@ColorInt int normalColor, @ColorInt int disabledColor, @ColorInt int pressedColor) {
        StateListDrawable rippleForeground = new StateListDrawable();
        rippleForeground.addState(new int[]{-android.R.attr.state_enabled}, createButtonBackgroundDrawable(disabledColor));
        rippleForeground.addState(new int[]{android.R.attr.state_enabled}, createButtonBackgroundDrawable(normalColor));
        return new RippleDrawable(ColorStateList.valueOf(pressedColor), rippleForeground, null);
    }

    private Drawable createButtonBackgroundDrawable(@ColorInt int buttonBackground) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(buttonBackground);
        return background;
    }

    /**
     * A ColorStateList returns the colour of the first matching state set; each view state matches
     * exactly one of these two entries.
     */
    private ColorStateList createText(@ColorInt int normalColor, @ColorInt int disabledColor) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_enabled}
        };
        int[] colors = new int[]{disabledColor, normalColor};

        return new ColorStateList(states, colors);
    }

    /**
     * getDimension already converts to pixels, so the size is applied as PX; the default SP unit
     * would scale it a second time.
     */
    private void setTextSize(TextView textView, @DimenRes int dimenResId) {
        float size = textView.getResources().getDimension(dimenResId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void decorateCollapsingToolbar(
            CollapsingToolbarLayout collapsingToolbarLayout,
            ImageView backBtn,
            AppBarLayout appBarLayout) {

        // The expanded title uses the background colour and the collapsed title uses the text
        // colour.
        collapsingToolbarLayout.setCollapsedTitleTextColor(getUiSettings().getAnchorTextColor());
        collapsingToolbarLayout.setExpandedTitleColor(getUiSettings().getAnchorBackgroundColour());


        // Tint tracking is installed only when both views are given, and each call adds another
        // listener to the app bar.
        if (backBtn != null && appBarLayout != null) {
            ArgbEvaluator argbEvaluator = new ArgbEvaluator();
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    double mTotalScrollRange = appBarLayout.getTotalScrollRange();
                    // ratio is 1 when the bar is fully expanded (offset 0) and 0 when collapsed
                    // (offset equals minus the scroll range). Example: range 300 and offset -150
                    // give 0.5, halfway between the text colour at 0 and the background colour at
                    // 1.
                    double ratio = (mTotalScrollRange - Math.abs(verticalOffset)) / mTotalScrollRange;
                    int interpolatedColor = (int) argbEvaluator.evaluate((float) ratio
                            , getUiSettings().getAnchorTextColor(), getUiSettings().getAnchorBackgroundColour());
                    backBtn.setColorFilter(interpolatedColor);

                }
            });
        }
    }

    public void decoratePrimaryCta(Button button) {
        button.setBackgroundDrawable(createButton(
                uiSettings.getPrimaryActionBackgroundColour(),
                uiSettings.getPrimaryActionBackgroundColourDisabled(),
                uiSettings.getPrimaryActionBackgroundColourPressed()));
        button.setTextColor(createText(
                uiSettings.getPrimaryActionTextColour(),
                uiSettings.getPrimaryActionTextColourDisabled()));
        button.setAllCaps(false);
        setTextSize(button, R.dimen.text);
    }

    /**
     * Secondary buttons use the anchor text colour when enabled but share the primary disabled
     * text colour.
     */
    public void decorateSecondaryCta(Button button) {
        button.setBackgroundDrawable(createButton(
                uiSettings.getSecondaryActionBackgroundColour(),
                uiSettings.getSecondaryActionBackgroundColourDisabled(),
                uiSettings.getSecondaryActionBackgroundColourPressed()));
        button.setTextColor(createText(
                uiSettings.getAnchorTextColor(),
                uiSettings.getPrimaryActionTextColourDisabled()));
        button.setAllCaps(false);
        setTextSize(button, R.dimen.text);
    }

    public void decorateText(TextView textView) {
        textView.setTextColor(createText(
                uiSettings.getPrimaryActionTextColour(),
                uiSettings.getPrimaryActionTextColourDisabled()));
    }

    /**
     * Gives a text view the same stateful ripple background as a primary button, without changing
     * its text size or caps.
     */
    public void decorateTextWithBackground(TextView textView) {
        textView.setTextColor(createText(
                uiSettings.getPrimaryActionTextColour(),
                uiSettings.getPrimaryActionTextColourDisabled()));
        textView.setBackground(createButton(
                uiSettings.getPrimaryActionBackgroundColour(),
                uiSettings.getPrimaryActionBackgroundColourDisabled(),
                uiSettings.getPrimaryActionBackgroundColourPressed()));

    }

    /**
     * Links inside the title use the lighter anchor colour.
     */
    public void decorateTitle(TextView textView) {
        textView.setTextColor(uiSettings.getAnchorTextColor());
        textView.setLinkTextColor(uiSettings.getAnchorTextColorLight());
        setTextSize(textView, R.dimen.header_text);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Corners take the default_corner_radius dimension in pixels when rounding is on, and 0, which
     * squares them, otherwise.
     */
    public void setCorners(RoundedFrameLayout roundedFrameLayout) {
        float cornerRadius = uiSettings.isRoundCorners()
                ? roundedFrameLayout.getContext().getResources().getDimension(R.dimen.default_corner_radius)
                : 0;

        roundedFrameLayout.setCornerRadius(cornerRadius);
    }
}
