package app.preorder.categories

/**
 * The categories presenter's state steps, as the main menu presenter's MenuLambda kinds 0-2 run
 * them: 0 (on subscribe) shows loading, 1 (each combined value) ends loading, 2 (each value
 * delivered) becomes the screen state (the category groups with the orders list).
 */
class StateForwarder(private val presenter: PreOrderPresenter, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> presenter.loadingSubject.onNext(true)
        1 -> presenter.loadingSubject.onNext(false)
        else -> presenter.stateSubject.onNext(p1 as Any)
    }
}
