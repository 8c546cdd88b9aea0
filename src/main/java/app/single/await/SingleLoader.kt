/*
 * Turns the source that loadSingle returns into the suspending load: load is final and awaits that
 * source, so subclasses implement only loadSingle.
 */
package app.single.await

import app.checkout.flow.BaseLoader
import app.checkout.flow.LoadParams
import io.reactivex.internal.operators.completable.z_2
import kotlinx.coroutines.rx2.await

abstract class SingleLoader : BaseLoader<String>() {

	final override suspend fun load(params: LoadParams): String =
		loadSingle(params).await()

	abstract fun loadSingle(params: LoadParams): z_2<String>
}
