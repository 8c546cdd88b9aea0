/*
 * Handles taps on the crop screen's controls, and the action given at construction picks the
 * behaviour: 0 selects or flips an aspect ratio, 1 rotates the image back to zero degrees, 2 turns
 * it by 90 degrees, and any other value switches the active widget by the tapped view's id. The
 * rotation branches change the crop view's matrix directly and refresh the angle label through the
 * view's transform listener. Every branch except the widget switch ends by asking the crop view to
 * wrap its crop bounds again.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;
import java.util.Locale;

import cropview.CropView;
import cropview.TransformListener;

public final class CropControlClickListener
implements View.OnClickListener {
    public final int action ;
    public final UCropActivity activity ; 
    
    public CropControlClickListener(UCropActivity uCropActivity, int action) {
        this.action = action ;
        this.activity = uCropActivity ;
    }

    @Override
    public final void onClick(View view) {
        // The default label comes first but is taken only for action values other than 0, 1 and 2;
        // case 0 falls through to the aspect-ratio code after the switch.
        switch(this.action) {
            default: {
                // Tapping the widget that is already selected does nothing.
                if(view.isSelected()) return;
                int id = view.getId() ;
                Bitmap.CompressFormat format = UCropActivity.DEFAULT_COMPRESS_FORMAT ;
                this.activity.setWidgetState(id);
                return;
            }
            case 2: {
                GestureCropImageView cropView = this.activity.mGestureCropImageView ;
                float angle = 90 ;
                RectF cropRect = cropView.mCropRect ;
                // Rotation pivots on the crop rectangle's centre, so the framed area keeps its
                // place.
                float centerX = cropRect.centerX() ;
                float centerY = cropRect.centerY() ;
                if(angle != 0.0f) {
                    Matrix matrix = cropView.mCurrentImageMatrix ;
                    matrix.postRotate(angle, centerX, centerY);
                    cropView.setImageMatrix(matrix);
                    TransformListener listener = cropView.mTransformImageListener ;
                    if(listener != null) {
                        float matrixAngle = cropView.getMatrixAngle(matrix);
                        // The transform listener must be a CropScrollListener or this cast throws
                        // ClassCastException. The label shows one decimal in the default locale,
                        // such as 90.0° or 90,0°.
                        TextView angleText = ((CropScrollListener)listener).activity.mTextViewRotateAngle ;
                        if(angleText != null) {
                            angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", matrixAngle));
                        }
                    }
                }
                this.activity.mGestureCropImageView.setImageToWrapCropBounds(true);
                return;
            }
            case 1: {
                GestureCropImageView cropView = this.activity.mGestureCropImageView ;
                // Negating the current angle undoes the whole rotation: at 30 degrees this rotates
                // by -30, and at 0 the rotation block is skipped and only the wrap runs.
                float angle = -cropView.getCurrentAngle() ;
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
                        TextView angleText = ((CropScrollListener)listener).activity.mTextViewRotateAngle ;
                        if(angleText != null) {
                            angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", matrixAngle));
                        }
                    }
                }
                this.activity.mGestureCropImageView.setImageToWrapCropBounds(true);
                return;
            }
            case 0: 
        }
        CropView cropView = this.activity.mGestureCropImageView ;
        // The tapped view must be a ViewGroup whose first child is the AspectRatioTextView.
        AspectRatioTextView aspectRatioTextView = (AspectRatioTextView)((ViewGroup)view).getChildAt(0);
        // A tap on the ratio that is already selected flips its orientation, so 4 by 3 becomes 3
        // by 4 and the ratio 1.333 becomes 0.75. A zero ratio is not swapped and only its title is
        // reset.
        if(view.isSelected()) {
            boolean hasRatio = aspectRatioTextView.mAspectRatio != 0.0f;
            if(hasRatio) {
                float ratioX = aspectRatioTextView.mAspectRatioX ;
                aspectRatioTextView.mAspectRatioX = aspectRatioTextView.mAspectRatioY ;
                aspectRatioTextView.mAspectRatioY = ratioX ;
                aspectRatioTextView.mAspectRatio = aspectRatioTextView.mAspectRatioX / aspectRatioTextView.mAspectRatioY ;
            }
            aspectRatioTextView.setTitle();
        }
        cropView.setTargetAspectRatio(aspectRatioTextView.mAspectRatio);
        this.activity.mGestureCropImageView.setImageToWrapCropBounds(true);
        // A tap on an unselected ratio marks that view selected and clears the selection on every
        // other view in the list.
        if(!view.isSelected()) {
            Iterator iterator = this.activity.mCropAspectRatioViews.iterator();
            while(iterator.hasNext()) {
                ViewGroup viewGroup = (ViewGroup)iterator.next();
                boolean isClicked = viewGroup == view;
                viewGroup.setSelected(isClicked);
            }
        }
    }
}
