package app.checkout

/**
 * Cancel callbacks of the checkout's dialogs; [kind] selects which one runs. Kind 0: the "time slot no
 * longer available" picker was cancelled without a new choice, so the unavailable slot is cleared
 * rather than kept on the order, and the location's slots are handed on again, of which the journey
 * takes the first, as at its start.
 */
internal class CheckoutCancelAction(
    private val kind: Int,
    private val owner: PreOrderCheckoutFragment
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> (owner.getPresenter() as PreOrderCheckoutPresenter).preOrderUseCase.run {
                setTimeSlot(null)
                timeslots.onNext(timeslots.value)
            }
        }
    }
}
