/*
 * Turns progress from a rotation control into image rotation. Each progress step rotates the crop
 * view's matrix about the crop centre and refreshes the angle label through the view's transform
 * listener. onStart asks the view to wrap its crop bounds, and onFinish cancels its running
 * animations.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.Locale;

import cropview.TransformListener;

import ui.progress.ProgressListener;

public final class CropRotationListener
implements ProgressListener {
     public final UCropActivity activity ;
    
    public CropRotationListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override
    public final void onProgress(float delta) {
        GestureCropImageView cropView = this.activity.mGestureCropImageView ;
        // Progress is divided by 42, so a delta of 84 rotates by 2 degrees, and a zero delta
        // changes nothing.
        float angle = delta / 42.0f ;
        RectF cropRect = cropView.mCropRect ;
        float centerX = cropRect.centerX() ;
        float centerY = cropRect.centerY() ;
        if(angle != 0.0f) {
            Matrix matrix = cropView.mCurrentImageMatrix ;
            matrix.postRotate(angle, centerX, centerY);
            cropView.setImageMatrix(matrix);
            TransformListener listener = cropView.mTransformImageListener ;
            if(listener != null) {
                float matrixAngle = cropView.getMatrixAngle(matrix);
                // The transform listener must be a CropScrollListener or this cast throws. The
                // label shows one decimal, such as 2.0°.
                TextView angleText = ((CropScrollListener)listener).activity.mTextViewRotateAngle ;
                if(angleText != null) {
                    angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", matrixAngle));
                }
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
}
