package app.locations2

import app.locations2.StateCollector as FragmentCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine as combineAll
import kotlinx.coroutines.flow.withIndex as indexed
import state.BooleanState
import kotlin.reflect.KProperty

/**
 * The flag is paired with every combined emission so the collector can tell the first zoom apart.
 */
internal suspend fun LocationSearchFragment.collectFirstZoomFlag() {
    val firstZoomFlag by BooleanState(initialValue = true)
    appState().run {
        combineAll(
            searchResultState,
            cameraTarget.indexed(),
            userLocationFlow,
        ) { result, camera, location -> Triple(result, camera, location) to firstZoomFlag }
            .collect(FragmentCollector(this@collectFirstZoomFlag, 1))
    }
}

/** The screen's view model (the fragment's presenter), as the screen's flow collectors name it. */
internal fun LocationSearchFragment.appState(): LocationsViewModel = presenter

/** The map camera's position as the search last took it (the view model's camera state). */
internal val LocationsViewModel.cameraTarget: Flow<Any?>
    get() = cameraState

/** The user's location as the view model holds it. */
internal val LocationsViewModel.userLocationFlow: Flow<Any?>
    get() = userLocation

/**
 * The first-zoom flag as a property: [properties] holds it for the Java collectors that read a
 * [rx.adapters.BooleanState] flag through its property-delegate form (CombineCollector).
 */
object FirstZoomFlagCollector {
    /** Whether the map has not zoomed to the results yet; read through a BooleanState delegate. */
    val firstZoomFlag: Boolean = true

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(FirstZoomFlagCollector::firstZoomFlag)
}
