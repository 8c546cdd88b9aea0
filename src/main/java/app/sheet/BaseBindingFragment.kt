package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.tenant.AppResources
import app.theme.ThemeManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

/**
 * Base for the bottom-sheet dialogs that the Hilt bases inject ([themeManager], [eventBus],
 * [appResources]); subclasses give [bindingInflater] and fill the views in [setupViews] or
 * [initViews].
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var themeManager: ThemeManager

    lateinit var eventBus: EventBus

    lateinit var appResources: AppResources

    /** Cleared when the view is destroyed. */
    val disposables = CompositeDisposable()

    fun themeManager(): ThemeManager = themeManager

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** The tag the dialog is known by. */
    open fun fragmentTag(): String = javaClass.simpleName

    open fun screenTag(): String = fragmentTag()

    /** Fills the bound views; called from onViewCreated. */
    open fun setupViews() {
    }

    /** Fills the bound views; called from onViewCreated after [setupViews]. */
    open fun initViews() {
    }

    private var _binding: VB? = null

    /** Only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("${fragmentTag()}: binding read outside the view's lifetime")

    fun binding(): VB = binding

    fun requireBinding(): VB = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initViews()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
        _binding = null
    }
}
