package extensions

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Shows the view (VISIBLE) or removes it from layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Density-independent pixels to pixels for the given resources. */
fun dpToPx(dp: Float, resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

@JvmName("floatDpToPx")
fun Float.dpToPx(resources: Resources): Float = dpToPx(this, resources)

/** Briefly scales the view up to scale and back, over duration milliseconds. */
fun View.pulse(duration: Long, scale: Float) {
    animate().cancel()
    animate().scaleX(scale).scaleY(scale).setDuration(duration / 2).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start()
    }.start()
}

/** Lets the view take focus (from a keyboard or accessibility), while a tap still clicks it. */
fun View.makeFocusable() {
    isFocusable = true
}

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
