/*
 * Turns a Boolean result into one of two stored integers and emits it as the success value of an
 * RxJava single emitter.
 */
package app.checkin2

import io.reactivex.SingleEmitter

class BooleanResultHandler(
    private val emitter: SingleEmitter<Int>, private val positiveValue: Int, private val negativeValue: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value as Boolean) {
            emitter.onSuccess(positiveValue)
        } else {
            emitter.onSuccess(negativeValue)
        }
    }
}
