package com.elnono.secretdj.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.MediaController;

/**
 * A MediaController that a layout holds, made as MediaController(context, true) makes one: with
 * the floating window of its own that show() adds (one that the layout inflater makes has none).
 * It leaves that window for its place in the layout and takes the layout's id and visibility;
 * setAnchorView builds its controls here in the layout, and show() adds the window, now empty.
 */
public class LaidOutMediaController extends MediaController {

    // android:id and android:visibility, in ascending order as obtainStyledAttributes needs them.
    private static final int[] ATTRS = {android.R.attr.id, android.R.attr.visibility};
    private static final int[] VISIBILITIES = {VISIBLE, INVISIBLE, GONE};

    public LaidOutMediaController(Context context, AttributeSet attrs) {
        super(context, true);
        ((ViewGroup) getParent()).removeView(this);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        setId(a.getResourceId(0, NO_ID));
        setVisibility(VISIBILITIES[a.getInt(1, 0)]);
        a.recycle();
    }
}
