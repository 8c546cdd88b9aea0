/*
 * Draws one selectable product variant as a horizontal row: a name label that takes the spare
 * width, a dimmer price label, and a radio button at the end that takes no input itself. The
 * constructor builds and lays out these views. Setting the variant or the tenant config rebinds
 * through bindVariant. bindVariant sets the name, dims unavailable variants, formats the base
 * price, and attaches a click listener only for available variants. setUiDecorator styles the
 * three views, setExpanded shows or hides the radio button, and setVariantSelected checks it.
 */
package app.variant.ui;

import app.util.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import categories.PickerClickListener;
import app.rx2.CurrencyFormatter;
import app.tenant.TenantConfig;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import kotlin.jvm.functions.Function1;

import java.text.NumberFormat;

import app.theme.ThemeManager;

import kotlin.jvm.internal.Intrinsics;

import product.menu.CustomisableProduct;

public final class VariantView extends LinearLayout {
    public static final int stability;
    public ThemeManager uiDecorator;
    public Function1<? super CustomisableProduct, kotlin.Unit> onVariantClick;
    public final DefaultFontTextView priceTv;
    public final RadioButton radioButton;
    public final DefaultFontTextView nameTv;
    public TenantConfig configDataManager;
    /**
     * Read by bindVariant; while it is null, binding leaves every view as it was.
     */
    private CustomisableProduct variant;

    static {
        stability = 0;
    }

    public VariantView(Context context) {
        super(context, null, 0);
        setId(View.generateViewId());
        // Horizontal padding uses default_margin and vertical padding uses default_margin_medium,
        // the same on both sides.
        final int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.default_margin);
        final int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.default_margin_medium);
        setPadding(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize2);
        // 0 is LinearLayout.HORIZONTAL, so the three children sit side by side in the order they
        // are added.
        setOrientation(0);
        DefaultFontTextView defaultFontTextView = new DefaultFontTextView(context);
        float dimension = defaultFontTextView.getResources().getDimension(R.dimen.header_text);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning pixels.
        defaultFontTextView.setTextSize(0, dimension);
        this.nameTv = defaultFontTextView;
        // Width 0 with weight 1 lets the name take all space left after the price and button,
        // whose -2 sizes are WRAP_CONTENT.
        addView(defaultFontTextView, new LinearLayout.LayoutParams(0, -2, 1.0f));
        DefaultFontTextView defaultFontTextView2 = new DefaultFontTextView(context);
        float dimension2 = defaultFontTextView2.getResources().getDimension(R.dimen.header_text);
        defaultFontTextView2.setTextSize(0, dimension2);
        // This fixed alpha lasts only until bindVariant overwrites it with the availability alpha.
        defaultFontTextView2.setAlpha(0.6f);
        this.priceTv = defaultFontTextView2;
        addView(defaultFontTextView2, new LinearLayout.LayoutParams(-2, -2));
        RadioButton radioButton2 = new RadioButton(context);
        radioButton2.setBackground(null);
        // The button takes neither clicks nor focus, so taps reach the row, whose listener
        // bindVariant sets.
        radioButton2.setClickable(false);
        radioButton2.setFocusable(false);
        radioButton2.setFocusableInTouchMode(false);
        this.radioButton = radioButton2;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The button box is 28 by 24 dp, converted to pixels for the current screen density.
        int width = (int) ViewUtils.dpToPx(28.0f, resources);
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) ViewUtils.dpToPx(24.0f, resources2));
        params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.default_margin_medium));
        addView(radioButton2, params);
        // Placeholder text is set only for the layout editor preview.
        if (isInEditMode()) {
            defaultFontTextView.setText("Variant Name");
            defaultFontTextView2.setText("$4.00");
        }
    }

    public final void bindVariant() {
        CustomisableProduct customisableProduct = this.variant;
        if (customisableProduct != null) {
            this.nameTv.setText(customisableProduct.title);
            float f2;
            // Unavailable variants get 0.6 alpha on all three views; available ones go back to
            // 1.0, which undoes dimming when the view is rebound.
            if (customisableProduct.available) {
                f2 = 1.0f;
            } else {
                f2 = 0.6f;
            }
            this.nameTv.setAlpha(f2);
            this.priceTv.setAlpha(f2);
            this.radioButton.setAlpha(f2);
            DefaultFontTextView defaultFontTextView = this.priceTv;
            TenantConfig tenantConfig = this.configDataManager;
            // Without a TenantConfig the price text stays unchanged until setConfigDataManager
            // rebinds; a null basePrice formats as 0.0.
            if (tenantConfig != null) {
                NumberFormat numberFormat = CurrencyFormatter.numberFormat;
                Double d = customisableProduct.basePrice;
                defaultFontTextView.setText(CurrencyFormatter.formatCurrency(tenantConfig, d != null ? d.doubleValue() : 0.0));
            }
            // Clearing the listener for unavailable variants stops a listener from an earlier bind
            // from firing.
            if (customisableProduct.available) {
                setOnClickListener(new PickerClickListener(this, 1, customisableProduct));
            } else {
                setOnClickListener(null);
            }
        }
    }

    public final TenantConfig getConfigDataManager() {
        return this.configDataManager;
    }

    public final boolean getExpanded() {
        // Expanded state is read back from the radio button's visibility, which is what
        // setExpanded writes.
        return ViewUtils.isVisible(this.radioButton);
    }

    public final Function1 getOnVariantClick() {
        return this.onVariantClick;
    }

    public final ThemeManager getUiDecorator() {
        return this.uiDecorator;
    }

    public final CustomisableProduct getVariant() {
        return this.variant;
    }

    public final boolean getVariantSelected() {
        return this.radioButton.isChecked();
    }

    public final void setConfigDataManager(TenantConfig tenantConfig) {
        this.configDataManager = tenantConfig;
        bindVariant();
    }

    public final void setExpanded(boolean z) {
        View view = this.radioButton;
        ViewUtils.setVisible(view, z);
        // Skips any pending check animation, so a newly shown button appears at once in its final
        // state.
        view.jumpDrawablesToCurrentState();
    }

    public final void setOnVariantClick(Function1 function1) {
        this.onVariantClick = function1;
    }

    public final void setUiDecorator(ThemeManager themeManager) {
        // Each style call checks the field again; a null decorator styles nothing and leaves any
        // earlier styling on the views.
        this.uiDecorator = themeManager;
        if (themeManager != null) {
            themeManager.styleTextView(this.nameTv);
        }
        ThemeManager themeManager2 = this.uiDecorator;
        if (themeManager2 != null) {
            themeManager2.styleTextView(this.priceTv);
        }
        ThemeManager themeManager3 = this.uiDecorator;
        if (themeManager3 != null) {
            themeManager3.styleCompoundButton(this.radioButton);
        }
    }

    public final void setVariant(CustomisableProduct customisableProduct) {
        this.variant = customisableProduct;
        bindVariant();
    }

    public final void setVariantSelected(boolean z) {
        // Selection lives only in the radio button, which getVariantSelected reads back.
        this.radioButton.setChecked(z);
    }
}
