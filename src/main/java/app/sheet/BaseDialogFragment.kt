/*
 * Base for dialog fragments that pair a presenter with a view model and a view binding, and that
 * relay lifecycle callbacks over an EventBus. The presenter gets the view model in onAttach and
 * loses it in onDetach, while onDestroyView clears its state and the Rx subscriptions. The bus is
 * registered only between onResume and onPause, and activity and permission results are reposted
 * on it as events. PhysicalStampAwardDialog shows its binding as is and is sized to maxHeight,
 * while every other dialog is wrapped in a themed card with a content-wrapping height and side
 * margins.
 */
package app.sheet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import com.gourmetburgerkitchen.app.R
import app.checkin2.EventTracker
import app.handlers.PhysicalStampAwardDialog
import app.events.ActivityResultEvent
import org.greenrobot.eventbus.EventBus
import app.events.PermissionResultEvent as PermissionsResultEvent
import app.tenant.AppResources
import app.theme.ThemeManager

abstract class BaseDialogFragment<V:ActionDetailsHost,T:ScopedViewModel,VB:ViewBinding> : DialogFragment()
{
    @Inject
    lateinit var uiDecorator: ThemeManager
    @Inject lateinit var eventBus: EventBus
    @Inject
    lateinit var resourceManager : AppResources

    @get:JvmName("presenterRef")
    @set:JvmName("presenterRef")
    lateinit var presenter: T

    fun getPresenter(): T = presenter

    /** The theme styling of the dialog (the injected [uiDecorator]). */
    @get:JvmName("themeManagerRef")
    @set:JvmName("themeManagerRef")
    var themeManager: ThemeManager
        get() = uiDecorator
        set(value) { uiDecorator = value }

    fun getThemeManager(): ThemeManager = uiDecorator

    fun themeManager(): ThemeManager = uiDecorator

    val disposables = CompositeDisposable()

    /**
     * Used only for the height of PhysicalStampAwardDialog in onResume.
     */
    open val maxHeight: Int by lazy { resources.getDimension(R.dimen.max_bottom_sheet_dialog_height_no_toolbar).toInt() }

    private val horizontalMargin by lazy { resources.getDimension(R.dimen.horizontal_margin) }

    abstract fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: VB? = null

    @get:JvmName("bindingRef")
    var binding: VB
        get() = _binding as VB
        private set(value) { _binding = value }

    fun getBinding(): VB = binding

    abstract fun initViews()

    abstract val screenName : String

    abstract val viewModel: V

    /**
     * Final, so subclasses get results only as events from the bus.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        eventBus.post(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // presenter and viewModel must already be set when this runs, because lateinit throws
        // otherwise.
        presenter.setView(viewModel)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.requestFeature(Window.FEATURE_NO_TITLE)
                // The transparent window lets the card's own shape and color show.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.setCanceledOnTouchOutside(true)
        }
        // This dialog returns its root unwrapped, with no card and no cleared background.
        if (this is PhysicalStampAwardDialog){
            _binding = createBinding().invoke(inflater, container, false)
            return _binding?.root
        }
        else {
            val card = MaterialCardView(requireContext(), null).apply {
                uiDecorator.decorateCard(this,true)
                preventCornerOverlap = false
            }
            _binding = createBinding().invoke(inflater, container, false)
            // The root's background is dropped so that the card's decoration shows through.
            binding.root.background = null
            card.addView(binding.root)
            container?.addView(card)
            return card
        }
    }

    override fun onDestroyView() {
        // Presenter state is cleared while the view still exists, before super tears it down.
        presenter.clearState()
        disposables.clear()
        super.onDestroyView()
    }

    final override fun onDetach() {
        super.onDetach()
        presenter.setView(null)
    }

    final override fun onPause() {
        // This pairs with the register call in onResume, so events reach the dialog only while it
        // is resumed.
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

    final override fun onResume() {
        eventBus.register(this)
        super.onResume()
        activity?.let {
            EventTracker.trackScreen(screenName)
        }
        // For example, with widthPixels 1080 and a margin of 48px, a card dialog is 1080 - 96 =
        // 984 wide and wraps its content, while the stamp dialog is 1080 wide and maxHeight tall.
        dialog?.window?.let { window ->
            val popup = this !is PhysicalStampAwardDialog
            val height = if(popup) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
            val width = resources.displayMetrics.widthPixels
            val margin = horizontalMargin.toInt()
            window.setLayout(width - (if(popup) margin*2 else 0), height)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is already set by onCreateView here, so initViews can use it.
        initViews()
    }
}
