package app.theme;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView;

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
        // A disabled button shows grey, so it is told apart from one that can be tapped.
        int[][] states = {{-android.R.attr.state_enabled}, {}};
        button.setBackgroundTintList(new ColorStateList(states, new int[]{0xFFE0E0E0, colorScheme.primaryActionBackgroundColor}));
        if (button instanceof TextView) {
            ((TextView) button).setTextColor(new ColorStateList(states, new int[]{0xFF8A8A8A, colorScheme.primaryActionTextColor}));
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

    /** A card whose colours its owner sets (the menu's category cards, by their checked state): the tenant's corner radius. */
    public final void decorate(View view) {
        if (view instanceof CardView) {
            ((CardView) view).setRadius(getCornerRadius());
        }
    }

    /** A module's item view: its card style; a call-to-action tile keeps its own colours and takes the corner radius. */
    public final void bindView(View view) {
        if (view instanceof CTAItemView) {
            decorate(view);
            return;
        }
        applyCardStyle(view, true);
    }

    // Named text styles the screens use

    public final void styleTitle(TextView textView) {
        applyTextColors(textView);
    }

    public final void styleHeading(TextView textView) {
        applyTextColors(textView);
    }

    public final void styleHeader(TextView textView, boolean onPrimary) {
        if (textView != null) {
            textView.setTextColor(onPrimary ? colorScheme.primaryActionTextColor : colorScheme.anchorTextColor);
        }
    }

    public final void styleSubtitle(TextView textView) {
        applySecondaryTextColors(textView);
    }

    public final void styleBody(TextView textView) {
        applyTextColors(textView);
    }

    public final void styleBodyText(TextView textView) {
        applyTextColors(textView);
    }

    public final void styleDescription(TextView textView) {
        applySecondaryTextColors(textView);
    }

    public final void styleSecondaryText(TextView textView) {
        applySecondaryTextColors(textView);
    }

    public final void decorateTextView(TextView textView) {
        applyTextColors(textView);
    }

    public final void applyBodyStyle(TextView textView) {
        applyTextColors(textView);
    }

    public final void applyTitleStyle(TextView textView) {
        applyTextColors(textView);
    }

    public final void applyThemeStyle(TextView textView) {
        applyTextColors(textView);
    }

    public final void applyHeaderStyle(TextView textView) {
        applyTextColors(textView);
    }

    /** Links and accents: the scheme's primary colour. */
    public final void styleLink(TextView textView) {
        if (textView != null) {
            textView.setTextColor(colorScheme.primaryColor);
            textView.setLinkTextColor(colorScheme.primaryColor);
        }
    }

    public final void styleAccentText(TextView textView) {
        if (textView != null) {
            textView.setTextColor(colorScheme.primaryColor);
        }
    }

    /** Text on a primary-coloured badge. */
    public final void decorateTextWithBackground(TextView textView) {
        if (textView != null) {
            textView.setTextColor(colorScheme.primaryActionTextColor);
            textView.setBackgroundTintList(ColorStateList.valueOf(colorScheme.primaryActionBackgroundColor));
        }
    }

    // Buttons

    public final void stylePrimaryButton(View button) {
        styleButton(button);
    }

    public final void applyPrimaryButtonStyle(View button) {
        styleButton(button);
    }

    public final void applyButtonStyle(View button) {
        styleButton(button);
    }

    public final void decorateButton(View button) {
        styleButton(button);
    }

    public final void decoratePrimaryCta(View button) {
        styleButton(button);
    }

    /** Secondary action: the screen's background with the action colour for its text. */
    public final void styleSecondaryButton(View button) {
        if (button == null) {
            return;
        }
        button.setBackgroundTintList(ColorStateList.valueOf(colorScheme.anchorBackgroundColor));
        if (button instanceof TextView) {
            ((TextView) button).setTextColor(colorScheme.primaryColor);
        }
    }

    public final void decorateSecondaryCta(View button) {
        styleSecondaryButton(button);
    }

    public final void styleFab(View fab) {
        styleButton(fab);
        if (fab instanceof ImageView) {
            ((ImageView) fab).setImageTintList(ColorStateList.valueOf(colorScheme.primaryActionTextColor));
        }
    }

    public final void styleToolbarButton(View button) {
        if (button instanceof ImageView) {
            ((ImageView) button).setImageTintList(ColorStateList.valueOf(colorScheme.primaryActionTextColor));
        } else if (button instanceof TextView) {
            ((TextView) button).setTextColor(colorScheme.primaryActionTextColor);
        }
    }

    public final void styleCheckBox(CompoundButton button) {
        styleCompoundButton(button);
    }

    public final void styleSwitch(CompoundButton button) {
        styleCompoundButton(button);
    }

    /** A quantity counter: tinted with the primary colour. */
    public final void styleCounter(View counter) {
        if (counter != null) {
            counter.setBackgroundTintList(ColorStateList.valueOf(colorScheme.primaryColor));
        }
    }

    // Inputs

    /** Edit texts: body text colour, secondary hint; the background (an underline, or a text input layout's box) keeps the theme's. */
    public final void styleEditText(TextView editText) {
        if (editText == null) {
            return;
        }
        editText.setTextColor(colorScheme.anchorTextColor);
        editText.setHintTextColor(ColorUtils.setAlphaComponent(colorScheme.anchorTextColor, 0xB3));
    }

    public final void applyEditTextStyle(TextView editText) {
        styleEditText(editText);
    }

    public final void applyEditTextColors(TextView editText) {
        styleEditText(editText);
    }

    public final void decorateEditText(TextView editText) {
        styleEditText(editText);
    }

    public final void applyInputStyle(TextView editText) {
        styleEditText(editText);
    }

    /** Input layouts: the box stroke and floating hint in the primary colour. */
    public final void styleInputLayout(TextInputLayout layout) {
        if (layout == null) {
            return;
        }
        layout.setBoxStrokeColor(colorScheme.primaryColor);
        layout.setHintTextColor(ColorStateList.valueOf(colorScheme.primaryColor));
    }

    public final void applyInputLayoutStyle(TextInputLayout layout) {
        styleInputLayout(layout);
    }

    public final void decorateInputLayout(TextInputLayout layout) {
        styleInputLayout(layout);
    }

    public final void applyLabelStyle(TextInputLayout layout) {
        styleInputLayout(layout);
    }

    // Progress

    public final void styleProgress(ProgressBar progressBar) {
        styleProgressBar(progressBar);
    }

    public final void applyProgressTint(ProgressBar progressBar) {
        styleProgressBar(progressBar);
    }

    // Backgrounds and containers

    /** The screen background colour. */
    public final void styleBackground(View view) {
        if (view != null) {
            view.setBackgroundColor(colorScheme.anchorBackgroundColor);
        }
    }

    public final void styleBackground(View view, boolean rounded) {
        applyCardStyle(view, rounded);
    }

    public final void applyBackground(View view) {
        styleBackground(view);
    }

    public final void styleScrollView(View view) {
        styleBackground(view);
    }

    public final void styleContainer(View view, boolean rounded) {
        applyCardStyle(view, rounded);
    }

    /** A plain container (e.g. a sheet's scroll view): the screen background, as styleScrollView. */
    public final void styleContainer(View view) {
        styleBackground(view);
    }

    public final void styleListCard(View view, boolean rounded) {
        applyCardStyle(view, rounded);
    }

    /** A call-to-action card whose colours its owner sets (the menu search's basket bar): the tenant's corner radius. */
    public final void styleActionCard(View view) {
        decorate(view);
    }

    public final void styleDivider(View view) {
        applySurfaceBackground(view);
    }

    /** Clips the view to the tenant's corner radius. */
    public final void applyRadius(View view) {
        if (view == null) {
            return;
        }
        final float radius = getCornerRadius();
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View v, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(radius > 0);
    }

    public final void styleImage(ImageView imageView) {
        applyRadius(imageView);
    }

    public final void styleIcon(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageTintList(ColorStateList.valueOf(colorScheme.primaryColor));
        }
    }

    // Toolbars

    /** Toolbars and app bars: the primary colour. */
    public final void applyToolbarTheme(View appBar) {
        if (appBar != null) {
            appBar.setBackgroundColor(colorScheme.primaryColor);
        }
    }

    public final void styleAppBar(View appBar) {
        applyToolbarTheme(appBar);
    }

    public final void styleToolbarTitle(TextView title) {
        if (title != null) {
            title.setTextColor(colorScheme.primaryActionTextColor);
        }
    }

    public final void decorateCollapsingToolbar(View collapsingToolbar, View backButton, View appBar) {
        if (collapsingToolbar instanceof CollapsingToolbarLayout) {
            CollapsingToolbarLayout layout = (CollapsingToolbarLayout) collapsingToolbar;
            layout.setContentScrimColor(colorScheme.primaryColor);
            layout.setStatusBarScrimColor(colorScheme.primaryShadowColor);
        }
        styleToolbarButton(backButton);
        applyToolbarTheme(appBar);
    }

    public final void styleSwipeRefreshLayout(SwipeRefreshLayout layout) {
        if (layout != null) {
            layout.setColorSchemeColors(colorScheme.primaryColor);
        }
    }

    public final void applyTitle(TextView textView) {
        applyTextColors(textView);
    }

    public final void applyBackground(View view, boolean rounded) {
        applyCardStyle(view, rounded);
    }

    public final void applyButton(View button) {
        styleButton(button);
    }

    public final void applyCounter(View counter) {
        styleCounter(counter);
    }

    /** Icons such as an expand arrow: tinted with the primary colour. */
    public final void applyImageTint(ImageView imageView) {
        styleIcon(imageView);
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

    // Names the order and menu screens use

    public final void applyCardTheme(View view) {
        styleCard(view);
    }

    public final void applyPrimaryButton(View button) {
        styleButton(button);
    }

    public final void applySecondaryButton(View button) {
        styleSecondaryButton(button);
    }

    public final void applyButtonTheme(View button) {
        styleButton(button);
    }

    public final void applyTitleTheme(TextView textView) {
        styleTitle(textView);
    }

    public final void applyTextTheme(TextView textView) {
        applyTextColors(textView);
    }

    public final void applyFont(TextView textView) {
        applyTextColors(textView);
    }

    public final void track(TextView textView) {
        applyTextColors(textView);
    }

    public final void apply(TextView textView) {
        applyTextColors(textView);
    }

    public final void applyImageTheme(ImageView imageView) {
        styleIcon(imageView);
    }

    public final void applyCheckBoxTheme(CompoundButton button) {
        styleCheckBox(button);
    }

    /** The scheme's colours under the names the screens use. */
    public final ThemeColors getColors() {
        return new ThemeColors(colorScheme);
    }

    /** The scheme's colours (the same view as getColors()). */
    public final ThemeColors getTheme() {
        return getColors();
    }

    // Names the other screens use (requests in notes/claims/app.theme.ThemeManager)

    /** Styles the activity's toolbar (as applyToolbarTheme). */
    public final void init(View toolbar) {
        applyToolbarTheme(toolbar);
    }

    public final void styleToolbar(View toolbar) {
        applyToolbarTheme(toolbar);
    }

    public final void styleSurface(View view) {
        applySurfaceBackground(view);
    }

    /** The drawable tinted with the scheme's primary colour (a mutated copy); null stays null. */
    public final android.graphics.drawable.Drawable tint(android.graphics.drawable.Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        android.graphics.drawable.Drawable tinted = drawable.mutate();
        tinted.setTint(colorScheme.primaryColor);
        return tinted;
    }

    public final int dividerColor() {
        return colorScheme.dividerColor;
    }

    /** The scheme's colours (the same view as getColors()). */
    public final ThemeColors getStyle() {
        return getColors();
    }

    /** The scheme's colours (the same view as getColors()). */
    public final ThemeColors getPalette() {
        return getColors();
    }

    public final void styleCard(View view, boolean rounded) {
        applyCardStyle(view, rounded);
    }

    public final void applyText(TextView textView) {
        applyTextColors(textView);
    }

    /** A text action: its text in the primary colour. */
    public final void applyAction(TextView textView) {
        if (textView != null) {
            textView.setTextColor(colorScheme.primaryColor);
        }
    }

    public final void applyHeader(TextView textView) {
        decorateTitle(textView);
    }

    public final void styleMoneyInput(TextView textView) {
        styleEditText(textView);
    }

    public final void applyTo(View view) {
        decorate(view);
    }

    public final void setTitle(TextView textView) {
        styleTitle(textView);
    }

    public final void setEditText(TextView editText) {
        styleEditText(editText);
    }

    public final void setInputLayout(TextInputLayout layout) {
        styleInputLayout(layout);
    }

    public final void setDivider(View view) {
        styleDivider(view);
    }

    public final void setButton(View button) {
        styleButton(button);
    }

    // More names the screens use (requests after 15:46)

    /** Tints an icon (ImageView) or text (TextView) with the scheme's accent colour. */
    public final void applyTint(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(ColorStateList.valueOf(colorScheme.accentColor));
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(colorScheme.accentColor);
        }
    }

    public final void applyCounterStyle(View counter) {
        styleCounter(counter);
    }

    public final int getAccentColor() {
        return colorScheme.accentColor;
    }

    /** The scheme's border colour, for outlines. */
    public final int strokeColor() {
        return colorScheme.borderColor;
    }

    /** Gives the view an outline in the scheme's border colour, keeping its background colour. */
    public final void applyStrokeStyle(View view) {
        if (view == null) {
            return;
        }
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(getCornerRadius());
        outline.setStroke(Math.max(1, Math.round(resourceManager.getDisplayMetrics().density)), colorScheme.borderColor);
        android.graphics.drawable.Drawable current = view.getBackground();
        view.setBackground(current == null ? outline
                : new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[] {current, outline}));
    }

    public final void bind(View view) {
        bindView(view);
    }

    public final void styleLayout(TextInputLayout layout) {
        styleInputLayout(layout);
    }

    public final void applyMoneyInputStyle(TextView editText) {
        styleEditText(editText);
    }

    /** The tenant's button corner radius in pixels (the same as getCornerRadius()). */
    public final int buttonCornerRadius() {
        return getCornerRadius();
    }

    /** A dialog's confirm button. */
    public final void styleApplyButton(View button) {
        styleButton(button);
    }

    /** A dialog's cancel button. */
    public final void styleCancelButton(View button) {
        styleSecondaryButton(button);
    }

    /** A dialog's text-only clear button: the primary colour for its text. */
    public final void styleClearButton(View button) {
        if (button instanceof TextView) {
            ((TextView) button).setTextColor(colorScheme.primaryColor);
        }
    }

    // Requests after 16:10

    public final void decorateCard(View view) {
        applyCardStyle(view, true);
    }

    /** A bottom sheet: the card colour with the tenant's corner radius on its top corners only. */
    public final void applySheetStyle(View view) {
        if (view == null) {
            return;
        }
        float radius = getCornerRadius();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(colorScheme.anchorBackgroundColor);
        drawable.setCornerRadii(new float[] {radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        view.setBackground(drawable);
    }

    public final void applySurfaceStyle(View view) {
        styleBackground(view);
    }

    /** A list of cards sits on the screen's background. */
    public final void applyCollectionStyle(View view) {
        styleBackground(view);
    }

    /** A strip of chips: the chips' text in the primary colour on the screen's background. */
    public final void applyChipStripStyle(android.view.ViewGroup group) {
        if (group == null) {
            return;
        }
        styleBackground(group);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(colorScheme.primaryColor);
            }
        }
    }

    /** The tenant's corner radius in pixels, as the split-by-item screen asks for it. */
    public final int cornerRadius() {
        return getCornerRadius();
    }

    /** A plain shape filled with the colour, its corners rounded by the radius in pixels. */
    public static GradientDrawable roundedDrawable(int color, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /** Body text: primary text takes the body colour, other text the secondary (70%) colour. */
    public final void styleText(TextView textView, boolean primary) {
        if (primary) {
            applyTextColors(textView);
        } else {
            applySecondaryTextColors(textView);
        }
    }
}
