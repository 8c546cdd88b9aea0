package app.support;

import android.util.DisplayMetrics;

import app.util.ViewUtils;

import kotlin.jvm.functions.Function0;

/**
 * The lazy sizes of {@link BarcodeRenderer}, from the display of its context. [mode] 0: the
 * display's height in pixels; 1: the widest the barcode may be, the display's width less a 32 dp
 * margin (16 dp each side).
 */
public final class BasketItem implements Function0<Object> {
    public final BarcodeRenderer renderer;
    public final int mode;

    public BasketItem(BarcodeRenderer renderer, int mode) {
        this.renderer = renderer;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        DisplayMetrics metrics = this.renderer.context.getResources().getDisplayMetrics();
        switch (this.mode) {
            case 0:
                return metrics.heightPixels;
            case 1:
                return Math.max(1, metrics.widthPixels - (int) ViewUtils.dpToPx(32.0f, this.renderer.resourceManager));
            default:
                throw new IllegalStateException("BasketItem mode " + this.mode);
        }
    }
}
