package app.billing

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentViewBillBinding

/** Inflates the bill screen layout through its generated view binding. */
object ViewBillInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentViewBillBinding> {
  /**
   * Matches the three-argument inflater signature, so the base fragment can take this object as
   * its binding factory.
   */
  public override operator fun invoke(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToContainer: Boolean,
  ): FragmentViewBillBinding =
    FragmentViewBillBinding.inflate(inflater, container, attachToContainer)
}
