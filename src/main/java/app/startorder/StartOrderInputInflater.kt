/*
 * Inflates the start order dialog layout and builds a StartOrderInputBinding from its views;
 * StartOrderInputDialog uses it as its bindingInflater. The root is inflated unattached and added
 * to the parent only when the third argument is true. The required views are looked up by ID one
 * after another in a fixed order, each lookup only reached when the previous view was found. When
 * all are present the binding is returned; otherwise the resource name of the first missing ID
 * goes into a thrown NullPointerException.
 */
package app.startorder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout
import androidx.viewbinding.ViewBindings as ViewFinder
import app.checkout4.StartOrderInputBinding

object StartOrderInputInflater : (LayoutInflater, ViewGroup?, Boolean) -> StartOrderInputBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container1: ViewGroup?,
        container2: Boolean
    ): StartOrderInputBinding {
        val layoutId = R.layout.dialog_start_order_input
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which the FrameLayout cast at the end relies on.
        val container3 = inflater.inflate(layoutId, container1, false)

        if (container2) {
            // Attaching needs a parent: a null container1 with container2 true throws here.
            container1!!.addView(container3)
        }

        // Remembers which required view was looked up last, for the error message
        var missingId = R.id.checkNumberEt
        // Each lookup casts with as T?, so a missing view gives null while a view of another class
        // throws ClassCastException.
        val checkNumberEt = ViewFinder.findChildViewById(container3, R.id.checkNumberEt) as PepperEditText?
        if (checkNumberEt != null) {
            // missingId moves to the next ID before each lookup; for example, if progressBar is
            // absent, missingId is R.id.progressBar when the chain falls through.
            missingId = R.id.checkNumberLayout
            val checkNumberLayout =
                ViewFinder.findChildViewById(container3, R.id.checkNumberLayout) as PepperTextInputLayout?
            if (checkNumberLayout != null) {
                missingId = R.id.contentContainer
                val contentContainer = ViewFinder.findChildViewById(container3, R.id.contentContainer) as LinearLayout?
                if (contentContainer != null) {
                    missingId = R.id.doneBtn
                    val doneBtn = ViewFinder.findChildViewById(container3, R.id.doneBtn) as PepperButton?
                    if (doneBtn != null) {
                        missingId = R.id.inputLayoutsDividerTv
                        val inputLayoutsDividerTv =
                            ViewFinder.findChildViewById(container3, R.id.inputLayoutsDividerTv) as DefaultFontTextView?
                        if (inputLayoutsDividerTv != null) {
                            missingId = R.id.progressBar
                            val progressBar = ViewFinder.findChildViewById(container3, R.id.progressBar) as ProgressBar?
                            if (progressBar != null) {
                                missingId = R.id.tableNumberEt
                                val tableNumberEt =
                                    ViewFinder.findChildViewById(container3, R.id.tableNumberEt) as PepperEditText?
                                if (tableNumberEt != null) {
                                    missingId = R.id.tableNumberLayout
                                    val tableNumberLayout = ViewFinder.findChildViewById(
                                        container3,
                                        R.id.tableNumberLayout
                                    ) as PepperTextInputLayout?
                                    if (tableNumberLayout != null) {
                                        missingId = R.id.titleTv
                                        val titleTv =
                                            ViewFinder.findChildViewById(container3, R.id.titleTv) as CustomFontTextView?
                                        if (titleTv != null) {
                                            // Reached only when all nine child views were found;
                                            // the root must be a FrameLayout or this cast throws.
                                            return StartOrderInputBinding(
                                                container3 as FrameLayout,
                                                checkNumberEt,
                                                checkNumberLayout,
                                                contentContainer,
                                                doneBtn,
                                                inputLayoutsDividerTv,
                                                progressBar,
                                                tableNumberEt,
                                                tableNumberLayout,
                                                titleTv
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the ID that was not found, for
        // the exception message.
        val resourceName = container3.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
