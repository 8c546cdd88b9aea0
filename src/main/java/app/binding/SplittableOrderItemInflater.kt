/*
 * Inflates the splittable order item row and gathers its five required child views into a binding.
 * It is a function of inflater, parent and attach flag, so it can be passed wherever such an
 * inflate function is expected. The views are looked up in a fixed order. A shared id variable
 * tracks the current lookup, so the first missing view aborts the chain and produces an exception
 * naming that id.
 */
package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.checkout4.RvItemSplittableOrderItemBinding
import app.views.ViewFinder as ChildViews
import com.gourmetburgerkitchen.app.R

object SplittableOrderItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemSplittableOrderItemBinding> {
    /** The inflater under the name the Java view holders read it by. */
    @JvmField
    val instance: SplittableOrderItemInflater = this

    /** Inflates rv_item_splittable_order_item. */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RvItemSplittableOrderItemBinding {
        // The layout is always inflated unattached, so the parent only supplies layout params;
        // attaching is done separately below.
        val root = inflater.inflate(R.layout.rv_item_splittable_order_item, parent, false)
        if (attachToParent) {
            // The parent must be non-null when attaching is requested, otherwise parent!! throws.
            parent!!.addView(root)
        }
        // id of the required view currently being looked up, reported if it is missing
        var missingId = R.id.priceTv
        // Each nested run yields null as soon as a lookup fails, and that null reaches the elvis
        // after the outermost run. For example, if priceTv and productModifiersTv are found but
        // productNameTv is not, missingId holds productNameTv when the exception message is built.
        return run {
            val priceTv = ChildViews.findChildViewById<TextView>(root, R.id.priceTv)
            if (priceTv == null) {
                null
            } else {
                run {
                    // missingId is updated before each lookup, never after, so the reported id is
                    // the one that failed.
                    missingId = R.id.productModifiersTv
                    val productModifiersTv = ChildViews.findChildViewById<TextView>(root, R.id.productModifiersTv)
                    if (productModifiersTv == null) {
                        null
                    } else {
                        run {
                            missingId = R.id.productNameTv
                            val productNameTv = ChildViews.findChildViewById<TextView>(root, R.id.productNameTv)
                            if (productNameTv == null) {
                                null
                            } else {
                                run {
                                    missingId = R.id.progressBar
                                    val progressBar = ChildViews.findChildViewById<ProgressBar>(root, R.id.progressBar)
                                    if (progressBar == null) {
                                        null
                                    } else {
                                        run {
                                            missingId = R.id.userIv
                                            // The binding is built only after all five lookups
                                            // succeed. The root cast to LinearLayout throws
                                            // ClassCastException if the layout root is another
                                            // type.
                                            val userIv = ChildViews.findChildViewById<ImageView>(root, R.id.userIv)
                                            if (userIv == null) {
                                                null
                                            } else RvItemSplittableOrderItemBinding(
                                                root = root as LinearLayout,
                                                priceTv = priceTv,
                                                productModifiersTv = productModifiersTv,
                                                productNameTv = productNameTv,
                                                progressBar = progressBar,
                                                userIv = userIv,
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
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }
}
