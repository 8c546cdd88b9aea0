package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PlusMinusCounter;
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;

/** View binding of layout dialog_simple_product_oc2: the views that its screen looks up, by id. */
public final class DialogSimpleProductOc2Binding implements t1.a_2 {
    private final LinearLayout rootView;

    public final PepperButton addToBasketBtn;
    public final PepperButton buyNowBtn;
    public final MaterialCardView nutritionCardContainer;
    public final ProductNutritionsContainer nutritionContainer;
    public final PlusMinusCounter quantityCounter;
    public final DefaultFontTextView titleTv;

    /** The views in generated-field order (b..g), the names the product dialog reads them by. */
    public PepperButton getB() {
        return addToBasketBtn;
    }

    public PepperButton getC() {
        return buyNowBtn;
    }

    public MaterialCardView getD() {
        return nutritionCardContainer;
    }

    public ProductNutritionsContainer getE() {
        return nutritionContainer;
    }

    public PlusMinusCounter getF() {
        return quantityCounter;
    }

    public DefaultFontTextView getG() {
        return titleTv;
    }

    public DialogSimpleProductOc2Binding(LinearLayout rootView, PepperButton addToBasketBtn, PepperButton buyNowBtn, MaterialCardView nutritionCardContainer, ProductNutritionsContainer nutritionContainer, PlusMinusCounter quantityCounter, DefaultFontTextView titleTv) {
        this.rootView = rootView;
        this.addToBasketBtn = addToBasketBtn;
        this.buyNowBtn = buyNowBtn;
        this.nutritionCardContainer = nutritionCardContainer;
        this.nutritionContainer = nutritionContainer;
        this.quantityCounter = quantityCounter;
        this.titleTv = titleTv;
    }

    @Override
    public LinearLayout a() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSimpleProductOc2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSimpleProductOc2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_simple_product_oc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSimpleProductOc2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.addToBasketBtn;
            PepperButton addToBasketBtn = ViewBindings.findChildViewById(rootView, id);
            if (addToBasketBtn == null) {
                break missingId;
            }
            id = R.id.buyNowBtn;
            PepperButton buyNowBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyNowBtn == null) {
                break missingId;
            }
            id = R.id.nutritionCardContainer;
            MaterialCardView nutritionCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (nutritionCardContainer == null) {
                break missingId;
            }
            id = R.id.nutritionContainer;
            ProductNutritionsContainer nutritionContainer = ViewBindings.findChildViewById(rootView, id);
            if (nutritionContainer == null) {
                break missingId;
            }
            id = R.id.quantityCounter;
            PlusMinusCounter quantityCounter = ViewBindings.findChildViewById(rootView, id);
            if (quantityCounter == null) {
                break missingId;
            }
            id = R.id.titleTv;
            DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            return new DialogSimpleProductOc2Binding((LinearLayout) rootView, addToBasketBtn, buyNowBtn, nutritionCardContainer, nutritionContainer, quantityCounter, titleTv);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
