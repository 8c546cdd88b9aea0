/*
 * Builds the AccountBinding for the account screen by inflating fragment_account and resolving
 * each child view the fragment uses. AccountFragment receives this inflate method through
 * createBinding, so it runs before any binding field is read. A missing or mistyped view fails at
 * once instead of later.
 */
package app.account

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.checkout4.AccountBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

/**
 * View-binding inflater for fragment_account.xml.
 */
object AccountBindingInflater {
    fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): AccountBinding {
        val layout = R.layout.fragment_account
        // Passing false keeps the inflated view as the return value instead of root, while root
        // still supplies its LayoutParams; attaching is done by hand below.
        val view = inflater.inflate(layout, root, false)

        // root is forced non-null here, so asking to attach with a null parent throws
        // NullPointerException.
        if (attachToRoot) {
            root!!.addView(view)
        }

        // A view of another class throws ClassCastException at the cast, and an id absent from the
        // layout throws NullPointerException carrying the full resource name.
        val aboutView =
            ViewFinder.findChildViewById(view, R.id.aboutTv) as DefaultFontTextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.aboutTv)}")

        val rvView =
            ViewFinder.findChildViewById(view, R.id.accountSectionsRv) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.accountSectionsRv)}")

        val actionView =
            ViewFinder.findChildViewById(view, R.id.actionBtn) as PepperButton?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.actionBtn)}")

        val avatarView =
            ViewFinder.findChildViewById(view, R.id.avatarIv) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.avatarIv)}")

        // The layout root is the container itself, so it is cast, not looked up; a different root
        // class throws ClassCastException.
        val topContainer =
            view as ConstraintLayout

        val credentialContainer =
            ViewFinder.findChildViewById(view, R.id.credentialContainer) as LinearLayoutCompat?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.credentialContainer)}")

        val credentialTv =
            ViewFinder.findChildViewById(view, R.id.credentialTv) as DefaultFontTextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.credentialTv)}")

        val credentialTypeIv =
            ViewFinder.findChildViewById(view, R.id.credentialTypeIv) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.credentialTypeIv)}")

        val fullNameTv =
            ViewFinder.findChildViewById(view, R.id.fullNameTv) as CustomFontTextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fullNameTv)}")

        // The root goes in twice, as binding root and as the container the fragment styles;
        // arguments are positional and must follow the AccountBinding constructor order.
        return AccountBinding(
            topContainer,
            aboutView,
            rvView,
            actionView,
            avatarView,
            topContainer,
            credentialContainer,
            credentialTv,
            credentialTypeIv,
            fullNameTv
        )
    }
}
