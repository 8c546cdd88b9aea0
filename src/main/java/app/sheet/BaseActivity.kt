package app.sheet

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import app.checkin2.EventTracker
import app.checkin2.GlobalEventHandler
import app.checkin2.SessionLogoutHandler
import app.checkout.handlers.SessionStore
import app.events.ActivityResultEvent
import org.greenrobot.eventbus.EventBus
import app.events.PermissionResultEvent as PermissionsResult
import app.helpers.SharedUtils
import app.i18n.resources.AppContext
import app.navigation.Navigator
import app.navigation.ScreenListener
import app.tenant.TenantConfig
import app.theme.ThemeManager
import app.util.ViewUtils
import java.util.Stack

/** Base Activity providing default view layouts and basic view functionality implementations**/
abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), ScreenListener, DialogManager {

    /** The screen's presenter (JVM accessors presenterRef: the screens' Kotlin getPresenter() funs keep their name). */
    @get:JvmName("presenterRef")
    @set:JvmName("presenterRef")
    lateinit var presenter: ScopedViewModel
    lateinit var uiDecorator: ThemeManager
    lateinit var eventBus: EventBus
    lateinit var globalEventHandler: GlobalEventHandler
    lateinit var logoutManager: SessionLogoutHandler
    var configDataManager: TenantConfig? = null
    lateinit var navigationCallback: Navigator
    abstract val viewContract: ActionDetailsHost
    private val fragmentCallbacks = DetachListener(0, this)
    private var _binding: t1.a_2? = null
    open val binding: t1.a_2
        get() = _binding as t1.a_2
    abstract val layoutResId: Int
    /** Id of the view that holds the screen's fragments (see NavigationManager). */
    abstract val containerId: Int
    abstract val toolbarTitle: String
    /**Optional View Binding inflater, its root becomes the content view**/
    abstract val bindingInflater: ((LayoutInflater) -> t1.a_2)?
    private val pendingDialogs = Stack<androidx.fragment.app.DialogFragment>()
    protected var uiState: SessionStore? = null

    /**
     * Setup the view's layout
     */
    private fun inflateBinding() {
        _binding = bindingInflater?.invoke(layoutInflater)
        _binding?.a()?.let {
            setContentView(it)
        }
    }

    /**
     * Set up the screen's views once the layout and the presenter are ready
     */
    abstract fun setupViews()

    /** The title of the shown screen (BaseFragment3 sets it on resume): the screens with a toolbar show it there. */
    open fun setTitle(title: String?) = super.setTitle(title)

    /** Shows [message] in the message dialog. */
    fun showMessage(message: String) = showDialog(message)

    fun showDialog(message: String) {
        SharedUtils.showDialogWithListener(message, supportFragmentManager, null)
    }

    /**
     * Attach Lang specific handler
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppContext(newBase))
    }

    /**
     * All Activity results are posted in an Event Bus which can be
     * checked anywhere on the activity or its subscribed components.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        eventBus.post(ActivityResultEvent(requestCode, resultCode, data))
    }

    /**
     * This function is used as entry to handle initial activity setup
     * and setup the corresponding View Model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When bindingInflater is null, no content view is set here and reading binding throws.
        inflateBinding()
        EventTracker.trackScreen(toolbarTitle)
        // The view contract is attached before setupViews, so setup code can already reach the
        // presenter's view.
        presenter.setView(viewContract)
        setupViews()
        uiDecorator.applyWindowColors(window, false)
        window.setBackgroundDrawable(ColorDrawable(uiDecorator.config.anchorBackgroundColor))
        globalEventHandler.registerDialogListener()
        // With false, only fragments of this manager are reported, not fragments nested in their
        // child managers.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy; queued dialogs that were never shown are discarded.
        presenter.clearState()
        pendingDialogs.clear()
    }

    /**
     * Capture click on the ActionBar and navigate up
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            ViewUtils.hideKeyboard(this)
            // Back is dispatched first, and super still receives the item, so its result is
            // returned unchanged.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * @see [EventBus]
     *
     * Permission results are pushed to the event bus.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBus.post(PermissionsResult(permissions, grantResults))
    }


    override fun onResume() {
        super.onResume()
        // Every queued dialog gets one attempt here; a dialog that throws while showing is
        // dropped, not queued again.
        val dialogs = pendingDialogs.toList()      // avoid concurrent modification
        pendingDialogs.clear()
        dialogs.forEach { showOrQueueDialog(it) }
    }

    open fun onScreenEvent(event: BaseFragment3<*, *, *>) {
        // placeholder – override in child
    }

    open fun onMessage(message: String) {
        // placeholder – override in child
    }

    /**
     * @see [EventBus]
     *
     * in this function the activity get registered inside the event bus, so it can capture permission-requests
     * result. This events are adapted to the corresponding bound event listener methods
     */
    final override fun onStart() {
        super.onStart()
        // These registrations pair with onStop, so the activity and the logout manager receive bus
        // events only while started.
        this.eventBus.register(this)
        this.eventBus.register(logoutManager)
    }

    /**
     * @see [EventBus]
     *
     * in this function the activity and the logout manager get unregistered from the event bus.
     */
    final override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
        eventBus.unregister(logoutManager)
    }

    internal fun showOrQueueDialog(dialog: androidx.fragment.app.DialogFragment) {
        // Before STARTED the dialog is held on the stack and retried on the next onResume.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            try {
                // A dialog that throws IllegalStateException while showing is lost for good.
                dialog.show(supportFragmentManager, "dialog")
            } catch (e: IllegalStateException) {
                // the dialog is dropped if it cannot be shown
            }
        } else {
            pendingDialogs.add(dialog)
        }
    }

    /** Shows the dialog now, or once the activity is started again. */
    override fun show(dialog: app.dialog.CustomDialogFragment) = showOrQueueDialog(dialog)
}
