package extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The bottom sheet behaviour of this view (it must be a child of a CoordinatorLayout with one). */
fun View.bottomSheetBehavior(): BottomSheetBehavior<View> = BottomSheetBehavior.from(this)
