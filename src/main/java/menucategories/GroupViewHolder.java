/*
 * Builds the recent orders button row by inflating through GroupBindingInflater.INSTANCE. It keeps
 * the button from the resulting FrameButtonBinding.
 */
package menucategories;

import android.view.ViewGroup;

import com.elnono.base.ui.custom_views.PepperButton;

import common.CommonUtils;

import app.checkout4.FrameButtonBinding;

public final class GroupViewHolder extends BaseViewHolder {
    public final PepperButton groupButton;

    public GroupViewHolder(ViewGroup viewGroup) {
        super(viewGroup, GroupBindingInflater.INSTANCE);
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        // The inflater must produce a FrameButtonBinding for this cast to succeed.
        PepperButton pepperButton = ((FrameButtonBinding) binding).button;
        CommonUtils.checkExpressionNotNull(pepperButton, "groupBtn");
        this.groupButton = pepperButton;
    }
}
