/*
 * Waits until the fragment is resumed, then has ScopeLaunchLambda launch action in scope once.
 */
package app.locations2

import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope

internal suspend fun LocationSearchFragment.repeatOnLifecycleSuspend(scope: CoroutineScope, action: Function1<Any?, Any?>) {
    lifecycle.withResumed(ScopeLaunchLambda(scope, action, this))
}
