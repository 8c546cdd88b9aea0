// Adapter: paging's load states under the obfuscated names the app uses (LocationsCallback kind 3):
// x_2 = androidx.paging.CombinedLoadStates (a = refresh, b = prepend, c = append, d = source),
// v0_2 = LoadState.Loading, u0 = LoadState.Error (b = its error); the states' a/b/c = refresh/prepend/append.
package h1

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

typealias x_2 = CombinedLoadStates

typealias v0_2 = LoadState.Loading

typealias u0 = LoadState.Error

val CombinedLoadStates.a: LoadState get() = refresh

val CombinedLoadStates.b: LoadState get() = prepend

val CombinedLoadStates.c: LoadState get() = append

val CombinedLoadStates.d: LoadStates get() = source

val LoadStates.a: LoadState get() = refresh

val LoadStates.b: LoadState get() = prepend

val LoadStates.c: LoadState get() = append

val LoadState.Error.b: Throwable get() = error
