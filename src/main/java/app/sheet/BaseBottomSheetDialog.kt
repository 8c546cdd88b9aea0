/*
 * A bottom-sheet dialog fragment base: it inflates the subclass's binding in onCreateView, colors
 * the dialog window through the injected ThemeManager, and ties event-bus registration and screen
 * tracking to the resume and pause cycle. The injected fields have to be set before the dialog is
 * created and before it resumes, because both steps read them. Disposables passed to addDisposable
 * live until the view is destroyed. Subclasses supply bindingInflater, screenName and setupViews,
 * and setupViews runs from onViewCreated.
 */
package app.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkin2.EventTracker
import org.greenrobot.eventbus.EventBus
import app.helpers.SharedUtils
import app.tenant.AppResources
import app.theme.ThemeManager
import com.gourmetburgerkitchen.app.R

/**
 * Shared logic across Fragments and DialogFragments
 * */
abstract class BaseBottomSheetDialog<VB : t1.a_2> : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), BottomSheetFragment {

    /**
     * Read in onCreateDialog, so it must be injected before the dialog is built.
     */
    lateinit var uiDecorator: ThemeManager

    /**
     * Registered in onResume and unregistered in onPause, so the sheet receives events only while
     * resumed.
     */
    lateinit var eventBus: EventBus

    /** Text customization **/
    lateinit var resourceManager: AppResources

    /**
     * Cleared in onDestroyView rather than replaced, so the same container keeps collecting if the
     * view is created again.
     */
    val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private var _binding: t1.a_2? = null
    /**
     * Holds a value only from onCreateView on.
     */
    val binding: VB
        get() = _binding as VB

    fun requireBinding(): VB = binding

    /** The theme styling of the sheet (the injected [uiDecorator]). */
    fun themeManager(): ThemeManager = uiDecorator
    protected abstract val screenName: String
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    companion object {
        internal const val defaultStyle = STYLE_NORMAL

        /**
         * The isAdded check skips the message when the sheet is not attached, because the child
         * fragment manager cannot be used then.
         */
        internal fun showChildDialog(dialog: BaseBottomSheetDialog<*>, message: String) {
            if (dialog.isAdded) {
                SharedUtils.showDialogWithListener(message, dialog.childFragmentManager, null)
            }
        }

    }

    /** The behaviour of the shown dialog's sheet. */
    override fun getBehavior(): com.google.android.material.bottomsheet.BottomSheetBehavior<*> =
        (requireDialog() as com.google.android.material.bottomsheet.BottomSheetDialog).behavior

    /**
     * A null disposable is ignored.
     */
    fun addDisposable(disposable: io.reactivex.disposables.Disposable?) {
        disposable?.let { disposables.add(it) }
    }

    /**
     * Set up the views once the layout is created
     */
    protected abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because the style only takes effect if it is set before
        // onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    /**
     * Apply the window decoration and the show listener to the dialog
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        uiDecorator.applyWindowColors(dialog.window, true)
        dialog.setOnShowListener(BottomSheetShowListener(this))

        return dialog
    }

    /**
     * Inflate the Dialog's layout
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves attaching the view to the fragment manager.
        val inflated = bindingInflater(inflater, container, false)
        _binding = inflated
        return inflated.a()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    final override fun onPause() {
        eventBus.unregister(this)
        super.onPause()
    }

    override fun onResume() {
        this.eventBus.register(this)
        super.onResume()
        // Screen tracking happens only while the sheet is attached to an activity.
        if (activity != null){
            EventTracker.trackScreen(screenName)
        }
    }

    /**
     * Setup the view's layout
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) = setupViews()

}
