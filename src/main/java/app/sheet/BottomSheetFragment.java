package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom-sheet dialog whose sheet is opened fully when it shows ({@link BottomSheetShowListener}):
 * it hands out the behaviour of its sheet.
 */
public interface BottomSheetFragment {
    int DEFAULT_STATE = 0;

    BottomSheetBehavior getBehavior();
}
