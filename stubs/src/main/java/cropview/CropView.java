// Stand-in for uCrop's crop image view (uCrop is not served by any registry), under the package
// the code names. It shows a bitmap through an image matrix under a crop rectangle of a target
// aspect ratio, keeps the image covering that rectangle, and cuts out what lies under it.
package cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

public class CropView extends ImageView {
    public final RectF mCropRect = new RectF();
    public final Matrix mCurrentImageMatrix = new Matrix();
    public TransformListener mTransformImageListener;
    protected Bitmap bitmap;
    private float targetAspectRatio = 1.0f;
    private float minScale = 1.0f;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2.0f * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        super.setImageBitmap(bm);
        resetImage();
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio > 0.0f ? ratio : (bitmap != null ? (float) bitmap.getWidth() / bitmap.getHeight() : 1.0f);
        layoutCropRect();
        resetImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutCropRect();
        resetImage();
    }

    private void layoutCropRect() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float margin = 0.05f * Math.min(w, h);
        float availW = w - 2 * margin;
        float availH = h - 2 * margin;
        float cropW = availW;
        float cropH = cropW / targetAspectRatio;
        if (cropH > availH) {
            cropH = availH;
            cropW = cropH * targetAspectRatio;
        }
        float left = (w - cropW) / 2.0f;
        float top = (h - cropH) / 2.0f;
        mCropRect.set(left, top, left + cropW, top + cropH);
    }

    private void resetImage() {
        if (bitmap == null || mCropRect.isEmpty()) {
            return;
        }
        float scale = Math.max(mCropRect.width() / bitmap.getWidth(), mCropRect.height() / bitmap.getHeight());
        minScale = scale;
        mCurrentImageMatrix.reset();
        mCurrentImageMatrix.postScale(scale, scale);
        mCurrentImageMatrix.postTranslate(mCropRect.centerX() - bitmap.getWidth() * scale / 2.0f,
                mCropRect.centerY() - bitmap.getHeight() * scale / 2.0f);
        setImageMatrix(mCurrentImageMatrix);
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        if (matrix != mCurrentImageMatrix) {
            mCurrentImageMatrix.set(matrix);
        }
        super.setImageMatrix(new Matrix(mCurrentImageMatrix));
        invalidate();
    }

    public float getMatrixAngle(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) -(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180.0 / Math.PI));
    }

    public float getMatrixScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        return getMatrixAngle(mCurrentImageMatrix);
    }

    public float getCurrentScale() {
        return getMatrixScale(mCurrentImageMatrix);
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return minScale * 10.0f;
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0.0f) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(mCurrentImageMatrix);
        }
    }

    public void postTranslate(float dx, float dy) {
        mCurrentImageMatrix.postTranslate(dx, dy);
        setImageMatrix(mCurrentImageMatrix);
    }

    public void zoomInImage(float scale, float px, float py) {
        if (scale <= getMaxScale()) {
            postScale(scale / getCurrentScale(), px, py);
        }
    }

    /** Scales and moves the image, if needed, so that it covers the whole crop rectangle. */
    public void setImageToWrapCropBounds(boolean animate) {
        if (bitmap == null || mCropRect.isEmpty()) {
            return;
        }
        Matrix inverse = new Matrix();
        if (!mCurrentImageMatrix.invert(inverse)) {
            return;
        }
        // The crop rectangle in bitmap coordinates must lie inside the bitmap.
        RectF cropInImage = new RectF(mCropRect);
        inverse.mapRect(cropInImage);
        float need = Math.max(cropInImage.width() / bitmap.getWidth(), cropInImage.height() / bitmap.getHeight());
        if (need > 1.0f) {
            postScale(need, mCropRect.centerX(), mCropRect.centerY());
            mCurrentImageMatrix.invert(inverse);
            cropInImage.set(mCropRect);
            inverse.mapRect(cropInImage);
        }
        float dx = 0.0f;
        float dy = 0.0f;
        if (cropInImage.left < 0) {
            dx = -cropInImage.left;
        } else if (cropInImage.right > bitmap.getWidth()) {
            dx = bitmap.getWidth() - cropInImage.right;
        }
        if (cropInImage.top < 0) {
            dy = -cropInImage.top;
        } else if (cropInImage.bottom > bitmap.getHeight()) {
            dy = bitmap.getHeight() - cropInImage.bottom;
        }
        if (dx != 0.0f || dy != 0.0f) {
            float[] shift = {cropInImage.centerX() - dx, cropInImage.centerY() - dy};
            float[] from = {cropInImage.centerX(), cropInImage.centerY()};
            mCurrentImageMatrix.mapPoints(shift);
            mCurrentImageMatrix.mapPoints(from);
            postTranslate(from[0] - shift[0], from[1] - shift[1]);
        }
    }

    public void cancelAllAnimations() {
        // Moves are applied at once, so no animation is ever running.
    }

    /** Cuts out what lies under the crop rectangle, at most maxWidth x maxHeight pixels. */
    public Bitmap cropImage(int maxWidth, int maxHeight) {
        if (bitmap == null || mCropRect.isEmpty()) {
            return null;
        }
        float pixelsPerViewUnit = 1.0f / getCurrentScale();
        int outW = Math.max(1, Math.round(mCropRect.width() * pixelsPerViewUnit));
        int outH = Math.max(1, Math.round(mCropRect.height() * pixelsPerViewUnit));
        float shrink = 1.0f;
        if (maxWidth > 0 && outW > maxWidth) {
            shrink = Math.min(shrink, (float) maxWidth / outW);
        }
        if (maxHeight > 0 && outH > maxHeight) {
            shrink = Math.min(shrink, (float) maxHeight / outH);
        }
        outW = Math.max(1, Math.round(outW * shrink));
        outH = Math.max(1, Math.round(outH * shrink));
        Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(outW / mCropRect.width(), outH / mCropRect.height());
        canvas.translate(-mCropRect.left, -mCropRect.top);
        canvas.drawBitmap(bitmap, mCurrentImageMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mCropRect.isEmpty()) {
            canvas.drawRect(mCropRect, framePaint);
        }
    }
}
