/*
 * Scroll callback for the product details screen that sets the card elevation of the custom
 * product visualiser image from the scroll position. It holds the fragment, a scroll threshold and
 * a target elevation. Each i() call compares scrollY with the threshold and, when the card's
 * elevation sits at the opposite end, passes its current elevation and the new one
 * (targetElevation or 0) to n_2.c.
 */
package app.preorder.productdetails;

import androidx.core.widget.NestedScrollView;

import app.checkout4.FragmentProductDetailsOc2Binding;

import com.elnono.tenants.tenantname.ui.customViews.v4.CustomProductVisualiserImageView;

import m7.n_2;

import p0.m_2;

public final class ElevationScrollListener implements m_2 {
    public final ProductDetailsOC2Fragment fragment;
    public final float scrollThreshold;
    public final float targetElevation;

    public ElevationScrollListener(float scrollThreshold, ProductDetailsOC2Fragment productDetailsOC2Fragment, float targetElevation) {
        this.scrollThreshold = scrollThreshold;
        this.fragment = productDetailsOC2Fragment;
        this.targetElevation = targetElevation;
    }

    @Override // p0.m_2
    public final void i(NestedScrollView nestedScrollView, int scrollY) {
        ProductDetailsOC2Fragment productDetailsOC2Fragment = this.fragment;
        int i = ProductDetailsOC2Fragment.defaultValue;
        n_2.o(productDetailsOC2Fragment, "this$0");
        n_2.o(nestedScrollView, "<anonymous parameter 0>");
        float f = scrollY;
        float f2 = this.scrollThreshold;
        float f3 = this.targetElevation;
        // At or past the threshold, only a card at exactly 0 is sent to the target; e.g. threshold
        // 48, target 8, scrollY 60 and elevation 0 give n_2.c(view, 0, 8). An elevation that is
        // neither 0 nor the target, such as 4, matches neither branch, and with targetElevation 0
        // no branch can ever match.
        if (f >= f2 && ((FragmentProductDetailsOc2Binding) productDetailsOC2Fragment.getBinding()).customProductVisualisationIv.getCardElevation() != this.targetElevation && ((FragmentProductDetailsOc2Binding) productDetailsOC2Fragment.getBinding()).customProductVisualisationIv.getCardElevation() == 0.0f) {
            CustomProductVisualiserImageView customProductVisualisationIv = ((FragmentProductDetailsOc2Binding) productDetailsOC2Fragment.getBinding()).customProductVisualisationIv;
            n_2.m(customProductVisualisationIv, "customProductVisualisationIv");
            n_2.c(customProductVisualisationIv, ((FragmentProductDetailsOc2Binding) productDetailsOC2Fragment.getBinding()).customProductVisualisationIv.getCardElevation(), f3);
        } else if (f < f2 && ((FragmentProductDetailsOc2Binding) productDetailsOC2Fragment.getBinding()).customProductVisualisationIv.getCardElevation() != 0.0f && ((FragmentProductDetailsOc2Binding) productDetailsOC2Fragment.getBinding()).customProductVisualisationIv.getCardElevation() == this.targetElevation) {
            CustomProductVisualiserImageView customProductVisualisationIv2 = ((FragmentProductDetailsOc2Binding) productDetailsOC2Fragment.getBinding()).customProductVisualisationIv;
            n_2.m(customProductVisualisationIv2, "customProductVisualisationIv");
            n_2.c(customProductVisualisationIv2, ((FragmentProductDetailsOc2Binding) productDetailsOC2Fragment.getBinding()).customProductVisualisationIv.getCardElevation(), 0.0f);
        }
    }
}
