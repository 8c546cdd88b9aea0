package app.avatar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * An avatar placeholder built by {@link AvatarDrawableBuilder}: the builder's shape filled with one
 * colour, an optional border, and the text (the user's initials) centred on it.
 */
public final class AvatarDefaults extends Drawable {
    /** No intrinsic size: the drawable takes the bounds of the view showing it. */
    public static final int DEFAULT_SIZE = -1;

    public final String text;
    public final int shape;
    public final int borderWidth;
    public final int width;
    public final int height;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public AvatarDefaults(AvatarDrawableBuilder builder, int color, String text) {
        this.text = text == null ? "" : text;
        this.shape = builder.shape;
        this.borderWidth = builder.borderWidth;
        this.width = builder.width;
        this.height = builder.height;
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(builder.borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(builder.borderWidth);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        rect.set(bounds);
        // The border is drawn inside the bounds, so the fill is inset by half its width.
        float inset = borderWidth / 2f;
        rect.inset(inset, inset);
        drawShape(canvas, fillPaint);
        if (borderWidth > 0) {
            drawShape(canvas, borderPaint);
        }
        if (!text.isEmpty()) {
            // Text height is half the shorter side, centred on the baseline's midpoint.
            textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
            float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), y, textPaint);
        }
    }

    private void drawShape(Canvas canvas, Paint paint) {
        switch (shape) {
            case AvatarDrawableBuilder.SHAPE_RECT:
                canvas.drawRect(rect, paint);
                break;
            case AvatarDrawableBuilder.SHAPE_ROUND_RECT: {
                float radius = Math.min(rect.width(), rect.height()) / 8f;
                canvas.drawRoundRect(rect, radius, radius, paint);
                break;
            }
            default:
                canvas.drawOval(rect, paint);
                break;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        borderPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
