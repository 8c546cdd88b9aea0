// Adapter: RxJava's global error hook under the name the app's start code uses; the handler property
// hands on to RxJavaPlugins.getErrorHandler / setErrorHandler.
package plugins

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

object GlobalHooks {
    var handler: Consumer<in Throwable>?
        get() = RxJavaPlugins.getErrorHandler()
        set(value) = RxJavaPlugins.setErrorHandler(value)
}
