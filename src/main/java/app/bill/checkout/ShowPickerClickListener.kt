package app.bill.checkout

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dorvono.peppersdk.model.view.Screens

/**
 * Click listener of the debug layout sheet's "Show Picker" button: lists the server's app layouts
 * [items] (the layouts themselves reach it, under their ids' list type) by id and writes the picked
 * one's id into [input].
 */
class ShowPickerClickListener(
    private val items: List<*>,
    private val input: EditText,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val ids = items.map { if (it is Screens) it.id else it.toString() }
        AlertDialog.Builder(fragment.requireContext())
            .setItems(ids.toTypedArray()) { _, which -> input.setText(ids[which]) }
            .show()
    }
}
