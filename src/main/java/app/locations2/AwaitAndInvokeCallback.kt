/*
 * Awaits the fragment's pending location value, then hands it to the callback.
 */
package app.locations2

class AwaitAndInvokeCallback(
    val fragment: LocationSearchFragment,
    private val callback:((Any?)->Any?)
) {
    suspend fun run() {
        callback(fragment.locationSubject.value.await())
    }
}
