/*
 * Serves as the crop view's transform listener, whose activity field other listeners use to reach
 * the angle label, and as the progress listener of a zoom control. Progress deltas become scale
 * changes about the crop centre. updateScaleText writes the scale as a whole percentage.
 */
package app.crop;

import android.graphics.RectF;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.Locale;

import cropview.TransformListener;

import ui.progress.ProgressListener;

public final class CropScrollListener
implements TransformListener, ProgressListener {
    public final UCropActivity activity ;
    
    public CropScrollListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity ;
    }

    @Override
    public final void onProgress(float delta) {
        if(delta > 0.0f) {
            // The step is delta times one 15000th of the scale range: with scales from 1 to 10, a
            // delta of 1500 adds 0.9.
            float scale = this.activity.mGestureCropImageView.getCurrentScale() + delta * ((this.activity.mGestureCropImageView.getMaxScale() - this.activity.mGestureCropImageView.getMinScale()) / 15000.0f);
            this.activity.mGestureCropImageView.zoomInImage(scale, this.activity.mGestureCropImageView.mCropRect.centerX(), this.activity.mGestureCropImageView.mCropRect.centerY());
        } else {
            GestureCropImageView cropView = this.activity.mGestureCropImageView ;
            float scale = cropView.getCurrentScale() + delta * ((this.activity.mGestureCropImageView.getMaxScale() - this.activity.mGestureCropImageView.getMinScale()) / 15000.0f);
            RectF cropRect = cropView.mCropRect ;
            float centerX = cropRect.centerX() ;
            float centerY = cropRect.centerY() ;
            // Zooming out never goes below the minimum scale.
            if(scale >= cropView.getMinScale()) {
                cropView.postScale(scale / cropView.getCurrentScale(), centerX, centerY);
            }
        }
    }

    @Override
    public final void onStart() {
        this.activity.mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    @Override
    public final void onFinish() {
        this.activity.mGestureCropImageView.cancelAllAnimations();
    }

    public final void updateScaleText(float scale) {
        TextView scaleText = this.activity.mTextViewScalePercent ;
        if(scaleText != null) {
            // The percentage is truncated, not rounded, so a scale of 1.256 shows as 125%.
            scaleText.setText(String.format(Locale.getDefault(), "%d%%", (int)(100.0f * scale)));
        }
    }
}
