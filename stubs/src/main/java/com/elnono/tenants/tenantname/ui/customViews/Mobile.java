// Stand-in for the stamp-detection SDK's entry point (the SDK is not served by any registry).
package com.elnono.tenants.tenantname.ui.customViews;

import android.graphics.Bitmap;

public final class Mobile {
    private Mobile() {
    }

    /** A processor for one bitmap; release it with dispose() when done. */
    public static BitmapProcessor createBitmapProcessor(Bitmap bitmap) {
        return new BitmapProcessor(bitmap);
    }
}
