/*
 * Turns a value handed to it into UI on DebugFragment. For kind 0 it receives a list of layout ids
 * and builds a bottom sheet in code: a padded scroll view holding a text field plus picker, apply
 * and reset buttons, each styled by the fragment's uiDecorator. The picker gets the list and the
 * text field, the apply handler gets the text field and the sheet, and a dismissal is reported
 * through DismissListener with the fragment. Any other kind treats its argument as a Throwable and
 * shows its message in a long toast.
 */
package app.debug

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import app.bill.checkout.ShowPickerClickListener
import app.checkout2.ActionClickListener
import app.rx2.DismissListener
import com.google.android.material.datepicker.p_2
import com.elnono.base.ui.custom_views.PepperButton
import com.google.android.material.bottomsheet.BottomSheetDialog as ContentDialog
import app.util.ViewUtils

class DebugLayoutDialogAction(private val fragment: DebugFragment, val kind: Int) : (Any?) -> Unit {
    // Kind 0 opens the layout picker sheet for the given list; any other kind shows the given error.
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // Unchecked cast: a kind-0 caller must pass a List<String>, or this throws
                // ClassCastException.
                val items = p1 as List<String>
                val dialog = ContentDialog(fragment.requireContext())
                
                val scrollView = NestedScrollView(fragment.requireContext(), null)
                ViewGroup.LayoutParams(-1, -1)
                
                // Scales 16dp by screen density and truncates it, so density 2.0 gives 32 px.
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16.0f,
                    fragment.resources.displayMetrics
                ).toInt()
                scrollView.setPadding(padding, padding, padding, padding)
                // Lets scrolled content draw into the padding instead of being clipped at it.
                scrollView.clipToPadding = false
                
                fragment.uiDecorator.styleScrollView(scrollView)
                
                val container = LinearLayout(fragment.requireContext())
                container.orientation = LinearLayout.VERTICAL
                // Scroll views accept a single direct child, so every control goes into this
                // vertical layout.
                scrollView.addView(container)
                
                val input = EditText(fragment.requireContext())
                input.hint = "Enter required layout id"
                fragment.uiDecorator.styleEditText(input)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and natural
                // height; the button params below use the same values.
                container.addView(input, -1, -2)
                
                val pickerButton = PepperButton(fragment.requireContext(), null)
                pickerButton.text = "Show Picker"
                fragment.uiDecorator.styleButton(pickerButton)
                
                pickerButton.setOnClickListener(ShowPickerClickListener(items, input, fragment))
                val pickerParams = LinearLayout.LayoutParams(-1, -2)
                // An 8dp top margin spaces each button below the control above it.
                pickerParams.topMargin = ViewUtils
                    .dpToPx(8.0f, fragment.resources)
                    .toInt()
                container.addView(pickerButton, pickerParams)
                
                val applyButton = PepperButton(fragment.requireContext(), null)
                applyButton.text = "Apply"
                fragment.uiDecorator.styleButton(applyButton)
                
                applyButton.setOnClickListener(ActionClickListener(input, 9, dialog))
                val applyParams = LinearLayout.LayoutParams(-1, -2)
                applyParams.topMargin = ViewUtils
                    .dpToPx(8.0f, fragment.resources)
                    .toInt()
                container.addView(applyButton, applyParams)
                
                val resetButton = PepperButton(fragment.requireContext(), null)
                resetButton.text = "Reset"
                fragment.uiDecorator.styleButton(resetButton)
                
                resetButton.setOnClickListener(p_2(9, dialog))
                val resetParams = LinearLayout.LayoutParams(-1, -2)
                resetParams.topMargin = ViewUtils
                    .dpToPx(8.0f, fragment.resources)
                    .toInt()
                container.addView(resetButton, resetParams)
                
                // The view tree is installed only after every child has been added.
                dialog.setContentView(scrollView)
                
                // Set before show, so any dismissal, including a swipe or an outside tap, reaches
                // the listener.
                dialog.setOnDismissListener(DismissListener(2, this.fragment))
                
                dialog.show()
            }
            else -> {
                // Unchecked cast to Throwable; a null message shows as Error: null.
                Toast
                    .makeText(
                    fragment.requireContext(),
                    "Error: " + (p1 as Throwable).message,
                    Toast.LENGTH_LONG
                    ).show()
            }
        }
    }
}
