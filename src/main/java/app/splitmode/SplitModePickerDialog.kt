/*
 * Lets the user pick one of three split modes and reports through onSelected. A button press
 * reports via dismissWithResult, and a dismiss or cancel reports null only when nothing was
 * reported yet. resultDelivered is the guard all three paths share. onSelected must be set before
 * onCreate, or the dialog dismisses itself.
 */
package app.splitmode

import android.content.DialogInterface
import android.os.Bundle
import databinding.DialogSplitModePickerBinding
import java.util.concurrent.atomic.AtomicBoolean

class SplitModePickerDialog : HiltBindingFragment<DialogSplitModePickerBinding>() {

  companion object {
    const val DEFAULT_MODE = 0
  }

  var onSelected: ((Class<*>?) -> Unit)? = null
  val dialogName: String = "SplitModePickerDialog"
  val resultDelivered = AtomicBoolean(false)

  override val bindingInflater get() =
    SplitModePickerBindingFactory

  override fun fragmentTag(): String =
    dialogName

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (onSelected == null) dismissAllowingStateLoss()
  }

  override fun setupViews() {
    val b = requireBinding()
    styler().styleTitle(b.titleTv)
    styler().styleButton(b.splitByItemBtn)
    styler().styleButton(b.splitByPercentageBtn)
    styler().styleButton(b.customSplitBtn)

    b.splitByItemBtn.setOnClickListener(SplitTypeClickListener(this, 0))
    b.splitByPercentageBtn.setOnClickListener(SplitTypeClickListener(this, 1))
    b.customSplitBtn.setOnClickListener(SplitTypeClickListener(this, 2))
  }

  fun dismissWithResult(splitClickListener: Class<*>?) {
    // Set before dismissing, so the onDismiss that follows finds it true and does not also report
    // null.
    resultDelivered.set(true)
    onSelected?.invoke(splitClickListener)
    dismissAllowingStateLoss()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // compareAndSet means that if both onCancel and onDismiss run for one close, only the first
    // reports null.
    if (resultDelivered.compareAndSet(false, true)) onSelected?.invoke(null)
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    if (resultDelivered.compareAndSet(false, true)) onSelected?.invoke(null)
  }
}
