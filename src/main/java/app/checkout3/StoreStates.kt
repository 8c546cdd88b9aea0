package app.checkout3

/**
 * The settings store's state: not read yet ([InitialState]), the data ([ModuleScope]), a failed
 * read that the next read retries ([BaseBottomSheetDialog]) or the closed store ([BasketItem]).
 */
sealed class StoreResult<out T>

/** The store has not read its data yet. */
object InitialState : StoreResult<Nothing>()

/** The collectors' name for [InitialState]. */
typealias UninitializedResult = InitialState

/** The store's data, with the hash it had when it was read or written. */
class ModuleScope(val value: Any?, val hashCode: Int) : StoreResult<Any?>()

/** Reading the data failed with [exception]; the next read tries again. */
class BaseBottomSheetDialog(val exception: Throwable) : StoreResult<Nothing>()

/** The store is closed ([exception]); reading it fails from now on. */
class BasketItem(val exception: Throwable) : StoreResult<Nothing>()
