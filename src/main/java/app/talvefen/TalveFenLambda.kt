/*
 * A single function class whose index selects one of four unrelated behaviours. Each behaviour
 * reads its values from the untyped fields owner, argument, argument2 and token, so callers must
 * pass the exact types the chosen branch casts to. Index 0 builds the verified-login Single from
 * an instance id, index 1 places map markers and refreshes a fragment's markers, and index 2
 * starts an order from a fetched location. Any other index passes owner on only when it has the
 * expected type.
 */
package app.talvefen

import app.actions.ActionConsumer
import app.api.UserApi
import okhttp3.Credentials as AuthHeaders
import app.checkout.PreOrderActions
import app.checkout.handlers.CheckoutResultHandler
import app.checkout.handlers.FunctionAdapter
import app.flow.FlatMapAdapter
import app.locations2.LocationSearchFragment
import app.locations2.MarkerTag as LocationTapListener
import a4.c_2 as MarkerResolver
import com.google.android.gms.maps.model.MarkerOptions as MarkerSpec
import app.location2.LocationItem
import map.MapMarker
import app.callbacks.ConsumerAdapter
import app.rx.RxTransformers
import app.rx2.ErrorHandler
import app.startorder.OrderStartErrorHandler
import app.startorder.StartOrderInputDialogPresenter
import app.startorder.StartOrderStep
import app.startorder.StartOrderView
import app.tenant.ProgressDialogs
import app.transition.MarkerIconHolder
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.users.TalveFenRequest
import kotlin.jvm.internal.Ref

// Shared function object; index selects which of the captured-value behaviours runs
class TalveFenLambda : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (index) {
            0 -> {
                // For index 0 the fields hold the view model, the credential, the password and the
                // code, in the order TalveFenFragment.submitLogin passes them; any other type
                // throws ClassCastException here.
                val instanceId = input as String
                val presenter = owner as SdkViewModel
                val sdkHelper = presenter.sdkHelper
                val credential = argument as String
                val password = argument2 as String
                val loginToken = token as String
                // The progress dialog is requested while the Single is being built, before any
                // subscription; the handle it returns is dismissed by the last transformer in the
                // chain.
                val progress = ProgressDialogs.show(presenter.loadingManager, R.string.progress_login, 10)
                val login = (sdkHelper.apiProvider.getService(UserApi::class.java) as UserApi)
                        .talveFen(AuthHeaders.basic(credential, password), instanceId, TalveFenRequest(loginToken))
                        .b(RxTransformers.APPLY_SCHEDULERS)
                val handler16 = CheckoutResultHandler(sdkHelper, 16)
                val withHandler16 = io.reactivex.internal.operators.single.h_2(login, FunctionAdapter(10, handler16), 3)
                val handler17 = CheckoutResultHandler(sdkHelper, 17)
                return io.reactivex.internal.operators.single.h_2(withHandler16, FunctionAdapter(11, handler17), 0)
                        .b(ErrorHandler.createSingleTransformer(sdkHelper.rxUtils))
                        .b(ErrorHandler.dismissSingle(progress))
            }
            1 -> {
                val resolver = input as MarkerResolver
                @Suppress("UNCHECKED_CAST")
                val entries = owner as List<Pair<MarkerSpec, Any?>>
                @Suppress("UNCHECKED_CAST")
                val icons = token as MutableMap<Any, Any?>
                // Entries for which the resolver returns null are skipped, so icons gains one
                // holder, used as the key, only for each resolved marker.
                for ((spec, value) in entries) {
                    val icon = resolver.a(spec)
                    if (icon != null) {
                        val holder = MarkerIconHolder(icon)
                        icons.put(holder, value)
                        holder.setTapListener(LocationTapListener(null, false, false))
                    }
                }

                val changed = argument as Ref.BooleanRef
                // The flag is sticky, so once true it stays true. For example, false with three
                // entries becomes true and the markers are refreshed; false with an empty list
                // stays false and nothing is refreshed.
                val updated = changed.element || !entries.isEmpty()
                changed.element = updated
                if (updated)
                    (argument2 as LocationSearchFragment).markers.i(icons as Map<MapMarker, LocationItem>)
                return Unit
            }
            2 -> {
                val view = input as StartOrderView
                val presenter = owner as StartOrderInputDialogPresenter
                val location = presenter.sdkHelper.fetchLocation(argument as String, null)
                val stepValue = argument2 as String
                // The same stepValue feeds both StartOrderStep instances: index 1 is attached in
                // the chain after the location fetch, index 2 is the subscription's success
                // consumer.
                val firstStep = StartOrderStep(presenter, stepValue, 1)
                val withFirstStep = io.reactivex.internal.operators.single.h_2(location, ConsumerAdapter(13, firstStep), 3)
                val actions = PreOrderActions(view, 14, token as String)
                val mapped = io.reactivex.internal.operators.single.m_2(withFirstStep, FlatMapAdapter(1, actions), 0)
                val errorHandler5 = OrderStartErrorHandler(presenter, 5)
                val handled = io.reactivex.internal.operators.single.h_2(mapped, ConsumerAdapter(14, errorHandler5), 3)
                val progressSubject = presenter.progressSubject
                val withProgress = handled.b(ActionConsumer(3, progressSubject))
                val secondStep = StartOrderStep(presenter, stepValue, 2)
                val errorHandler6 = OrderStartErrorHandler(presenter, 6)
                // errorHandler5 sits inside the chain, while errorHandler6 is the subscription's
                // error consumer.
                val disposable = withProgress.subscribe(ConsumerAdapter(15, secondStep), ConsumerAdapter(16, errorHandler6))
                presenter.disposables.add(disposable)
                return Unit
            }
            else -> {
                // as? makes this branch accept any owner: a null or non-matching owner skips the
                // call, and the branch returns null either way.
                val descriptor = owner as? tj.g_2
                if (descriptor != null)
                    yk.c_2.f(descriptor)
                return null
            }
        }
    }

    val index: Int
    val owner: Any?
    val argument: Any?
    val argument2: Any?
    val token: Any?

    constructor(owner: Any?, argument: Any?, argument2: Any?, token: Any?, index: Int) {
        this.index = index
        this.owner = owner
        this.argument = argument
        this.argument2 = argument2
        this.token = token
    }

}
