/*
 * Inflates the store row of the locations list and gathers its required child views into a
 * binding. It is a function of inflater, parent and attach flag, usable wherever such an inflate
 * function is expected. Ten ids are looked up one after another in nested run blocks, and
 * missingId is set to each id just before its lookup. The first absent view turns the whole chain
 * into null, and the elvis after the outermost run throws NullPointerException with that id's
 * resource name. The binding is built, with the root cast to ConstraintLayout, only when every
 * lookup succeeds.
 */
package app.locations3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.views.ViewFinder as ChildViews
import app.checkout4.RvItemLocationPickerBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

/**
 * A stateless singleton, so the same instance can be shared by every caller.
 */
object LocationPickerInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RvItemLocationPickerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RvItemLocationPickerBinding {
        // The layout is inflated unattached so the parent only contributes layout params; the row
        // is added to the parent separately below.
        val root = inflater.inflate(R.layout.rv_item_location_picker, parent, false)
        if (attachToParent) {
            // Attaching requires a non-null parent; parent!! throws otherwise.
            parent!!.addView(root)
        }
        // id of the required view currently being looked up, reported if it is missing
        var missingId = R.id.arrowIv
        // Each level returns null on a failed lookup without trying the later ids, so only one
        // missing view is reported even if several are absent.
        return run {
            // Lookup order decides which missing id is reported: with both arrowIv and titleTv
            // absent, the message names arrowIv.
            val arrowIv = ChildViews.findChildViewById<ImageView>(root, R.id.arrowIv)
            if (arrowIv == null) {
                null
            } else {
                run {
                    // Each missingId assignment must come before its lookup. Moving it after would
                    // report the previous id, which was already found.
                    missingId = R.id.callBtn
                    val callBtn = ChildViews.findChildViewById<DefaultFontTextView>(root, R.id.callBtn)
                    if (callBtn == null) {
                        null
                    } else {
                        run {
                            missingId = R.id.directionsBtn
                            val directionsBtn = ChildViews.findChildViewById<DefaultFontTextView>(root, R.id.directionsBtn)
                            if (directionsBtn == null) {
                                null
                            } else {
                                run {
                                    // Barriers are required like the other views: a layout without
                                    // this id aborts the binding.
                                    missingId = R.id.distanceBottomBarrier
                                    val distanceBottomBarrier = ChildViews.findChildViewById<Barrier>(root, R.id.distanceBottomBarrier)
                                    if (distanceBottomBarrier == null) {
                                        null
                                    } else {
                                        run {
                                            missingId = R.id.distanceIv
                                            val distanceIv = ChildViews.findChildViewById<ImageView>(root, R.id.distanceIv)
                                            if (distanceIv == null) {
                                                null
                                            } else {
                                                run {
                                                    missingId = R.id.distanceTv
                                                    // The call, directions, distance and open-state
                                                    // views are looked up as DefaultFontTextView, while
                                                    // titleTv is looked up as CustomFontTextView.
                                                    val distanceTv = ChildViews.findChildViewById<DefaultFontTextView>(root, R.id.distanceTv)
                                                    if (distanceTv == null) {
                                                        null
                                                    } else {
                                                        run {
                                                            missingId = R.id.favIv
                                                            val favIv = ChildViews.findChildViewById<ImageView>(root, R.id.favIv)
                                                            if (favIv == null) {
                                                                null
                                                            } else {
                                                                run {
                                                                    // Example: a layout with every id except openStateTv
                                                                    // gets through the first seven lookups and then
                                                                    // fails with openStateTv in the message.
                                                                    missingId = R.id.openStateTv
                                                                    val openStateTv = ChildViews.findChildViewById<DefaultFontTextView>(root, R.id.openStateTv)
                                                                    if (openStateTv == null) {
                                                                        null
                                                                    } else {
                                                                        run {
                                                                            // The second barrier is checked too, so removing it
                                                                            // from the layout makes binding fail here.
                                                                            missingId = R.id.rightBarrier
                                                                            val rightBarrier = ChildViews.findChildViewById<Barrier>(root, R.id.rightBarrier)
                                                                            if (rightBarrier == null) {
                                                                                null
                                                                            } else {
                                                                                run {
                                                                                    // This is the last lookup; reaching the binding
                                                                                    // below means all ten ids were found.
                                                                                    missingId = R.id.titleTv
                                                                                    val titleTv = ChildViews.findChildViewById<CustomFontTextView>(root, R.id.titleTv)
                                                                                    // If titleTv is missing, missingId already names it.
                                                                                    // The root cast below throws ClassCastException,
                                                                                    // rather than yielding null, when the layout root
                                                                                    // isn't a ConstraintLayout.
                                                                                    if (titleTv == null) {
                                                                                        null
                                                                                    } else RvItemLocationPickerBinding(
                                                                                        root = root as ConstraintLayout,
                                                                                        arrowIv = arrowIv,
                                                                                        callBtn = callBtn,
                                                                                        directionsBtn = directionsBtn,
                                                                                        distanceIv = distanceIv,
                                                                                        distanceTv = distanceTv,
                                                                                        favIv = favIv,
                                                                                        openStateTv = openStateTv,
                                                                                        titleTv = titleTv,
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
                                            }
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
