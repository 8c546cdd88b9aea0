package app.boot.ui

import android.app.Activity
import android.os.Bundle
import app.navigation.Navigator

/**
 * Leaves the boot screen once it is ready, handing the launch extras (push message, deep link
 * data) on to the next screen, which replaces the whole task.
 */
class BootRedirectController(private val navigator: Navigator) {

    /** A signed-in user goes on to the main screen. */
    fun checkIntentExtras(extras: Bundle?) {
        navigator.openMain(extras)
    }

    /** Any other user goes on to [start] (the welcome screen). */
    fun checkIntentExtrasOrStart(extras: Bundle?, start: Class<out Activity>) {
        navigator.startActivityWithClass(extras, start)
    }
}
