package app.torbetix

/**
 * Card validation listener of the card entry dialog: each field's validity goes to the dialog's
 * subject for it, which enables the add button once all three are valid.
 */
class ValidationListener(private val fragment: TorbetixCardDialogFragment) : xg.a_2 {
    override fun a(valid: Boolean) {
        fragment.panValid.onNext(valid)
    }

    override fun b(valid: Boolean) {
        fragment.expiryValid.onNext(valid)
    }

    override fun c(valid: Boolean) {
        fragment.cvcValid.onNext(valid)
    }

    override fun d() {
    }

    override fun e(brand: String?) {
    }
}
