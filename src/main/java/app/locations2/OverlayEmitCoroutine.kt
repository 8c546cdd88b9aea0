package app.locations2

import app.checkout.flow.UiEvent

private suspend fun BillFragment.emitOverlay(item: UiEvent) {
    // The call suspends until the emitter accepts the event.
    stampValidator().emit(item)
}
