/*
 * Builds an image request for a URL through a0_2.e().f and sets the placeholder, the centered crop
 * and the error image directly on the returned g0_2 and its e0_2 builder. It then optionally adds
 * a CustomBlurTransformation and finally calls d with the ImageView. The public bind methods only
 * choose whether to blur.
 */
package com.elnono.secretdj.ui;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.elnono.secretdj.R;

import vf.a0_2;
import vf.e0_2;
import vf.g0_2;

public class ImageBinder {

    /**
     * This form never blurs.
     */
    public void bind(ImageView imageView, String pictureUrl) {
        bind(imageView, pictureUrl, false);
    }

    @SuppressLint("CheckResult")
    public void bind(ImageView imageView, String pictureUrl, boolean blur) {
        bindInternal(imageView, pictureUrl, blur);
    }

    private void bindInternal(ImageView imageView, String pictureUrl, boolean blur) {
        g0_2 creator = a0_2
                .e()
                .f(pictureUrl);

        // placeholder image
        int placeholderResId = R.drawable.getting;
        // Each resource id is checked to be nonzero, and its slot checked to be empty, before the
        // id is stored, so a failing check throws without changing the creator.
        if (placeholderResId == 0) {
            throw new IllegalArgumentException("Placeholder image resource invalid.");
        }
        if (creator.i != null) {
            throw new IllegalStateException("Placeholder image already set.");
        }
        creator.e = placeholderResId;

        // center crop with centered gravity, fitted to the view
        e0_2 requestBuilder = creator.b;
        if (requestBuilder.g) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        requestBuilder.e = true;
        requestBuilder.f = 17;
        creator.d = true;

        // error image
        int errorResId = R.drawable.missing;
        if (errorResId == 0) {
            throw new IllegalArgumentException("Error image resource invalid.");
        }
        if (creator.j != null) {
            throw new IllegalStateException("Error image already set.");
        }
        creator.f = errorResId;

        // The blur uses the defaults of radius 25 and sampling 0.7, so each side of the image is
        // shrunk to 70% before blurring.
        if (blur) {
            // The view's context is passed, but the transformation keeps only its application
            // context.
            requestBuilder.b(new CustomBlurTransformation(imageView.getContext()));
        }

        // Called last, after every option has been written to creator and requestBuilder.
        creator.d(imageView, null);
    }
}
