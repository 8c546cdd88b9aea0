package app.sheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Stack
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.events.ActivityResultEvent
import org.greenrobot.eventbus.EventBus
import app.events.PermissionResultEvent as PermissionsResultEvent
import app.checkin2.EventTracker
import app.navigation.Navigator
import app.tenant.AppResources
import app.tenant.TenantConfig
import app.checkout.handlers.SessionStore
import app.theme.ThemeManager
import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.checkout4.CheckoutBinding
import app.sheet.BaseActivity as HostActivity
import app.sheet.BaseActivity as HiltActivityLike

/**
 * Base for screens that bind a presenter to a view model, set the activity title, relay results
 * through the event bus and defer dialogs that cannot be shown yet.
 */
abstract class BaseFragment3<V,T : ScopedViewModel,VB : ViewBinding> : Fragment(), base.BaseFragment<V>
{
    @Inject lateinit var navigationCallback: Navigator
    @get:JvmName("uiDecoratorRef")
    @Inject lateinit var uiDecorator: ThemeManager
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var storageHelper: SessionStore
    @get:JvmName("resourceManagerRef")
    @Inject lateinit var resourceManager: AppResources
    @get:JvmName("configDataManagerRef")
    @Inject lateinit var configDataManager: TenantConfig

    /** Getter spellings the screens call as functions. */
    fun getUiDecorator(): ThemeManager = uiDecorator

    fun uiDecorator(): ThemeManager = uiDecorator

    fun getConfigDataManager(): TenantConfig = configDataManager

    fun getResourceManager(): AppResources = resourceManager

    /** The tag the screen is committed under (its screen name). */
    open fun screenTag(): String = screenName

    val disposables3 = CompositeDisposable()

    /** The screen's subscriptions, cleared with the view. */
    @JvmField
    val disposables = CompositeDisposable()

    abstract val viewModel: V

    @get:JvmName("presenterRef")
    @set:JvmName("presenterRef")
    lateinit var presenter: T

    /** Getter spellings the screens call (Java and Kotlin alike). */
    fun getPresenter(): T = presenter

    /**
     * Holds dialogs requested while state was saved or the fragment was not added; it is drained
     * in onResume and dropped in onDestroyView.
     */
    private val pendingDialogs = Stack<CustomDialogFragment>()

    private var _binding: VB? = null
    @get:JvmName("bindingRef")
    var binding: VB
        get() = _binding as VB
        private set(value) { _binding = value }

    fun getBinding(): VB = binding

    fun binding(): VB = binding

    /** The theme styling of the screen (the injected [uiDecorator]). */
    @get:JvmName("themeManagerRef")
    @set:JvmName("themeManagerRef")
    var themeManager: ThemeManager
        get() = uiDecorator
        set(value) { uiDecorator = value }

    fun getThemeManager(): ThemeManager = uiDecorator

    fun themeManager(): ThemeManager = uiDecorator

    fun themeStyler(): ThemeManager = uiDecorator

    fun getStyler(): ThemeManager = uiDecorator

    /** The app's strings and resources. */
    fun strings(): AppResources = resourceManager

    /** The app's strings and resources (the injected [resourceManager]). */
    fun resourceManager(): AppResources = resourceManager

    /** The screen's presenter. */
    fun presenter(): T = presenter

    /** The navigator (the injected [navigationCallback]). */
    fun navigator(): Navigator = navigationCallback

    /** The tenant's configuration (the injected [configDataManager]). */
    fun configDataManager(): TenantConfig = configDataManager

    /** The binding of the view; only valid between onCreateView and onDestroyView. */
    fun requireViewBinding(): VB = binding

    /**
     * This is a shortcut for binding as [CheckoutBinding].
     * This is used to avoid having to cast the binding every time.
     *
     */
    open val typedBinding: CheckoutBinding get() = binding as CheckoutBinding

    abstract val screenName: String
    abstract val title: String?

    /**
     * This should be called in onViewCreated. All views should have been bound by this point.
     * **/
    abstract fun initViews()

    /** The screen's binding inflater; a screen gives it as [createBinding] or as [bindingInflater]. */
    open fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB = bindingInflater

