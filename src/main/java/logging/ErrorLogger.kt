package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The crash reporter's error log: logged errors are recorded as non-fatal reports. */
object ErrorLogger {
    @JvmStatic
    fun instance(): ErrorLogger = this

    fun log(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
