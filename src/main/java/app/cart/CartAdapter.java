/*
 * Binds cart lines (PaymentItem) into CartItemViewHolder rows for a list adapter whose diffing
 * uses the shared diffCallback. Each row can show a quantity counter, the product title, a price
 * and a subtitle. The price is computed by OrderValidator.calculatePrice and formatted for the
 * tenant by CurrencyFormatter. The subtitle comes from the item's modifiers or, failing that, from
 * the ordering user's name. Every text view is given to the ThemeManager once, when its holder is
 * created, and the counter's visibility is also fixed then, so binding only has to set text.
 */
package app.cart;

import app.util.ViewUtils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.dorvono.peppersdk.model.order.OrderUser;

import app.format.PriceFormatUtils;

import app.model2.PaymentItem;

import java.text.NumberFormat;
import java.util.List;

import app.fenrotec.FenroTecAction;

import app.runtime.NullChecks;

import app.tenant.TenantConfig;

import validation.OrderValidator;

import text.StringExtensions;

import app.collections.ListUtilsKt;

import app.rx2.CurrencyFormatter;

import app.diff.MultiTypeDiffCallback;

import app.ui.list.BaseListAdapter;

import app.theme.ThemeManager;

public final class CartAdapter extends BaseListAdapter {
    /**
     * One callback instance is shared by every CartAdapter and handed to the base adapter for list
     * diffing.
     */
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(5);
    /**
     * Fixed for the adapter's lifetime: it decides both the counter's visibility in
     * onCreateViewHolder and whether onBindViewHolder fills the counter.
     */
    public final boolean showCounter;
    public final TenantConfig settingsHelper;
    public final ThemeManager viewTracker;

    public CartAdapter(boolean z, ThemeManager themeManager, TenantConfig tenantConfig) {
        super(diffCallback);
        this.showCounter = z;
        this.viewTracker = themeManager;
        this.settingsHelper = tenantConfig;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(cartItemViewHolder, "holder");
        PaymentItem paymentItem = (PaymentItem) getItemAt(i);
        // Example: a count of 2 is formatted by PriceFormatUtils.formatInteger and placed into the
        // counter_placeholder string; with the counter off, the text is cleared instead, so no
        // count lingers in the view.
        if (this.showCounter) {
            cartItemViewHolder.counterTextView.setText(cartItemViewHolder.itemView.getContext().getString(R.string.counter_placeholder, PriceFormatUtils.formatInteger(Integer.valueOf(paymentItem.count))));
        } else {
            cartItemViewHolder.counterTextView.setText(null);
        }
        cartItemViewHolder.productNameTextView.setText(paymentItem.title);
        NumberFormat currencyFormat = CurrencyFormatter.currencyFormat;
        String formatCurrency = CurrencyFormatter.formatCurrency(this.settingsHelper, OrderValidator.calculatePrice(paymentItem));
        cartItemViewHolder.priceTextView.setText(formatCurrency);
        // Modifiers win over the user name: a non-empty list is joined with ", " through
        // FenroTecAction.ItemSummary, and only a null or empty list falls back to the user.
        List list = paymentItem.modifiers;
        if (list == null || list.isEmpty()) {
            OrderUser orderUser = paymentItem.user;
            // If there are no modifiers and no user, the subtitle is cleared so a recycled
            // holder does not keep what it last showed.
            if (orderUser != null) {
                cartItemViewHolder.productModifiersTextView.setText(orderUser.getFirstName() + " " + orderUser.getLastName());
            } else {
                cartItemViewHolder.productModifiersTextView.setText(null);
            }
        } else {
            cartItemViewHolder.productModifiersTextView.setText(ListUtilsKt.joinToString(list, ", ", null, null, FenroTecAction.ItemSummary, 30));
        }
        DefaultFontTextView defaultFontTextView = cartItemViewHolder.productModifiersTextView;
        CharSequence text = defaultFontTextView.getText();
        NullChecks.checkNotNullExpressionValue(text, "getText(...)");
        // The subtitle is hidden whenever its text is blank. That happens with no modifiers and no
        // user, where the text was set to null, or with a user whose first and last names are both
        // empty, which leaves a single space.
        ViewUtils.setVisible(defaultFontTextView, !StringExtensions.isBlank(text));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        CartItemViewHolder cartItemViewHolder = new CartItemViewHolder(viewGroup);
        ThemeManager themeManager = this.viewTracker;
        // Each of the four views is tracked once per holder here, not on every rebind.
        themeManager.track(cartItemViewHolder.counterTextView);
        themeManager.track(cartItemViewHolder.productNameTextView);
        themeManager.track(cartItemViewHolder.priceTextView);
        themeManager.track(cartItemViewHolder.productModifiersTextView);
        // Setting this once per holder is enough because showCounter is final.
        ViewUtils.setVisible(cartItemViewHolder.counterTextView, this.showCounter);
        return cartItemViewHolder;
    }
}
