/*
 * Screen with two cards, one to open a tab and one to join a tab, at the location whose id arrives
 * in the fragment arguments. If no id is given, the fragment pops itself. The action classes in
 * this package feed failures into showError as StartTabError subtypes. showError turns each one
 * into a message dialog, a payment-method redirect, or a non-cancelable dialog that opens the
 * user's existing bill. Back presses pop the child fragment back stack while it has entries and
 * otherwise fall through to the activity.
 */
package com.elnono.tenants.tenantname.features.tabs.start_tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import bindings.OpenOrJoinTabBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.data.errors.NoInternetException
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabContract.StartTabError
import app.dialog.DialogType
import app.dialog.CustomDialogFragment.Companion.createDialog
import mvp.BaseView
import app.tabs.HiltBaseTabFragment
import app.tabs.TabView
import app.tabs.TabViewModel

class OpenOrJoinTabFragment : HiltBaseTabFragment<TabView, TabViewModel, OpenOrJoinTabBinding>(), TabView {

    override val screenName = "fragOpenOrJoinTab"
    override val viewModel: TabView = this

    /**
     * Resolved on first access, not at construction.
     */
    override val title: String by lazy {
        resourceManager.getString(R.string.open_or_join_tab)
    }

    // Enabled only while the child fragment manager has a back stack.
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            childFragmentManager.popBackStack()
        }
    }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> OpenOrJoinTabBinding = OpenOrJoinTabBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val locationId = arguments?.getString("location_id")

        // Without a location id, nothing is observed and no back callback is registered.
        if (locationId == null) {
            navigator().popBackStack()
        } else {
            presenter.locationId = locationId
            presenter.observeTabs()
            // Registered with this fragment as lifecycle owner, so the dispatcher drops it when
            // the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
            // Keeps the callback in step with the stack: one child entry enables it, and popping
            // back to zero disables it so back reaches the activity.
            childFragmentManager.addOnBackStackChangedListener {
                backCallback.isEnabled = childFragmentManager.backStackEntryCount > 0
            }
        }
    }

    /**
     * Both cards get the same styling; only the icon name and the presenter call on the button
     * differ.
     */
    override fun initViews() {
        binding.openTabRoot.run {
            uiDecorator.styleCard(this, true)
            binding.openTabIcon.setImageDrawable(resourceManager.getDrawableByName("open_tab"))

            binding.openTabLabel.run {
                setTextColor(uiDecorator.colors.onPrimary)
                setBackgroundColor(uiDecorator.colors.primary)
            }

            binding.openTabSubtitle.setTextColor(uiDecorator.colors.primary)

            binding.openTabButton.setOnClickListener { presenter.openTab() }
        }

        binding.joinTabRoot.run {
            uiDecorator.styleCard(this, true)
            binding.joinTabIcon.setImageDrawable(resourceManager.getDrawableByName("join_tab"))

            binding.joinTabLabel.run {
                setTextColor(uiDecorator.colors.onPrimary)
                setBackgroundColor(uiDecorator.colors.primary)
            }

            binding.joinTabSubtitle.setTextColor(uiDecorator.colors.primary)

            binding.joinTabButton.setOnClickListener { presenter.startJoinTab() }
        }
    }

    fun showError(error: StartTabError) {
        when (error) {
            is StartTabError.GenericError -> showErrorDialog(error.message)
            is StartTabError.OpenTabError -> {
                // Retry is offered only for a lost connection, and it calls openTab again.
                showErrorDialog(error.message, retryAction = if (error.cause is NoInternetException) { { presenter.openTab() } } else null)
            }
            is StartTabError.JoinTabError -> {
                // Retry rejoins with the PIN carried on the error, so the user does not retype it.
                showErrorDialog(error.message, retryAction = if (error.cause is NoInternetException) { { presenter.joinTab(error.pin) } } else null)
            }
            is StartTabError.PaymentMethodRequiredError -> navigator().handleInvalidPaymentMethod()
            is StartTabError.UserHasTabError -> {
                val orderId = error.orderId
                // Not cancelable, so only the dialog's button, which opens the existing bill,
                // closes it.
                val dialog = createDialog(DialogType.USER_HAS_TAB, null, null).apply {
                    setCancelable(false)
                    clickListener = { onUserHasTabAccept(orderId) }
                }
                try {
                    // Shown directly on the child fragment manager instead of through
                    // showOrQueueDialog.
                    dialog.show(childFragmentManager, "dialog")
                } catch (e: IllegalStateException) {
                    // The dialog can't be shown once the state has been saved.
                }
            }
        }
    }

    private fun onUserHasTabAccept(orderId: String) {
        navigator().openBillById(orderId)
    }

    /**
     * A null message is passed on as is; the retry button exists only when retryAction is
     * non-null.
     */
    fun showErrorDialog(message: String?, retryAction: (() -> Unit)? = null) {
        val dialog = createDialog(DialogType.MESSAGE, null, message)
        if (retryAction != null) {
            dialog.secondaryButtonText = resourceManager.getString(R.string.retry)
            dialog.secondaryClickListener = android.view.View.OnClickListener { retryAction() }
        }
        showOrQueueDialog(dialog)
    }

    companion object {
        /** Read by the screen's Java listeners when they reach the companion; no meaning of its own. */
        const val INITIAL_FLAG = 0
    }
}
