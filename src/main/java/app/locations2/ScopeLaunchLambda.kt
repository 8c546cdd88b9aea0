package app.locations2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Bloco executado com o ciclo de vida em RESUMED: lança a ação no escopo
internal class ScopeLaunchLambda(
    private val scope: CoroutineScope,
    private val action: Function1<Any?, Any?>,
    private val fragment: LocationSearchFragment
) : Function0<Unit> {
    override fun invoke() {
        // The launch is not awaited and keeps running if the lifecycle later leaves RESUMED.
        scope.launch { fragment.runActionSuspend(action) }
    }
}
