package app.checkin2

/**
 * The anchor locations' refresh steps (HomeFragment.onResume); kind 4 runs when the refresh is
 * subscribed: one more pending refresh in the controller's count (CompletionAction takes it off again).
 */
class AnchorLocationsLambda(
    private val controller: AnchorLocationsController,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val count = controller.countState
        count.value = Math.max(0, (count.value as Number).toInt() + 1)
        return Unit
    }
}
