/*
 * Shows the items of a recent order as list rows, where each list entry pairs an item with a
 * Boolean that drives its checkbox. onCreateViewHolder builds a CartItemViewHolder and styles its
 * views once through the ThemeManager. onBindViewHolder then fills that holder for one position:
 * title, modifier text, a price and calorie line scaled by quantity, a quantity label, the check
 * state and the divider. It also installs a click listener that carries the bound item. Price text
 * is formatted with the TenantConfig given at construction, and rows are compared through the
 * shared DIFF_CALLBACK passed to the base adapter.
 */
package app.cart.ui;

import app.util.ViewUtils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.ActionClickListener;
import app.diff.MultiTypeDiffCallback;
import app.order.ProductCalculations;
import app.order.RecentOrderItem;
import app.preorder.categories.PreorderMenuMappers;
import app.rx2.CurrencyFormatter;
import app.rx2.DecimalFormats;
import app.tenant.TenantConfig;
import app.ui.list.BaseListAdapter;

import com.gourmetburgerkitchen.app.R;

import kotlin.jvm.functions.Function1;

import app.format.PriceFormatUtils;

import app.theme.ThemeManager;

import kotlin.jvm.internal.Intrinsics;

import product.menu.CustomisableProduct;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Pair;

import ti.q_2;

import java.text.NumberFormat;
import java.util.List;

/*
  CartItemAdapter.java — recent-order items list.
*/

public final class CartItemAdapter extends BaseListAdapter {

    /**
     * Static, so every adapter instance hands the same diff callback object to the superclass
     * constructor.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(17);

    /**
     * Tenant settings passed to CurrencyFormatter when each row's price is formatted.
     */
    public final TenantConfig configDataManager;
    /**
     * Applies text and button styles to each new holder and supplies the divider colour.
     */
    public final ThemeManager uiDecorator;
    public final Function1 onItemClick;

    public CartItemAdapter(ThemeManager themeManager, TenantConfig tenantConfig,
                           Function1 onItemClick) {
        super(DIFF_CALLBACK);
        this.uiDecorator = themeManager;
        this.configDataManager = tenantConfig;
        this.onItemClick = onItemClick;
    }

    /*
      Binds product title, modifiers, price with calories, quantity and the selection state.
    */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each list entry must be a Pair of the order item and its selected flag; anything else
        // makes these casts throw ClassCastException.
        Pair pair2 = (Pair) getItem2(position);
        RecentOrderItem recentOrderItem = (RecentOrderItem) pair2.getFirst();
        boolean booleanValue = ((Boolean) pair2.getSecond()).booleanValue();
        CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) holder;
        CustomisableProduct customisableProduct = recentOrderItem.product;
        // groupName is preferred whenever it is non-null, and title is only the fallback.
        String str = customisableProduct.groupName;
        if (str == null) {
            str = customisableProduct.title;
        }
        cartItemViewHolder.productTitle.setText(str);
        RecentOrderItem recentOrderItem2 = recentOrderItem;
        Intrinsics.checkNotNullParameter(recentOrderItem2.product, "product");
        CustomisableProduct customisableProduct2 = recentOrderItem2.product;
        // str is reused here: it now holds the modifier text built from the list, or null when the
        // product has no modifier list.
        List list = customisableProduct2.modifiers;
        if (list != null) {
            str = q_2.r0((Iterable) list, null, null, null, PreorderMenuMappers.PRODUCT_MODIFIER_LABEL, 31);
        } else {
            str = null;
        }
        CartItemViewHolder cartItemViewHolder2 = cartItemViewHolder;
        // Null and whitespace-only text both become empty, so a reused holder never keeps an
        // earlier row's modifier line.
        if (str == null || StringsKt.isBlank(str)) {
            str = "";
        }
        cartItemViewHolder2.productModifiers.setText(str);
        StringBuilder sb = new StringBuilder();
        NumberFormat numberFormat = CurrencyFormatter.numberFormat;
        int quantity = recentOrderItem2.quantity;
        // The value from getModifiersPrice is multiplied by quantity before formatting, so 4.5
        // with quantity 2 passes 9.0 to formatCurrency.
        sb.append(CurrencyFormatter.formatCurrency(this.configDataManager, ProductCalculations.getModifiersPrice(customisableProduct2) * ((double) quantity)));
        Double pair2Nullable = ProductCalculations.getTotalCalories(customisableProduct2);
        // Calories are appended only when getTotalCalories returns a value, and they are scaled by
        // quantity too: 350 with quantity 2 passes 700.0 to formatDecimal, followed by the unit
        // string after a " | " separator.
        if (pair2Nullable != null) {
            Lazy decimalFormat = DecimalFormats.lazyFormat;
            double intValue = (double) pair2Nullable.doubleValue();
            sb.append(" | " + DecimalFormats.formatDecimal(intValue * ((double) quantity), 3) + ' ' + holder.itemView.getContext().getString(((int) R.string.nutrition_calories_unit_name)));
        }
        cartItemViewHolder2.price.setText(sb);
        // The quantity label shows only for more than one unit; otherwise it is cleared and
        // hidden, so a reused holder does not show an old count.
        if (quantity > 1) {
            cartItemViewHolder2.quantity.setText(holder.itemView.getContext().getString(((int) R.string.counter_placeholder), PriceFormatUtils.formatCount(Integer.valueOf(quantity))));
            ViewUtils.setVisible(cartItemViewHolder2.quantity, true);
        } else {
            cartItemViewHolder2.quantity.setText(null);
            ViewUtils.setVisible(cartItemViewHolder2.quantity, false);
        }
        cartItemViewHolder2.checkbox.setChecked(booleanValue);
        // Every row except the last shows a divider: with 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        ViewUtils.setVisible(cartItemViewHolder2.divider, position < getItemCount() - 1);
        // The listener is replaced on every bind so that it always carries the item now shown in
        // this holder.
        cartItemViewHolder2.itemView.setOnClickListener(new ActionClickListener(this, 21, recentOrderItem));
    }

    /*
      Creates a CartItemViewHolder from parentView.
      Styles title, modifiers, price, quantity, and checkbox via uiDecorator after construction.
    */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CartItemViewHolder cartItemViewHolder = new CartItemViewHolder(viewGroup);
        this.uiDecorator.styleTextView(cartItemViewHolder.productTitle);
        this.uiDecorator.styleTextView(cartItemViewHolder.productModifiers);
        this.uiDecorator.styleTextView(cartItemViewHolder.price);
        this.uiDecorator.styleTextView(cartItemViewHolder.quantity);
        this.uiDecorator.styleCompoundButton(cartItemViewHolder.checkbox);
        // The divider colour is set once per holder here, not on each bind.
        cartItemViewHolder.divider.setBackgroundColor(this.uiDecorator.colorScheme.dividerColor);
        return cartItemViewHolder;
    }
}
