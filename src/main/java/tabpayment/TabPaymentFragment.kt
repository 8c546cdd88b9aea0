package tabpayment

import androidx.fragment.app.Fragment
import app.dialog.CustomDialogFragment
import app.tenant.AppResources

/** Pays the user's open tab; shows the outcome of a Google Pay payment as a dialog. */
class TabPaymentFragment : Fragment(), TabPaymentView {

    /** The app's strings, injected as in the other screens. */
    lateinit var resourceManager: AppResources

    fun resourceProvider(): AppResources = resourceManager

    /** Shows the dialog over this screen. */
    fun showDialog(dialog: CustomDialogFragment) {
        dialog.show(childFragmentManager, dialog.javaClass.simpleName)
    }
}
