package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_rewad_details: the reward details sheet: title, description, member number, barcode, terms and the two action buttons.
 */
class FragmentRewadDetailsBinding(
    @JvmField val root: FrameLayout,
    @JvmField val contentBottomPadding: View,
    @JvmField val contentRoot: LinearLayout,
    @JvmField val descriptionTv: DefaultFontTextView,
    @JvmField val externalLoyaltyMemberNumberTv: DefaultFontTextView,
    @JvmField val firstBtn: PepperButton,
    @JvmField val incUserBarcode: IncUserBarcodeBinding,
    @JvmField val progressBar: ProgressBar,
    @JvmField val secondBtn: PepperButton,
    @JvmField val termsBtn: PepperButton,
    @JvmField val titleTv: DefaultFontTextView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentRewadDetailsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRewadDetailsBinding {
            val root = inflater.inflate(R.layout.fragment_rewad_details, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentRewadDetailsBinding {
            var id = R.id.contentBottomPadding
            run {
                val contentBottomPadding = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                id = R.id.contentRoot
                val contentRoot = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@run
                id = R.id.descriptionTv
                val descriptionTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.externalLoyaltyMemberNumberTv
                val externalLoyaltyMemberNumberTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.firstBtn
                val firstBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.incUserBarcode
                val incUserBarcodeView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
                val incUserBarcode = IncUserBarcodeBinding.bind(incUserBarcodeView)
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, id) ?: return@run
                id = R.id.secondBtn
                val secondBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.termsBtn
                val termsBtn = ViewBindings.findChildViewById<PepperButton>(rootView, id) ?: return@run
                id = R.id.titleTv
                val titleTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                return FragmentRewadDetailsBinding(rootView as FrameLayout, contentBottomPadding, contentRoot, descriptionTv, externalLoyaltyMemberNumberTv, firstBtn, incUserBarcode, progressBar, secondBtn, termsBtn, titleTv)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
