/*
 * Image transformation keyed "circle" that crops a bitmap to its centred square and paints that
 * square as an anti-aliased circle onto a new bitmap of the same side. The cropped square is drawn
 * through a clamped BitmapShader, and the intermediate bitmap is recycled once drawing is done.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import runtime.Checks;

import images.ImageTransformation;

public final class CircleCropTransformation implements ImageTransformation {
    @Override
    public String key() {
        return "circle";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Checks.checkNotNullParameter(source, "source");
        int size = Math.min(source.getWidth(), source.getHeight());
        // These are the x and y offsets that centre the square: a 300x200 source gives size 200,
        // an x offset of 50 and a y offset of 0.
        int width = (source.getWidth() - size) / 2;
        int height = (source.getHeight() - size) / 2;
        Bitmap bitmap = Bitmap.createBitmap(source, width, height, size, size);
        Checks.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        // createBitmap may return the source itself when the crop covers all of it, so the source
        // is recycled only when a distinct bitmap was made.
        if (!Checks.areEqual(bitmap, source)) {
            source.recycle();
        }
        Bitmap output = Bitmap.createBitmap(size, size, source.getConfig());
        Checks.checkNotNullExpressionValue(output, "createBitmap(...)");
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The radius is half the side, so a 200-pixel square gives radius 100 and a centre at
        // (100, 100).
        float r = (float) size / 2.0f;
        canvas.drawCircle(r, r, r, paint);
        bitmap.recycle();
        return output;
    }
}
