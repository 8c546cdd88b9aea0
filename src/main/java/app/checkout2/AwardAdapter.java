/*
 * Shows checkout awards as selectable rows with a name, an optional money value and a radio
 * button. Each list item is a Pair of a CheckoutAward and a Boolean selection flag. A full bind
 * fills all three views. A bind whose first payload is "payload_selection_changed" only updates
 * the radio button. Views are themed once when a holder is created, and every bind attaches a
 * fresh ActionClickListener built from this adapter, code 0 and the holder.
 */
package app.checkout2;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.checkout.CheckoutFragmentCallback;
import collections.ListUtilsKt;
import app.diff.MultiTypeDiffCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.rx2.CurrencyFormatter;
import text.StringExtensions;
import app.theme.ThemeManager;
import app.tenant.TenantConfig;
import kotlin.Pair;
import app.ui.list.BaseListAdapter;
import app.util.ViewUtils;
import java.util.List;

public final class AwardAdapter extends BaseListAdapter {

    /**
     * One diff callback is shared by every instance and handed to the base adapter, which uses it
     * to diff list updates.
     */
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(1);

    public final ThemeManager theme;
    public final TenantConfig configManager;
    /**
     * Holds the CheckoutFragmentCallback passed to the constructor, typed as a one-argument
     * function.
     */
    public final Function1 onItemSelected;

    public AwardAdapter(ThemeManager themeManager, TenantConfig tenantConfig, CheckoutFragmentCallback callback) {
        super(diffCallback);
        this.theme = themeManager;
        this.configManager = tenantConfig;
        this.onItemSelected = callback;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AwardViewHolder holder = (AwardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Pair item = (Pair) getItem(i);
        CheckoutAward first = (CheckoutAward) item.getFirst();
        boolean second = (Boolean) item.getSecond();
        String desc = first.description;
        holder.nameText.setText(desc);
        String detailsValue = null;
        // A zero total gives null, so no value line is shown. For example, 0.0 leaves valStr null
        // and hides detailsText, while 2.5 is formatted for the tenant and shown.
        String valStr = first.totalValue == 0.0d ? null : CurrencyFormatter.formatCurrency(this.configManager, first.totalValue);
        boolean isBlank = true;
        boolean hasValue = !(valStr == null || StringExtensions.isBlank(valStr));
        TextView detailsText = holder.detailsText;
        // Visibility and text come from the same blank test, so a hidden details view also gets
        // null text rather than a stale value.
        ViewUtils.setVisible(detailsText, hasValue);
        if (valStr != null && !StringExtensions.isBlank(valStr)) {
            isBlank = false;
        }
        if (!isBlank) {
            detailsValue = valStr;
        }
        detailsText.setText(detailsValue);
        holder.radioButton.setChecked(second);
        // The listener captures the holder rather than the bind position.
        holder.itemView.setOnClickListener(new ActionClickListener(this, 0, holder));
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AwardViewHolder holder = new AwardViewHolder(viewGroup);
        ThemeManager theme = this.theme;
        theme.applyTextStyle(holder.nameText);
        theme.applyTextStyle(holder.detailsText);
        theme.styleCompoundButton(holder.radioButton);
        return holder;
    }

    /**
     * A payload bind skips reformatting the text when only the selection flag changed.
     */
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        AwardViewHolder holder = (AwardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the first payload is checked. An empty payload list gives null here and falls
        // through to the base class's full bind.
        Object firstOrNull = ListUtilsKt.getOrNull(list, 0);
        if (Intrinsics.areEqual(firstOrNull, "payload_selection_changed")) {
            boolean second = (Boolean) ((Pair) getItem(i)).getSecond();
            holder.radioButton.setChecked(second);
        } else {
            super.onBindViewHolder(holder, i, list);
        }
    }
}
