package app.sheet

import android.content.Context
import android.content.Intent
import app.events.ActivityResultEvent
import app.events.PermissionResultEvent as PermissionsResult
import app.navigation.Navigator
import app.tenant.TenantConfig

/**
 * Base for bottom sheet dialogs bound to a presenter.
 * Lifecycle events are forwarded to the presenter and to the event bus.
 *
 */
abstract class BaseFragment<V : ActionDetailsHost, T : ScopedViewModel, VB : t1.a_2> internal constructor() :
    BaseBottomSheetDialog<VB>() {

    lateinit var presenter: T
    lateinit var configDataManager: TenantConfig
    var navigationCallback: Navigator? = null
    abstract val viewContract: V

    /**
     * All Activity results are posted in an Event Bus which can be
     * checked anywhere on the activity or its subscribed components.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only subscribers registered at this moment receive the event; this fragment itself is
        // registered only between onResume and onPause.
        eventBus.post(ActivityResultEvent(requestCode, resultCode, data))
    }

    /**
     * @see Fragment.onAttach
     *
     * Configure viewContract view components right when the fragment get attached to the layout.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // presenter must already be set when the fragment attaches; the view is set to null again
        // in onDetach, so the presenter never keeps it past detach.
        presenter.setView(viewContract)
    }

    /**
     * @see Fragment.onDestroyView
     *
     * Clear the listeners if the view state hierarchy is cleared
     */
    final override fun onDestroyView() {
        // State is cleared first, then the parent teardown still runs through super.
        presenter.clearState()
        super.onDestroyView()
    }

    /**
     * @see Fragment.onDetach
     *
     * Detach the view from the presenter once this fragment gets detached
     */
    final override fun onDetach() {
        super.onDetach()
        presenter.setView(null)
    }

    /**
     * @see Fragment.onRequestPermissionsResult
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
}
