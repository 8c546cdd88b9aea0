package app.avatar;

import android.graphics.Color;

/**
 * Builds the avatar placeholder drawables: a filled shape with the user's initials on it and an
 * optional border. Set the fields, then build with the fill colour and the text.
 */
public final class AvatarDrawableBuilder {
    public static final int SHAPE_OVAL = 0;
    public static final int SHAPE_ROUND_RECT = 1;
    public static final int SHAPE_RECT = 2;

    public int textColor = Color.WHITE;
    public int borderColor = Color.TRANSPARENT;
    /** In pixels; 0 draws no border. */
    public int borderWidth = 0;
    /** SHAPE_OVAL (the default), SHAPE_ROUND_RECT or SHAPE_RECT. */
    public int shape = SHAPE_OVAL;
    /** The intrinsic size in pixels; DEFAULT_SIZE takes the size of the view it is drawn in. */
    public int width = AvatarDefaults.DEFAULT_SIZE;
    public int height = AvatarDefaults.DEFAULT_SIZE;

    public AvatarDefaults build(int color, String text) {
        return new AvatarDefaults(this, color, text);
    }
}
