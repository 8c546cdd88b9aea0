package app.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Draws a bitmap with rounded corners (a circle when isCircular); AvatarPicker sets the radius and
 * the shader.
 */
public class RoundedAvatarDrawable extends Drawable {
    public final Bitmap bitmap;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    public final BitmapShader bitmapShader;
    public final int bitmapWidth;
    public final int bitmapHeight;
    public float cornerRadius;
    public boolean isCircular;
    public boolean applyGravity = true;
    private final Rect dstRect = new Rect();
    private final RectF dstRectF = new RectF();

    public RoundedAvatarDrawable(Resources resources, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        int density = resources != null ? resources.getDisplayMetrics().densityDpi : bitmap.getDensity();
        this.bitmapWidth = bitmap.getScaledWidth(density);
        this.bitmapHeight = bitmap.getScaledHeight(density);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmapWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmapHeight;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        applyGravity = true;
    }

    private void updateDstRect() {
        if (!applyGravity) {
            return;
        }
        Rect bounds = getBounds();
        if (isCircular) {
            int size = Math.min(bitmapWidth, bitmapHeight);
            Gravity.apply(Gravity.FILL, size, size, bounds, dstRect);
            int side = Math.min(dstRect.width(), dstRect.height());
            dstRect.inset(Math.max(0, (dstRect.width() - side) / 2), Math.max(0, (dstRect.height() - side) / 2));
            cornerRadius = side * 0.5f;
        } else {
            Gravity.apply(Gravity.FILL, bitmapWidth, bitmapHeight, bounds, dstRect);
        }
        dstRectF.set(dstRect);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(dstRectF.left, dstRectF.top);
        matrix.preScale(dstRectF.width() / bitmap.getWidth(), dstRectF.height() / bitmap.getHeight());
        bitmapShader.setLocalMatrix(matrix);
        applyGravity = false;
    }

    @Override
    public void draw(Canvas canvas) {
        updateDstRect();
        if (paint.getShader() == null) {
            canvas.drawBitmap(bitmap, null, dstRect, paint);
        } else {
            canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
