package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.theme.ThemeManager
import javax.inject.Inject

/**
 * Base for the app's message dialogs: inflates the binding through [createBinding], styles it with
 * the injected theme ([presenter]) and lets the subclass fill it in [updateViews].
 */
abstract class BaseBindingDialog<VB : ViewBinding> : DialogFragment() {

    /** The theme styling the dialog's texts and buttons. */
    @Inject
    lateinit var presenter: ThemeManager

    abstract val createBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** The tag the dialog is shown under. */
    abstract val dialogTag: String

    /** Whether the dialog shows the offline content. */
    abstract val isOffline: Boolean

    /** Fills the bound views; called once the view is created. */
    abstract fun updateViews()

    private var _binding: VB? = null

    val binding: VB get() = _binding ?: throw IllegalStateException("Binding is only valid between onCreateView and onDestroyView")

    fun requireBinding(): VB = binding

    /** Hilt's field injection, as the generated base does: the theme, and for the custom dialog its tenant config and barcode. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        val component = dagger.hilt.android.internal.managers.FragmentComponentManager(this).generatedComponent() as app.factory.ServiceComponent
        presenter = component.appComponent.themeManager.get() as ThemeManager
        (this as? CustomDialogFragment)?.run {
            configDataManager = component.appComponent.tenantConfig.get() as app.tenant.TenantConfig
            offlineCheckInHelper = app.factory.ActivityComponent.buildLocationHelper(component.retainedComponent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.let { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        _binding = createBinding(inflater, container, false)
        return binding.root
    }

    /** The window fills the screen's width, as a dialog does; the layout's background draws the card inside its margins. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
