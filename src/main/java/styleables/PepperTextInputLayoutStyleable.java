package styleables;

import com.gourmetburgerkitchen.app.R;

/**
 * The attributes PepperTextInputLayout reads: index 0 the hint, index 1 the second hint (p_hint).
 */
public final class PepperTextInputLayoutStyleable {
    public static final int[] attributes = R.styleable.PepperTextInputLayout;

    private PepperTextInputLayoutStyleable() {
    }
}
