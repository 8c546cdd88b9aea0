/*
 * An image view that measures itself as a square whose side is the height offered by the parent,
 * ignoring the width spec. Example: a height spec of 120px makes the view 120x120 even when the
 * width would allow 300.
 */
package com.elnono.secretdj.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareMatchHeightImageView extends AppCompatImageView {

    public SquareMatchHeightImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareMatchHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareMatchHeightImageView(Context context) {
        super(context, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // super.onMeasure is not called, so the drawable's size and padding play no part in the
        // result.
        setMeasuredDimension(height, height);
    }
}
