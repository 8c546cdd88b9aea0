// Stand-in for uCrop's UCropActivity (uCrop is not served by any registry). It shows the picture
// of the "InputUri" extra under a crop frame of the requested aspect ratio; the user moves, zooms
// and turns it, and "Done" writes the cut-out, at most MaxSizeX x MaxSizeY, in the requested
// compression format to "OutputUri" and returns RESULT_OK with that uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yalantis.ucrop.view.GestureCropImageView;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UCropActivity extends Activity {
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";

    public GestureCropImageView mGestureCropImageView;
    public TextView mTextViewRotateAngle;
    public TextView mTextViewScalePercent;
    public final List<ViewGroup> mCropAspectRatioViews = new ArrayList<>();
    private final List<View> stateViews = new ArrayList<>();
    private Uri outputUri;
    private Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    private int maxSizeX;
    private int maxSizeY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(EXTRA_PREFIX + ".InputUri");
        outputUri = intent.getParcelableExtra(EXTRA_PREFIX + ".OutputUri");
        String formatName = intent.getStringExtra(EXTRA_PREFIX + ".CompressionFormatName");
        if (formatName != null) {
            try {
                compressFormat = Bitmap.CompressFormat.valueOf(formatName);
            } catch (IllegalArgumentException ignored) {
                compressFormat = DEFAULT_COMPRESS_FORMAT;
            }
        }
        maxSizeX = intent.getIntExtra(EXTRA_PREFIX + ".MaxSizeX", 0);
        maxSizeY = intent.getIntExtra(EXTRA_PREFIX + ".MaxSizeY", 0);
        float ratioX = intent.getFloatExtra(EXTRA_PREFIX + ".AspectRatioX", 0.0f);
        float ratioY = intent.getFloatExtra(EXTRA_PREFIX + ".AspectRatioY", 0.0f);

        FrameLayout root = new FrameLayout(this);
        mGestureCropImageView = new GestureCropImageView(this);
        root.addView(mGestureCropImageView, new FrameLayout.LayoutParams(-1, -1));

        LinearLayout controls = new LinearLayout(this);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        mTextViewRotateAngle = new TextView(this);
        mTextViewRotateAngle.setId(View.generateViewId());
        mTextViewScalePercent = new TextView(this);
        mTextViewScalePercent.setId(View.generateViewId());
        Button rotate = new Button(this);
        rotate.setText("90\u00b0");
        rotate.setOnClickListener(v -> {
            mGestureCropImageView.mCurrentImageMatrix.postRotate(90.0f,
                    mGestureCropImageView.mCropRect.centerX(), mGestureCropImageView.mCropRect.centerY());
            mGestureCropImageView.setImageMatrix(mGestureCropImageView.mCurrentImageMatrix);
            mGestureCropImageView.setImageToWrapCropBounds(true);
            showState();
        });
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> cropAndSaveImage());
        controls.addView(mTextViewRotateAngle);
        controls.addView(mTextViewScalePercent);
        controls.addView(rotate);
        controls.addView(done);
        stateViews.add(mTextViewRotateAngle);
        stateViews.add(mTextViewScalePercent);
        root.addView(controls, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        setContentView(root);

        Bitmap bitmap = null;
        if (inputUri != null) {
            try (InputStream in = getContentResolver().openInputStream(inputUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
        }
        if (bitmap == null || outputUri == null) {
            setResult(96, new Intent().putExtra(EXTRA_PREFIX + ".Error",
                    new IllegalArgumentException("Both input and output Uri must be specified")));
            finish();
            return;
        }
        mGestureCropImageView.setImageBitmap(bitmap);
        mGestureCropImageView.setTargetAspectRatio(ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 0.0f);
        setWidgetState(mTextViewScalePercent.getId());
    }

    /** Marks the control with the given id as the one in use. */
    public void setWidgetState(int id) {
        for (View view : stateViews) {
            view.setSelected(view.getId() == id);
        }
        showState();
    }

    private void showState() {
        mTextViewRotateAngle.setText(String.format(Locale.getDefault(), "%.1f\u00b0", mGestureCropImageView.getCurrentAngle()));
        float scale = mGestureCropImageView.getMinScale() == 0.0f ? 1.0f
                : mGestureCropImageView.getCurrentScale() / mGestureCropImageView.getMinScale();
        mTextViewScalePercent.setText(String.format(Locale.getDefault(), "%d%%", (int) (100.0f * scale)));
    }

    private void cropAndSaveImage() {
        Bitmap cropped = mGestureCropImageView.cropImage(maxSizeX, maxSizeY);
        if (cropped == null) {
            setResult(96);
            finish();
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            cropped.compress(compressFormat, 90, out);
        } catch (Exception e) {
            setResult(96, new Intent().putExtra(EXTRA_PREFIX + ".Error", e));
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_PREFIX + ".OutputUri", outputUri)
                .putExtra(EXTRA_PREFIX + ".ImageWidth", cropped.getWidth())
                .putExtra(EXTRA_PREFIX + ".ImageHeight", cropped.getHeight()));
        finish();
    }
}
