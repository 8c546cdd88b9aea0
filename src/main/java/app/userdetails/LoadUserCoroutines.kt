package app.userdetails

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The view model's load as the coroutine block its constructor launches: it follows the loaded
 * user for as long as the view model's scope lives ([loadUser]). The continuation slot of the
 * compiled block is unused.
 */
class LoadUserCoroutine(
    private val viewModel: UserDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUser()
}
