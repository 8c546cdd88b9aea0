/*
 * Shows a dialog where the user enters a table or check number to start an OTT or PAT order at a
 * location given in its arguments. onCreate pushes the mode and location into presenter subjects
 * and subscribes to the presenter's eventSubject; the first event resolves resultSubject and
 * dismisses the dialog. setUpListeners feeds typed text into presenter subjects, retitles the
 * dialog per mode and shows the inputs the venue's service type calls for. startOrder reads those
 * subjects back and asks the presenter to start the order.
 */
package app.startorder

import a3.emptyToNull
import a3.hideKeyboard
import androidx.core.view.isVisible
import a3.onEditorDone
import a3.onTextChanged
import extensions.setVisible
import a3.showKeyboard
import util.subscribeNext
import a3.subscribeWithErrorHandler
import android.os.Bundle
import android.os.Parcelable
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.locations.Location
import table.ServiceType
import io.reactivex.Observable
import io.reactivex.subjects.MaybeSubject
import app.sheet.showMessage
import app.helpers.SharedUtils.Companion.showDialogWithListener as showMessageDialog
import rx.adapters.BooleanState
import td.StartOrderResult
import app.checkout4.StartOrderInputBinding

class StartOrderInputDialog : HiltBaseDialogFragment<StartOrderView, StartOrderInputDialogPresenter, StartOrderInputBinding>(),
    StartOrderView {

    private val logTag = "StartOrderInputDialog"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StartOrderInputBinding =
        StartOrderInputInflater
    val dialogTag: String
        get() = logTag
    val fragment = this
    /**
     * Holds at most one StartOrderResult, set from eventSubject; onDestroy completes it, so a
     * caller sees completion with no value if the dialog closes before any order starts.
     */
    val resultSubject = MaybeSubject.create<StartOrderResult>()
    private val firstStateChange by BooleanState(true)

    override fun onCreate(savedState_: Bundle?) {
        super.onCreate(savedState_)

        // Both arguments come from newInstance; if either is missing or of another type the as?
        // casts give null and the dialog dismisses itself at once.
        val location_ = requireArguments().getSerializable("location") as? Location
        val sOrderMode = requireArguments().getParcelable<Parcelable>("orderMode") as? OrderMode
        if (location_ != null && sOrderMode != null) {
            // The mode goes to locationSubject and the location to checkNumberSubject; startOrder
            // and the mode title logic read them back from these same subjects.
            presenter.locationSubject.onNext(sOrderMode)
            presenter.checkNumberSubject.onNext(location_)
            presenter.observeCheckNumbers()

            val sub = presenter.eventSubject
                .subscribeWithErrorHandler(
                    { result ->
                        // A table order started here opens the venue's menu at the table for that order
                        // (LocationSelected, as the dialog's openers handle it); a bill found for pay at table
                        // is handed on as it is.
                        resultSubject.onSuccess(if (sOrderMode == OrderMode.OTT && result is td.OttStartResult)
                            td.LocationSelected(location_, result.order.deliveryLocation, null, result.order.id) else result as StartOrderResult)
                        // dismissAllowingStateLoss lets the dismissal happen even after the host
                        // has saved its state.
                        dismissAllowingStateLoss()
                    }, { error ->
                        logErrorStackSecond(error)
                    }
                )
            addDisposable(sub)
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // If onSuccess already ran, the MaybeSubject ignores this completion.
        resultSubject.onComplete()
        super.onDestroy()
    }

    fun startOrder() {
        presenter.checkNumberSubject.C()?.let { selectedLocation ->
            val locationId = selectedLocation.id
            val locationName = selectedLocation.title
            // The table field feeds locationIdSubject and the check field feeds tableNumberSubject
            // (see setUpListeners), so these reads give the table number and the check number in
            // that order.
            val tableNumber : String? = presenter.locationIdSubject.C().emptyToNull()
            val checkNumber : String? = presenter.tableNumberSubject.C().emptyToNull()
            when (presenter.locationSubject.C()) {
                OrderMode.OTT -> {
                    // OTT needs a non-blank table number; without one nothing starts, though the
                    // keyboard is still hidden below.
                    tableNumber?.let { tableNumber_ ->
                        if (tableNumber_.isNotBlank()) {
                            presenter.dispatch {
                                presenter.startOTT(
                                    locationId,
                                    tableNumber_,
                                    locationName
                                )
                            }
                        }
                    }
                }
                OrderMode.PAT -> {
                    // PAT passes both numbers on, and either may be null.
                    presenter.startPAT(locationId, locationName, tableNumber, checkNumber)
                }
                else -> {}
            }
        }

        // Runs for every mode and input, whether or not an order was started.
        binding.root.hideKeyboard()
    }

    fun showError(errorMsg_: String?) {
        val errorMsg = errorMsg_ ?: getString(R.string.error_abstract)
        showMessage(errorMsg)
    }

    fun showErrorDialog(errorMsg_: String?, finishParent_: Boolean) {
        val onDismissListener = if (finishParent_) {
            View.OnClickListener {
                // Finish parent
                requireActivity().finish()
            }
        } else {
            null
        }
        val errorMsg = errorMsg_ ?: getString(R.string.error_abstract)

        showMessageDialog(errorMsg, childFragmentManager, onDismissListener)
    }

    override fun setUpListeners() {
        viewHelper.setTitle(binding.titleTv)
        viewHelper.setEditText(binding.tableNumberEt)
        viewHelper.setInputLayout(binding.tableNumberLayout)
        viewHelper.setEditText(binding.checkNumberEt)
        viewHelper.setInputLayout(binding.checkNumberLayout)
        viewHelper.setDivider(binding.inputLayoutsDividerTv)
        viewHelper.setButton(binding.doneBtn)

        // Typing in one field empties the other, so at most one of the table and check numbers
        // holds text when startOrder runs.
        binding.tableNumberEt.onTextChanged { text ->
            presenter.locationIdSubject.onNext(text)

            if (text.isNotEmpty()) {
                // Clear the opposite field
                binding.checkNumberEt.text = null
            }
        }

        binding.checkNumberEt.onTextChanged { text ->
            presenter.tableNumberSubject.onNext(text)
            if (text.isNotEmpty()) {
                // Clear the opposite field
                binding.tableNumberEt.text = null
            }
        }

        // The keyboard's done action on either field and the done button all start the order from
        // the current values.
        binding.tableNumberEt.onEditorDone {
            startOrder()
        }

        binding.checkNumberEt.onEditorDone {
            startOrder()
        }
        val doneBtnOnClickListener = View.OnClickListener {
            startOrder()
        }
        binding.doneBtn.setOnClickListener(doneBtnOnClickListener)

        // State Handling

        addDisposable(presenter.locationSubject.subscribeNext { nextMode ->
            with(binding) {

                when (nextMode) {
                    OrderMode.OTT -> {
                        titleTv.setText(R.string.start_order_title)
                        tableNumberLayout.hint =  getString(R.string.start_ott_manual_table_number_hint)
                        checkNumberLayout.hint = null
                        doneBtn.setText(R.string.start_ott_confirm_btn)
                    }
                    OrderMode.PAT ->  {
                        titleTv.setText(R.string.start_pat_title)
                        tableNumberLayout.hint =  getString(R.string.start_pat_manual_table_number_hint)
                        checkNumberLayout.hint = getString(R.string.start_pat_manual_check_number_hint)
                        doneBtn.setText(R.string.start_pat_confirm_btn)
                    }
                    else -> {}
                }
            }
        })

        addDisposable(presenter.formState.k().subscribeNext { enabled ->
            val alpha = if (enabled as Boolean) 1F else 0.6F
            binding.doneBtn.alpha = alpha
            binding.doneBtn.isEnabled = enabled
        })

        // A true loading state shows at once; a false one is held back 200 ms by loadingState.
        val isLoadingServiceState = presenter.progressState.k().w<Boolean>(::loadingState)
        val disposable = Observable.combineLatest(isLoadingServiceState, presenter.validationResults) {
            // The presenter's validation results are events of the service type the venue takes numbers for.
            a, b -> Pair<Boolean, Any?>(a, (b as rx.adapters.ClearSessionEvent).value)
        }.startWith(false to null)
            .subscribeNext {  (isLoading, serviceType) ->

                val focusFields: Boolean
                if (!firstStateChange) {
                    // Sharp transition for first event, animates after that
                    TransitionManager.endTransitions(view?.parent as ViewGroup)
                    TransitionManager.beginDelayedTransition(view?.parent as ViewGroup, AutoTransition().setDuration(200L))

                    if (!isLoading) {
                        // Focus waits 300 ms, longer than the 200 ms transition just begun, and
                        // only once loading is over.
                        binding.root.postDelayed(
                            {
                                focusFirstEmptyField()
                            }, 300L
                        )
                    }
                    focusFields = false
                } else {
                    // On the first change fields are focused straight away unless still loading.
                    focusFields = !isLoading
                }

                // Example: CHECK and not loading shows the content with only the check field,
                // TABLE only the table field, BOTH both fields plus the divider, and null keeps
                // the progress bar up.
                binding.progressBar.setVisible(isLoading || serviceType == null)
                binding.contentContainer.setVisible(!isLoading && serviceType != null)
                binding.tableNumberLayout.setVisible(serviceType == ServiceType.TABLE || serviceType == ServiceType.BOTH)
                binding.checkNumberLayout.setVisible(serviceType == ServiceType.CHECK || serviceType == ServiceType.BOTH)
                binding.inputLayoutsDividerTv.setVisible(serviceType ==  ServiceType.BOTH)
                // The dialog can't be cancelled while loading.
                isCancelable = !isLoading

                if (focusFields) {
                    focusFirstEmptyField()
                }
            }
        addDisposable(disposable)

    }

    /**
     * Whether to show loading for a progress state: true at once, false only after 200 ms, so a
     * short load does not make the progress bar flicker; on the main thread, where the dialog's views change.
     */
    private fun loadingState(loading: Any): Observable<Boolean> =
        if (loading as Boolean) Observable.just(true)
        else Observable.timer(200L, java.util.concurrent.TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map { false }

    private fun focusFirstEmptyField() {
        // The delayed call may run after the fragment is detached, so it returns early once the
        // fragment is no longer added.
        if (!isAdded) return
        if (binding.contentContainer.isVisible) {
            // Only a lone visible field gets focus and the keyboard; when both are shown neither
            // is focused.
            if (binding.tableNumberLayout.isVisible && !binding.checkNumberLayout.isVisible) {
                binding.tableNumberEt.requestFocus()
                binding.tableNumberEt.showKeyboard()
            } else if (binding.checkNumberLayout.isVisible && !binding.tableNumberLayout.isVisible) {
                binding.checkNumberEt.requestFocus()
                binding.checkNumberEt.showKeyboard()
            }
        }
    }

    companion object {
        /** The dialog for starting an order of [orderMode] at [location] (the arguments onCreate reads). */
        fun newInstance(orderMode: OrderMode, location: Location): StartOrderInputDialog =
            StartOrderInputDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("location", location)
                    putParcelable("orderMode", orderMode)
                }
            }
    }
}
