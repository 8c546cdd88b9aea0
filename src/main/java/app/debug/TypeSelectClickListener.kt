/*
 * Applies the API environment chosen in a spinner when a dialog button is pressed, then leaves the
 * screen through the back dispatcher.
 */
package app.debug

import android.content.DialogInterface
import android.widget.Spinner
import app.data2.ApiType
import app.sdk.PepperSdk

class TypeSelectClickListener(
    private val spinner: Spinner,
    private val typesList: LinkedHashMap<String, ApiType>,
    private val fragment: DebugFragment
): DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface, p1: Int) {
        // A label missing from typesList selects the custom URL from configDataManager, while a
        // known type switches with no URL.
        val apiType = typesList[spinner.selectedItem as String]
        if(apiType == null) {
            PepperSdk.setCustomApi(fragment.configDataManager.customApiUrl())
        } else {
            PepperSdk.switch(apiType, null)
        }
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
