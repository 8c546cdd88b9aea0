package transformers

import android.app.Dialog
import app.rx2.ErrorHandler
import io.reactivex.SingleTransformer

/**
 * The error transformers of API calls, as the repository's own calls chain them: [transformerFor]
 * maps, dispatches and logs the errors through the given handler; [defaultTransformer] dismisses
 * the given dialog when the call ends (none: the call passes through).
 */
object RxTransformers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun transformerFor(handler: ErrorHandler): SingleTransformer<Any?, Any?> =
        ErrorHandler.createSingleTransformer(handler) as SingleTransformer<Any?, Any?>

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun defaultTransformer(dialog: Dialog?): SingleTransformer<Any?, Any?> =
        ErrorHandler.dismissSingle(dialog) as SingleTransformer<Any?, Any?>
}
