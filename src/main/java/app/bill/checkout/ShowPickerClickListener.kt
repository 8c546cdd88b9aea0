package app.bill.checkout

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Click listener of the debug layout sheet's "Show Picker" button: lists [items] and writes the
 * picked one into [input].
 */
class ShowPickerClickListener(
    private val items: List<String>,
    private val input: EditText,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AlertDialog.Builder(fragment.requireContext())
            .setItems(items.toTypedArray()) { _, which -> input.setText(items[which]) }
            .show()
    }
}
