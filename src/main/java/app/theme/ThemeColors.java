package app.theme;

/**
 * The colour scheme's colours under the names the screens read them by (ThemeManager.getColors()).
 */
public final class ThemeColors {
    public final int primary;
    public final int activeColor;
    public final int iconTint;
    public final int textColor;
    public final int anchorTextColor;
    public final int cardForeground;
    public final int backgroundColor;
    public final int cardBackground;
    public final int anchorBackgroundColor;
    public final int buttonColor;
    public final int actionBackground;
    public final int primaryActionBackgroundColor;
    public final int buttonTextColor;
    public final int actionForeground;
    public final int onPrimary;
    public final int primaryActionTextColor;
    public final int inactiveColor;
    public final int disabledButtonColor;
    public final int rippleColor;
    public final int dimColor;
    public final int primaryColor;
    public final int primaryTextColor;
    public final int foreground;
    public final int cardBackgroundColor;
    public final int gradientColor;
    public final int accentColor;
    /** Content (text, icons) drawn on the primary colour. */
    public final int primaryContentColor;
    /** The secondary content colour: the foreground text on the screen background. */
    public final int secondaryColor;
    /** Whether the tenant rounds corners (a corner radius above 0). */
    public final boolean roundedCorners;
    /** The quantity counter's digits on a modifier row: the row's text colour. */
    public final int counterTextColor;

    public ThemeColors(BaseColorScheme scheme) {
        this.primary = scheme.primaryColor;
        this.activeColor = scheme.primaryColor;
        this.iconTint = scheme.tintColor;
        this.textColor = scheme.anchorTextColor;
        this.anchorTextColor = scheme.anchorTextColor;
        this.cardForeground = scheme.anchorTextColor;
        this.backgroundColor = scheme.anchorBackgroundColor;
        this.cardBackground = scheme.anchorBackgroundColor;
        this.anchorBackgroundColor = scheme.anchorBackgroundColor;
        this.buttonColor = scheme.primaryActionBackgroundColor;
        this.actionBackground = scheme.primaryActionBackgroundColor;
        this.primaryActionBackgroundColor = scheme.primaryActionBackgroundColor;
        this.buttonTextColor = scheme.primaryActionTextColor;
        this.actionForeground = scheme.primaryActionTextColor;
        this.onPrimary = scheme.primaryActionTextColor;
        this.primaryActionTextColor = scheme.primaryActionTextColor;
        this.inactiveColor = scheme.disabledColor;
        this.disabledButtonColor = scheme.disabledColor;
        this.rippleColor = scheme.primaryActionBackgroundHighlight;
        this.dimColor = scheme.dividerColor;
        this.primaryColor = scheme.primaryColor;
        this.primaryTextColor = scheme.primaryActionTextColor;
        this.foreground = scheme.anchorTextColor;
        this.cardBackgroundColor = scheme.anchorBackgroundColor;
        this.gradientColor = scheme.primaryColor;
        this.accentColor = scheme.accentColor;
        this.primaryContentColor = scheme.primaryActionTextColor;
        this.secondaryColor = scheme.anchorTextColor;
        Integer radius = scheme.uiProperties != null ? scheme.uiProperties.getCornerRadius() : null;
        this.roundedCorners = radius != null && radius > 0;
        this.counterTextColor = scheme.anchorTextColor;
    }
}
