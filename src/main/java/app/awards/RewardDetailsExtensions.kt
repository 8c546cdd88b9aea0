package app.awards

import app.checkout.flow.MultiLambda
import com.dorvono.peppersdk.model.users.User

/*
 * The names the reward details sheet reads on its view model.
 */

/** The signed-in user, read once on first use (the view model's lazy delegate). */
@Suppress("UNCHECKED_CAST")
val AwardsViewModel.lazyState: Lazy<User?>
    get() = lazyDelegate as Lazy<User?>

/** Publishes the failure on the error subject and hands it to [callback]. */
fun AwardsViewModel.startErrorFlow(cause: Throwable, callback: (Throwable) -> Unit) {
    errorSubject.onNext(cause)
    callback(cause)
}

/** Shows the failure's message (or the generic error text) on the sheet once it is attached. */
fun AwardsViewModel.handleError(error: Throwable) {
    whenReady(MultiLambda(error, 26, this))
}
