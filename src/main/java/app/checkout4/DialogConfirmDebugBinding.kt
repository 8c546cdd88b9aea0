package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.gourmetburgerkitchen.app.R

/**
 * View binding shared (merged) by two layouts of the same shape: dialog_confirm_debug (the debug unlock
 * dialog: password field, unlock and cancel buttons) and inc_pre_order_filters (the pre-order filter panel:
 * filters list in a max-height container, apply button). bind() fills the views of whichever layout it is given;
 * the fields of the other kind stay unset.
 */
class DialogConfirmDebugBinding private constructor(
    @JvmField val rootView: View,
) : t1.a_2 {

    // inc_pre_order_filters
    lateinit var filtersContainer: MaxHeightFrameLayout
    lateinit var filtersRv: RecyclerView
    lateinit var filtersButton: PepperButton
    lateinit var clearAllFiltersBtn: DefaultFontTextView

    // dialog_confirm_debug
    lateinit var password: PepperEditText
    lateinit var unlockBtn: PepperButton
    lateinit var cancelBtn: PepperButton

    /** The filters list, as the menu screens name it. */
    val filtersList: RecyclerView get() = filtersRv
    val filtersRecyclerView: RecyclerView get() = filtersRv

    /** The password field, as the unlock check names it. */
    val input: PepperEditText get() = password

    override fun a(): View = rootView

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogConfirmDebugBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogConfirmDebugBinding {
            val root = inflater.inflate(R.layout.dialog_confirm_debug, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogConfirmDebugBinding {
            val binding = DialogConfirmDebugBinding(rootView)
            var id = R.id.filtersRv
            run {
                if (ViewBindings.findChildViewById<View>(rootView, R.id.filtersRv) != null) {
                    id = R.id.clearAllFiltersBtn
                    binding.clearAllFiltersBtn = ViewBindings.findChildViewById(rootView, id) ?: return@run
                    id = R.id.filtersButton
                    binding.filtersButton = ViewBindings.findChildViewById(rootView, id) ?: return@run
                    id = R.id.filtersContainer
                    binding.filtersContainer = ViewBindings.findChildViewById(rootView, id) ?: return@run
                    id = R.id.filtersRv
                    binding.filtersRv = ViewBindings.findChildViewById(rootView, id) ?: return@run
                } else {
                    id = R.id.cancelBtn
                    binding.cancelBtn = ViewBindings.findChildViewById(rootView, id) ?: return@run
                    id = R.id.password
                    binding.password = ViewBindings.findChildViewById(rootView, id) ?: return@run
                    id = R.id.unlockBtn
                    binding.unlockBtn = ViewBindings.findChildViewById(rootView, id) ?: return@run
                }
                return binding
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
