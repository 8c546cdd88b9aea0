package app.bill.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.RvItemBillUserBinding

/** Inflates one user row of a shared bill ([OrderUserViewHolder]). */
object RvItemBillUserInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemBillUserBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemBillUserBinding =
        RvItemBillUserBinding.inflate(inflater, parent, attachToParent)
}
