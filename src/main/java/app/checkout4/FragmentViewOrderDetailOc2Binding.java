package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;

/** View binding of layout fragment_view_order_detail_oc2: the views that its screen looks up, by id. */
public final class FragmentViewOrderDetailOc2Binding implements t1.a_2 {
    private final FrameLayout rootView;

    public final DefaultFontTextView bodyTv;
    public final MaterialCardView headerContainer;
    public final RecyclerView itemsRvDetails;
    public final RecyclerView itemsRvPayments;
    public final BannerImageView locationIv;
    public final MaterialCardView materialCardContainerDetails;
    public final MaterialCardView materialCardContainerPayments;
    public final PepperButton resendReceiptBtn;
    public final DefaultFontTextView titleTv;

    public FragmentViewOrderDetailOc2Binding(FrameLayout rootView, DefaultFontTextView bodyTv, MaterialCardView headerContainer, RecyclerView itemsRvDetails, RecyclerView itemsRvPayments, BannerImageView locationIv, MaterialCardView materialCardContainerDetails, MaterialCardView materialCardContainerPayments, PepperButton resendReceiptBtn, DefaultFontTextView titleTv) {
        this.rootView = rootView;
        this.bodyTv = bodyTv;
        this.headerContainer = headerContainer;
        this.itemsRvDetails = itemsRvDetails;
        this.itemsRvPayments = itemsRvPayments;
        this.locationIv = locationIv;
        this.materialCardContainerDetails = materialCardContainerDetails;
        this.materialCardContainerPayments = materialCardContainerPayments;
        this.resendReceiptBtn = resendReceiptBtn;
        this.titleTv = titleTv;
    }

    @Override
    public FrameLayout a() {
        return rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentViewOrderDetailOc2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentViewOrderDetailOc2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_view_order_detail_oc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentViewOrderDetailOc2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bodyTv;
            DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }
            id = R.id.headerContainer;
            MaterialCardView headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }
            id = R.id.itemsRvDetails;
            RecyclerView itemsRvDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemsRvDetails == null) {
                break missingId;
            }
            id = R.id.itemsRvPayments;
            RecyclerView itemsRvPayments = ViewBindings.findChildViewById(rootView, id);
            if (itemsRvPayments == null) {
                break missingId;
            }
            id = R.id.locationIv;
            BannerImageView locationIv = ViewBindings.findChildViewById(rootView, id);
            if (locationIv == null) {
                break missingId;
            }
            id = R.id.materialCardContainerDetails;
            MaterialCardView materialCardContainerDetails = ViewBindings.findChildViewById(rootView, id);
            if (materialCardContainerDetails == null) {
                break missingId;
            }
            id = R.id.materialCardContainerPayments;
            MaterialCardView materialCardContainerPayments = ViewBindings.findChildViewById(rootView, id);
            if (materialCardContainerPayments == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.resend_receipt_btn;
            PepperButton resendReceiptBtn = ViewBindings.findChildViewById(rootView, id);
            if (resendReceiptBtn == null) {
                break missingId;
            }
            id = R.id.titleTv;
            DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            return new FragmentViewOrderDetailOc2Binding((FrameLayout) rootView, bodyTv, headerContainer, itemsRvDetails, itemsRvPayments, locationIv, materialCardContainerDetails, materialCardContainerPayments, resendReceiptBtn, titleTv);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