    /** Hidden from Java: the checkout screens' Java bases also inherit PaymentTipsFragment.getBindingInflater(). */
    open val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
        @JvmSynthetic get() = error("$screenName gives no binding inflater (createBinding or bindingInflater)")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? HostActivity)?.lifecycleScope?.launch(Dispatchers.Main) {
            lifecycle.withCreated {
                refreshActivityTitle()
            }
        }
    }

    /**
     * Hook for subclasses to configure a swipe-refresh layout; does nothing by default.
     * **/
    open fun configureSwipeRefresh(layout: SwipeRefreshLayout){ }

    /**
     * A pull-to-refresh of the main screen, handed to this screen (HomeBaseActivity.setRefreshListener):
     * the screen refreshes with the activity's refresh layout.
     */
    override fun onRefresh(activity: android.app.Activity) {
        activity.findViewById<SwipeRefreshLayout>(com.gourmetburgerkitchen.app.R.id.swipeRefreshLayout)
            ?.let { configureSwipeRefresh(it) }
    }

    /** The main screen that holds this screen; it hands its pull-to-refresh to one screen at a time. */
    val mainHost: activities.HomeBaseActivity
        get() = requireActivity() as activities.HomeBaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered only for this fragment's own child fragments, not
        // recursively, and is removed in onDestroy.
        childFragmentManager.registerFragmentLifecycleCallbacks(backStackListener,false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding().invoke(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        childFragmentManager.unregisterFragmentLifecycleCallbacks(backStackListener)
    }

    override fun onDestroyView() {
        presenter.clearState()
        disposables3.clear()
        disposables.clear()
        pendingDialogs.clear()
        // The view model is detached here, pairing with setView in onViewCreated, so the presenter
        // never holds a destroyed view.
        presenter.setView(null)
        super.onDestroyView()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        eventBus.post(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onPause() {
        // Unregistering before super keeps events from reaching this fragment once it is no longer
        // resumed.
        eventBus.unregister(this)
        super.onPause()
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventBus.post(PermissionsResultEvent(permissions, grantResults))
    }

    fun refreshActivityTitle()
    {
        (activity as HiltActivityLike?)?.setTitle(title)
    }

    override fun onResume() {
        eventBus.register(this)
        super.onResume()
        activity?.let {
            EventTracker.trackScreen(screenName)
        }
        refreshActivityTitle()
        // The stack is copied and cleared first because showOrQueueDialog may push a dialog back
        // onto it if it still cannot be shown.
        val dialogs = pendingDialogs.toList()
        pendingDialogs.clear()
        dialogs.forEach {
            showOrQueueDialog(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.setView(viewModel as ActionDetailsHost?)
        initViews()
    }

    fun showMessageDialog(message: String, listener: View.OnClickListener? = null, cancelable: Boolean = true)
    {
        val dialog = CustomDialogFragment.newInstance(DialogType.MESSAGE, null, message)
        dialog.primaryClickListener = listener
        dialog.isCancelable = cancelable
        showOrQueueDialog(dialog)
    }

    fun showMessage(message: String, listener: View.OnClickListener? = null, cancelable: Boolean = true) =
        showMessageDialog(message, listener, cancelable)

    fun addDisposable2(d: Disposable)
    {
        disposables3.add(d)
    }

    /**
     * Shows the dialog right away when possible, otherwise keeps it until the next onResume.
     * **/
    fun showOrQueueDialog(dialog: CustomDialogFragment)
    {
        // Showing after state is saved would throw, so the dialog is queued instead; any
        // IllegalStateException from show is ignored, and that dialog is dropped without being
        // queued.
        if(isAdded && !childFragmentManager.isStateSaved) {
            val manager = childFragmentManager
            try {
                // Every dialog uses the same tag, so a later dialog does not replace an earlier
                // one by tag.
                dialog.show(manager, "dialog")
            }catch (ise:IllegalStateException){}
        } else pendingDialogs.add(dialog)
    }

    private val backStackListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            navigationCallback.onFragmentResumed(f)
        }
    }

    companion object{
        const val DEFAULT_STATE = 0

        /** The message dialog with the default listener and cancelable flags (the caller's flags say which are left out). */
        @JvmStatic
        fun showMessage(fragment: BaseFragment3<*, *, *>, message: String, listener: View.OnClickListener?, defaults: Int) =
            fragment.showMessageDialog(message, listener)

        /** [showMessage] under the name the order screens call it by. */
        @JvmStatic
        fun showMessageDialogWithDefaults(fragment: BaseFragment3<*, *, *>, message: String, listener: View.OnClickListener?, defaults: Int) =
            showMessage(fragment, message, listener, defaults)
    }
}
