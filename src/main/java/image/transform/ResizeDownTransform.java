/*
 * Image transformation that returns the source unchanged when both sides are within maxSize and
 * otherwise scales it with filtering. The shorter side becomes maxSize and the other side follows
 * the aspect ratio, rounded up. The key includes maxSize, so transforms with different limits
 * produce different keys.
 */
package image.transform;

import android.graphics.Bitmap;

import runtime.Checks;

import images.ImageTransformation;

public final class ResizeDownTransform implements ImageTransformation {
    public final int maxSize;

    public ResizeDownTransform(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public String key() {
        return "ResizeDownTransform: " + this.maxSize;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Checks.checkNotNullParameter(source, "source");
        int originalWidth = source.getWidth();
        int originalHeight = source.getHeight();
        if (originalHeight <= this.maxSize && originalWidth <= this.maxSize) {
            return source;
        }
        double ratio = ((double) originalHeight) / originalWidth;
        // The ratio is height over width. For a 400x200 bitmap and a maxSize of 100 the ratio is
        // 0.5, giving width ceil(100/0.5)=200 and height 100, while a square source becomes
        // maxSize by maxSize.
        Bitmap resizedBitmap = !(ratio == 1.0d) ? ratio < 1.0d ? Bitmap.createScaledBitmap(source, (int) Math.ceil(this.maxSize / ratio), this.maxSize, true) : Bitmap.createScaledBitmap(source, this.maxSize, (int) Math.ceil(this.maxSize * ratio), true) : Bitmap.createScaledBitmap(source, this.maxSize, this.maxSize, true);
        Checks.checkNotNull(resizedBitmap);
        // createScaledBitmap may return the source when the size is unchanged, so only a distinct
        // result causes the source to be recycled.
        if (!Checks.areEqual(source, resizedBitmap)) {
            source.recycle();
        }
        return resizedBitmap;
    }
}
