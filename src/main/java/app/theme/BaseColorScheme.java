/*
 * Turns the colour strings in a UIProperties into int colours once, when the constructor calls
 * computeColors, and keeps them in public fields that the getters read back. computeColors parses
 * each property with Colors.parseColor and falls back from body text to anchor text, and from
 * title text to the anchor text colour. It derives shadow, highlight and contrast variants through
 * e0.d_2 and Colors, and sets fixed disabled, divider and border greys. Subclasses supply
 * applyProperties.
 */
package app.theme;

import android.util.ArrayMap;

import com.dorvono.peppersdk.model.view.UIProperties;

import m7.n_2;

import support.Colors;

public abstract class BaseColorScheme {
    public final ArrayMap colorCache;
    public UIProperties uiProperties;
    public int tintColor;
    public int anchorTextColor;
    public int anchorTextShadowColor;
    public int anchorBackgroundColor;
    public int anchorBackgroundHighlight;
    public int primaryColor;
    public int primaryShadowColor;
    public int primaryActionTextColor;
    public int primaryActionBackgroundColor;
    public int disabledColor;
    public int dividerColor;
    public int primaryActionTextContrast;
    public int primaryActionBackgroundHighlight;
    public int highlightContrast;
    public int accentColor;
    public int borderColor;
    public boolean isDark;
    public Integer extraTint;
    public int primaryTextColor;
    public int textColor;
    public int surfaceColor;

    public BaseColorScheme(final UIProperties uiProperties) {
        n_2.o(uiProperties, "uiProperties");
        this.uiProperties = uiProperties;
        this.colorCache = new ArrayMap();
        this.computeColors();
    }

    /**
     * Reads whatever uiProperties holds at call time, so assigning a new UIProperties to that
     * field and calling this again overwrites the derived colours.
     */
    public final void computeColors() {
        try {
            String tintColor = uiProperties.getTintColor();
            n_2.m(tintColor, "getTintColor(...)");
            this.tintColor = Colors.parseColor(tintColor);
            String bodyTextColor = this.uiProperties.getBodyTextColor();
            // A non-null body text colour wins over the anchor text colour property; the anchor
            // property is only read when body text is null.
            if (bodyTextColor != null) {
                anchorTextColor = Colors.parseColor(bodyTextColor);
            } else {
                String anchorTextColor = this.uiProperties.getAnchorTextColor();
                n_2.m(anchorTextColor, "getAnchorTextColor(...)");
                this.anchorTextColor = Colors.parseColor(anchorTextColor);
            }
            // (int) (255 * 0.3f) truncates to 76; the 0.9f factor used for the background
            // highlight truncates to 229 the same way.
            this.anchorTextShadowColor = e0.d_2.f(this.anchorTextColor, (int) (255 * 0.3f));
            String anchorBackgroundColor = this.uiProperties.getAnchorBackgroundColor();
            n_2.m(anchorBackgroundColor, "getAnchorBackgroundColor(...)");
            int i = Colors.parseColor(anchorBackgroundColor);
            this.anchorBackgroundColor = i;
            this.anchorBackgroundHighlight = e0.d_2.f(i, (int) (255 * 0.9f));
            String titleTextColor = this.uiProperties.getTitleTextColor();
            if (titleTextColor != null) {
                primaryColor = Colors.parseColor(titleTextColor);
            } else {
                // Without a title text colour, titles take the anchor text colour, which may
                // itself have come from the body text colour.
                primaryColor = this.anchorTextColor;
            }
            this.primaryShadowColor = e0.d_2.f(this.primaryColor, (int) (255 * 0.3f));
            String primaryActionTextColor = this.uiProperties.getPrimaryActionTextColor();
            n_2.m(primaryActionTextColor, "getPrimaryActionTextColor(...)");
            this.primaryActionTextColor = Colors.parseColor(primaryActionTextColor);
            this.disabledColor = Colors.parseColor("#a5a5a5");
            String primaryActionBackgroundColor = this.uiProperties.getPrimaryActionBackgroundColor();
            n_2.m(primaryActionBackgroundColor, "getPrimaryActionBackgroundColor(...)");
            int i2 = Colors.parseColor(primaryActionBackgroundColor);
            this.primaryActionBackgroundColor = i2;
            this.primaryActionTextContrast = Colors.contrastingColor(this.primaryActionTextColor);
            this.dividerColor = Colors.parseColor("#dfdfdf");
            // Takes both the anchor background and the primary action background, so this
            // highlight changes when either property changes.
            this.primaryActionBackgroundHighlight = e0.d_2.b(0.1f, this.anchorBackgroundColor, i2);
            this.highlightContrast = Colors.contrastingColor(this.primaryActionBackgroundHighlight);
            this.borderColor = Colors.parseColor("#dfdfdf");
            this.isDark = this.uiProperties.isUseRoundedCorners();
            this.extraTint = this.uiProperties.getCornerRadius();
            // Only when d_2.d of the background is under 0.05 is the accent computed from the
            // background and text colours; at 0.05 or above the accent is just the background
            // colour.
            if (e0.d_2.d(this.anchorBackgroundColor) < 0.05d) {
                this.accentColor = e0.d_2.b(0.1f, this.anchorBackgroundColor, this.anchorTextColor);
            } else {
                this.accentColor = this.anchorBackgroundColor;
            }
            // The names other screens read: text on the screen background, and the background
            this.primaryTextColor = this.anchorTextColor;
            this.textColor = this.anchorTextColor;
            this.surfaceColor = this.anchorBackgroundColor;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /** The colour of titles (the title text colour, else the anchor text colour). */
    public final int getTitleColor() {
        return this.primaryColor;
    }

    /** The colour of text on the screen's background: the anchor text colour. */
    public final int getForegroundColor() {
        return this.anchorTextColor;
    }

    /** The colour of body text: the anchor text colour. */
    public final int getTextColor() {
        return this.anchorTextColor;
    }

    /** The colour behind the screen's content: the anchor background. */
    public final int getBackgroundColor() {
        return this.anchorBackgroundColor;
    }

    /** The colour behind the toolbar and the screen's content: the anchor background. */
    public final int getToolbarColor() {
        return this.anchorBackgroundColor;
    }

    public abstract void applyProperties(UIProperties uiProperties);
}
