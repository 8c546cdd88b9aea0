/*
 * Gives presenter work a single function shape, so one class can serve as the callback for several
 * steps of the bill journey. Each instance pairs a presenter with a fixed action code. When
 * invoked, it casts its argument to the type that code expects. It then either acts on the
 * presenter or its view and returns Unit, or returns an Rx Single for the caller to subscribe to.
 * Codes 7 to 10, and any code not listed, pass the argument to handleError as a Throwable.
 */
package app.bill2

import app.journey.JourneyCombiner
import app.tab.TabArgs
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import com.dorvono.peppersdk.model.locations.Location
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.d1_2

// Runs one of several presenter callbacks, chosen by [action].
class BillJourneyLambda(
    private val presenter: BillPresenter,
    private val action: Int
) : (Any?) -> Any? {

    /**
     * Picks the message for an error: code 8 gets the order-loading message, and every other code
     * gets the generic one. For example, the refresh in BillMainViewUpdater builds this class with
     * 8.
     */
    fun handleError(e: Throwable) {
        when (action) {
            7 -> presenter.showMessage(R.string.error_abstract, e)
            8 -> presenter.showMessage(R.string.error_loading_order, e)
            9 -> presenter.showMessage(R.string.error_abstract, e)
            10 -> presenter.showMessage(R.string.error_abstract, e)
            else -> presenter.showMessage(R.string.error_abstract, e)
        }
    }

    override fun invoke(p1: Any?): Any? {
        presenter.apply {
            return when (action) {
                0 -> {
                    showMessage(R.string.error_abstract, p1 as BillUseCase.JourneyError)
                    Unit
                }

                1 -> {
                    val view = p1 as BillMainView
                    val message = resourceManager.getString(R.string.dialog_unknown_error_text)
                    (view as BillMainActivity).showErrorDialog(message)
                    Unit
                }

                // Code 2 gates on age confirmation. True yields the chained stream built from the
                // location and order observables. False yields a Single that fails with
                // IllegalStateException, so the subscriber's error path runs.
                2 -> when (p1 as Boolean) {
                    true -> {
                        val useCase = billUseCase
                        io.reactivex.n_2.g(
                            useCase.locationObservable,
                            d1_2(useCase.orderObservable, AgeConfirmationMapper, 0),
                            d1_2(billUseCase.orderObservable, TableNumberMapper, 0),
                            JourneyCombiner
                        )
                            .x()
                            .r()
                    }

                    else -> Single.error<Any>(
                        IllegalStateException("User should confirm their age")
                    )
                }

                // Code 3 expects a Triple of origin, bill id and device id, and passes a blank
                // device id on as null.
                3 -> (p1 as Triple<String, String, String>)
                    .let { (origin, billId, deviceId) ->
                        onStep(
                            TabArgs(
                                origin,
                                billId,
                                if (deviceId.isBlank()) null else deviceId,
                                4
                            )
                        )
                        Unit
                    }

                4 -> {
                    val location = p1 as Location
                    // The view is read once into a local so that the null check and the cast act
                    // on the same value.
                    val currentView = view
                    if (currentView != null) {
                        val title = location.title
                        val activity = currentView as BillMainActivity
                        // The Single is lazy, so the site name is shown only when it is
                        // subscribed, and then on the main thread. With no view attached, it emits
                        // false instead.
                        Single.fromCallable { activity.showSiteName(title) }
                            .subscribeOn(AndroidSchedulers.mainThread())
                    } else {
                        Single.just(false)
                    }
                }

                5 -> {
                    isConfirmed = p1 as Boolean
                    Unit
                }

                6 -> {
                    // Code 6 moves the journey on by pushing CHECKOUT to the presenter's state
                    // stream.
                    stateSubject.onNext(JourneyStep.CHECKOUT)
                    Unit
                }

                7 -> {
                    handleError(p1 as Throwable)
                    Unit
                }

                8 -> {
                    handleError(p1 as Throwable)
                    Unit
                }

                9 -> {
                    handleError(p1 as Throwable)
                    Unit
                }

                10 -> {
                    handleError(p1 as Throwable)
                    Unit
                }

                else -> {
                    handleError(p1 as Throwable)
                    Unit
                }
            }
        }
    }
}
