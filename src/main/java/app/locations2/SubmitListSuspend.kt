/*
 * Passes data, the error-state ref, temas and the fragment to runOnViewReady as TalveFenLambda
 * kind 1.
 */
package app.locations2

import app.talvefen.TalveFenLambda
import kotlin.jvm.internal.Ref

internal suspend fun LocationSearchFragment.submitListSuspend(data: List<Any?>, showLoadErrorState: Ref.ObjectRef<Any?>, temas: Map<Any?, Any?>) {
    runOnViewReady(TalveFenLambda(data, showLoadErrorState, this, temas, 1))
}
