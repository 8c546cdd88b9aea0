package app.checkout.flow

/**
 * The hint that currently decides the loads of one side (prepend or append) of a paged list, and
 * the sink that the new ones are published to.
 */
class PrependAppendHint {
    var hint: ViewportHint? = null

    val sink: HintSink = HintSink()
}
