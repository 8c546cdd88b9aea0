package app.actiondetails

import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.locations.Location
import io.reactivex.Single
import io.reactivex.x_2
import rx.adapters.ClearSessionEvent as ProvideHolder

/**
 * The action details screen's mappers over [RewardsViewModel.actionSubject]; [kind] picks one:
 * 0 the action's amount as shown (points or money, [RewardsViewModel.formatAction]), 1 the
 * location of the action's (optional) location id, looked up through the repository, as an
 * optional of the location (the inner source of the switch-map, so a newer action replaces a
 * lookup still running).
 */
class ActionDetailsMapper(private val viewModel: RewardsViewModel, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> viewModel.formatAction(value as Action)
        else -> {
            val locationId = (value as ProvideHolder).value as String?
            // No location on the action: an empty optional, without a request.
            val location: Single<ProvideHolder> = if (locationId == null) {
                Single.just(ProvideHolder(null))
            } else {
                viewModel.sdkHelper.fetchLocation(locationId, null).map { location: Location -> ProvideHolder(location) }
            }
            x_2.wrap(location)
        }
    }
}
