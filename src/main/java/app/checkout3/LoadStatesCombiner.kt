package app.checkout3

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

/**
 * The combined load states after a source (and optional remote mediator) update: ModeDispatchFunction's
 * mode 1, the step of paging's internal load-state collection (the class and the step are internal to the
 * library, so the collection itself is not touched).
 */
internal fun combineStates(
    previous: CombinedLoadStates?,
    source: LoadStates,
    remote: LoadStates?
): CombinedLoadStates = CombinedLoadStates(
    combineState(previous?.refresh, source.refresh, source.refresh, remote?.refresh),
    combineState(previous?.prepend, source.refresh, source.prepend, remote?.prepend),
    combineState(previous?.append, source.refresh, source.append, remote?.append),
    source,
    remote
)

private fun combineState(previous: LoadState?, sourceRefresh: LoadState, sourceState: LoadState, remote: LoadState?): LoadState {
    if (remote == null) return sourceState
    if (previous !is LoadState.Loading) return remote
    return if ((sourceRefresh is LoadState.NotLoading && remote is LoadState.NotLoading) || remote is LoadState.Error) remote else previous
}
