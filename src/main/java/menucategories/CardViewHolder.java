/*
 * Builds the card row for a menu category. It inflates through ModuleScope.INSTANCE and keeps the
 * card container, overlay text and aspect-ratio image from the binding. MenuAdapter sets the ratio
 * and colors after creation and fills in title and image on bind.
 */
package menucategories;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView;

import common.CommonUtils;

import databinding.PermissionsManager;

public final class CardViewHolder extends BaseViewHolder {
    public final MaterialCardView container;
    public final AspectRatioImageView image;
    public final TextView overlayText;

    public CardViewHolder(ViewGroup viewGroup) {
        super(viewGroup, ModuleScope.INSTANCE);
        // The parent check runs only after super has already used the parent for inflation.
        CommonUtils.checkParameterNotNull(viewGroup, "parent");
        // The binding is cast to PermissionsManager, so the inflater must produce that type or
        // construction fails with a ClassCastException.
        MaterialCardView materialCardView = ((PermissionsManager) binding).contentContainer;
        CommonUtils.checkExpressionNotNull(materialCardView, "contentContainer");
        this.container = materialCardView;
        TextView textView = ((PermissionsManager) binding).overlayTv;
        CommonUtils.checkExpressionNotNull(textView, "overlayTv");
        this.overlayText = textView;
        AspectRatioImageView aspectRatioImageView = ((PermissionsManager) binding).imageIv;
        CommonUtils.checkExpressionNotNull(aspectRatioImageView, "imageIv");
        this.image = aspectRatioImageView;
    }
}
