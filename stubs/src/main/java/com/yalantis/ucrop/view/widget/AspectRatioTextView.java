// Stand-in for uCrop's AspectRatioTextView (uCrop is not served by any registry): an aspect-ratio
// tile that shows its ratio as "X:Y" (or the given title when it has no ratio).
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.widget.TextView;
import java.util.Locale;

public class AspectRatioTextView extends TextView {
    public float mAspectRatio;
    public float mAspectRatioX;
    public float mAspectRatioY;
    private final String title;

    public AspectRatioTextView(Context context, String title, float ratioX, float ratioY) {
        super(context);
        this.title = title;
        this.mAspectRatioX = ratioX;
        this.mAspectRatioY = ratioY;
        this.mAspectRatio = ratioX == 0.0f || ratioY == 0.0f ? 0.0f : ratioX / ratioY;
        setTitle();
    }

    public void setTitle() {
        if (title != null && mAspectRatio == 0.0f) {
            setText(title);
        } else {
            setText(String.format(Locale.US, "%d:%d", (int) mAspectRatioX, (int) mAspectRatioY));
        }
    }
}
