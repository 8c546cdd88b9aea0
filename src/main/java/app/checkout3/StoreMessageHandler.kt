/*
 * Waits for a store change or forwards a dialog to the store, depending on the message type and
 * the current state; other messages are dropped.
 */
package app.checkout3

class StoreMessageHandler(private val store: ConfigStore) {

    suspend fun handle(message: CheckoutFragment) {
        if (message is BaseBindingDialog) {
            when (val currentState = store.state.value) {
                is ModuleScope -> {
                    // Ignored
                }
                is BaseBottomSheetDialog -> {
                    // Waits only when the store still holds the exact state object the message
                    // carries.
                    if (currentState === message.state) {
                        store.awaitChange()
                    }
                }
                InitialState -> {
                    store.awaitChange()
                }
                is BasketItem -> {
                    // Throws IllegalStateException.
                    error("Can't read in final state.")
                }
            }
        } else if (message is BaseDialog) {
            store.handleDialog(message)
        }
    }
}
