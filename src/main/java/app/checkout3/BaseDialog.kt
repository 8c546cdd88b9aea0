package app.checkout3

import kotlinx.coroutines.CompletableDeferred

/**
 * The settings store's update message: [sink] completes with the stored data once the update is
 * written, or exceptionally when it fails or the store's scope ends first (CheckoutLambdas kind 0).
 */
open class BaseDialog(val sink: CompletableDeferred<Any?>) : CheckoutFragment()
