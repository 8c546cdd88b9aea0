/*
 * Switches the SDK to a URL typed into a dialog, for the API type chosen in a spinner, and leaves
 * the screen once the switch succeeds.
 */
package app.debug

import android.content.DialogInterface
import android.util.Patterns
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import app.data2.ApiType
import com.gourmetburgerkitchen.app.R
import app.sdk.PepperSdk

class UrlSubmitClickListener(
    private val input: EditText,
    private val spinner: Spinner,
    private val typesList: LinkedHashMap<String, ApiType>,
    private val fragment: DebugFragment
): DialogInterface.OnClickListener {

    override fun onClick(p0: DialogInterface, p1: Int) {
        val text = input.text.toString()
        // Text that fails Patterns.WEB_URL only raises a short toast, so nothing is switched and
        // the screen stays open.
        if(Patterns.WEB_URL.matcher(text).matches()) {
            // A label not in typesList sets the text as the custom API, while a known type
            // switches to that type with the text as its URL.
            val apiType = typesList[spinner.selectedItem as String]
            if(apiType == null) {
                PepperSdk.setCustomApi(text)
            } else {
                PepperSdk.switch(apiType, text)
            }
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        } else {
            Toast.makeText(fragment.context, R.string.error_url_not_valid, Toast.LENGTH_SHORT).show()
        }
    }
}
