/*
 * Shows a non-cancelable update prompt whose form depends on the mustUpdate argument, and opens
 * the app's store page on request. Both forms add a positive Update button with no click listener
 * and hand the built dialog to a DialogShowListener, with variant 1 for must-update and 0
 * otherwise. Only the must-update form adds a neutral Later button, wired to DialogClickHandler
 * variant 2. On dismiss, when appUpdateManager has been set, the boot view model is told to
 * refresh.
 */
package app.payment2

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.boot.ui.BootActivityRef
import app.boot.ui.BootViewModel
import app.checkin2.DialogClickHandler
import app.tenant.TenantConfig
import com.gourmetburgerkitchen.app.R
import javax.inject.Inject

class UpdateRequiredDialogFragment : HiltFragmentBase() {

    @Inject
    lateinit var configDataManager: TenantConfig
    var appUpdateManager: BootActivityRef? = null
    /**
     * Tries three targets in order: a non-blank store URL from the current settings, then a market
     * scheme URI built from the package name, then the web store page for the same package. The
     * web page is used only when no activity handles the market URI.
     */
    fun openAppStore() {
        val playStoreUrl = configDataManager.currentSettings?.appSettings?.playStoreUrl
        if (!playStoreUrl.isNullOrBlank()) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(playStoreUrl)
                )
            )
            return
        }
        val packageNameStr = requireContext().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageNameStr")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageNameStr")
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing mustUpdate argument counts as false, which gives the optional form.
        return if (requireArguments().getBoolean("mustUpdate", false)) {
            AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).apply {
                setMessage(
                    getString(
                        R.string.must_update_version,
                        configDataManager.appDisplayName
                    )
                )

                setPositiveButton(R.string.update, null)
                setNeutralButton(R.string.later, DialogClickHandler(2, this@UpdateRequiredDialogFragment))
                setCancelable(false)
            }.create().apply {
                setOnShowListener(DialogShowListener(this, this@UpdateRequiredDialogFragment, 1))
            }
        } else {
            AlertDialog.Builder(requireContext(), R.style.AppTheme_AlertDialog).apply {
                setMessage(
                    getString(
                        R.string.should_update_version,
                        configDataManager.appDisplayName
                    )
                )
                // With a null listener, this Later button still closes the dialog on tap, as
                // AlertDialog buttons do by default.
                setNegativeButton(R.string.later, null)
                setPositiveButton(R.string.update, null)
                setCancelable(false)
            }.create().apply {
                setOnShowListener(DialogShowListener(this, this@UpdateRequiredDialogFragment, 0))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parentView = super.onCreateView(inflater, container, savedInstanceState)
        // Set again here alongside setCancelable(false) on the builders, so neither a back press
        // nor an outside touch closes the prompt.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        return parentView
    }

    override fun onDismiss(dialog: DialogInterface) {
        appUpdateManager?.let { (it.activity.viewModel() as BootViewModel).refreshSmartlook() }
        super.onDismiss(dialog)
    }

    companion object {
        /** Read by the dialog's Java listeners when they reach the companion; no meaning of its own. */
        const val COMPANION_ID = 0
        const val DEFAULT_FLAGS = 0
    }
}
