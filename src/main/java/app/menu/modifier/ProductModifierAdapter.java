/*
 * RecyclerView adapter that lists the options of one product modifier group. It shows them as
 * single-choice rows, multi-choice checkboxes or per-option quantity counters. submitModifiers
 * stores the selection state, then submits the option list. getItemViewType picks one layout for
 * every row from that state, onCreateViewHolder builds and themes the holder, and onBindViewHolder
 * fills text, image and availability before binding the selection controls. updateSelection swaps
 * in a new id list and reports it to the owning ModifierAdapter.
 */
package app.menu.modifier;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.diff.MultiTypeDiffCallback;
import app.rx2.CurrencyFormatter;
import app.tenant.TenantConfig;
import app.theme.ThemeManager;
import app.ui.list.BaseListAdapter;
import app.util.ViewUtils;

import com.gourmetburgerkitchen.app.R;
import com.robinhood.ticker.TickerView;

import app.codes.EnumLabels;

import kotlin.jvm.functions.Function1;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l0.i1_2;

import m7.n_2;

import modifiers.ModifierAdapter;
import modifiers.ModifierGroupViewHolder;
import modifiers.ModifierItem;
import modifiers.ProductModifierItem;

import rl.l_2;

import s5.o0_2;

import kotlin.Pair;

import ti.q_2;
import kotlin.collections.EmptyList;

import vf.m0_2;

public final class ProductModifierAdapter extends BaseListAdapter {

    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(18);
    public final TenantConfig configDataManager;
    public final ThemeManager uiDecorator;
    /**
     * updateSelection takes this lock when it replaces selectedIds; submitModifiers assigns the
     * list without it.
     */
    public final Object lock;
    /**
     * Holds the group, holder, modifier and viewType that updateSelection uses to report the
     * selection. When it is null, nobody is notified.
     */
    public ModifierItem clickListener;
    /**
     * Option id strings. In counter mode an id is repeated once per unit chosen, so the list size
     * is the total quantity.
     */
    public List selectedIds;
    /**
     * Starts at 1, which getItemViewType treats as single choice.
     */
    public int maxSelections;
    public boolean showImages;
    public boolean showPrice;

    public ProductModifierAdapter(ThemeManager uiDecorator, TenantConfig configDataManager) {
        super(diffCallback);
        n_2.o(uiDecorator, "uiDecorator");
        n_2.o(configDataManager, "configDataManager");
        this.uiDecorator = uiDecorator;
        this.configDataManager = configDataManager;
        this.lock = new Object();
        this.selectedIds = EmptyList.INSTANCE;
        this.maxSelections = 1;
        this.showPrice = true;
    }

    /**
     * Finds the option's quantity by counting how often its id occurs in selectedIds: with [a, b,
     * a], option a shows 2. Plus gets listener mode 1 and minus gets mode 2.
     */
    public final void bindQuantityHolder(CounterOptionViewHolder holder, OptionItem item) {
        List selectedIds = this.selectedIds;
        boolean empty = selectedIds instanceof Collection && selectedIds.isEmpty();
        int count = 0;
        if (empty) {
            count = 0;
        } else {
            for (Object o : selectedIds) {
                if (n_2.f((String) o, item.getId())) {
                    count++;
                    // The count wraps negative only after Integer.MAX_VALUE matches, so a negative
                    // value means overflow.
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        holder.getCounterView().setText(String.valueOf(count));
        // The limit is checked against the whole list, not this option's count. With maxSelections
        // 3 and [a, b, a], no option's plus is enabled.
        boolean canTapAdd = item.isAvailable() && this.selectedIds.size() < this.maxSelections;
        boolean canTapMinus = item.isAvailable() && count > 0;
        if (canTapAdd) {
            holder.getPlusButton().setEnabled(true);
            OptionSelectionListener plusListener = new OptionSelectionListener(this, item, 1);
            holder.getPlusButton().setOnClickListener(plusListener);
        } else {
            holder.getPlusButton().setEnabled(false);
            // The listener is cleared as well as the button disabled, so a recycled row cannot
            // keep a listener from an earlier bind.
            holder.getPlusButton().setOnClickListener(null);
        }
        if (canTapMinus) {
            holder.getMinusButton().setEnabled(true);
            OptionSelectionListener minusListener = new OptionSelectionListener(this, item, 2);
            holder.getMinusButton().setOnClickListener(minusListener);
        } else {
            holder.getMinusButton().setEnabled(false);
            holder.getMinusButton().setOnClickListener(null);
        }
    }

    /**
     * Ticks the box when the option's id is selected. The row stays tappable only for an available
     * option when one of three things holds: the mode is single choice, there is still room below
     * maxSelections, or the option is already selected and so can be unticked. With maxSelections
     * 2 and [a, b], only a and b stay enabled.
     */
    public final void bindCheckboxHolder(OptionViewHolder vh, OptionItem item) {
        CompoundButton checkBox = vh.getCheckBox();
        if (checkBox != null) {
            checkBox.setChecked(this.selectedIds.contains(item.getId()));
        }
        boolean isEnabled = item.isAvailable() && (this.maxSelections == 1 || this.selectedIds.size() < this.maxSelections || this.selectedIds.contains(item.getId()));
        if (isEnabled) {
            View checkBoxView = vh.getCheckBox();
            if (checkBoxView != null) {
                checkBoxView.setEnabled(true);
            }
            vh.itemView.setEnabled(true);
            vh.itemView.setOnClickListener(new OptionSelectionListener(this, item, 0));
        } else {
            View checkBoxView = vh.getCheckBox();
            if (checkBoxView != null) {
                checkBoxView.setEnabled(false);
            }
            vh.itemView.setEnabled(false);
            vh.itemView.setOnClickListener(null);
        }
    }

    /**
     * Replaces the selection under the lock. Then, if clickListener is set, it gives the owning
     * ModifierAdapter's callback, when present, a Pair of the group's modifier and the new ids,
     * and rebinds that group's summary on its holder. viewType 0 and every other value take the
     * same steps.
     */
    public final void updateSelection(ArrayList selectedIds) {
        synchronized (this.lock) {
            this.selectedIds = selectedIds;
        }
        // Report the new selection back to the owning modifier group
        ModifierItem factory = this.clickListener;
        if (factory != null) {
            ModifierItem item = (ModifierItem) factory;
            int classId = item.viewType;
            ProductModifierItem modifierItem = item.modifier;
            ModifierGroupViewHolder holder = item.holder;
            ModifierAdapter modifierAdapter = item.group;
            switch (classId) {
                case 0:
                {
                    ModifierAdapter owner = modifierAdapter;
                    n_2.o(owner, "this$0");
                    n_2.o(holder, "$holder");
                    Function1 function1 = owner.callback;
                    if (function1 != null) {
                        function1.invoke(new Pair(modifierItem.modifier, selectedIds));
                    }
                    ModifierAdapter.bindSummary(holder, modifierItem.modifier);
                    break;
                }
                default:
                {
                    ModifierAdapter owner = modifierAdapter;
                    n_2.o(owner, "this$0");
                    n_2.o(holder, "$holder");
                    Function1 function1 = owner.callback;
                    if (function1 != null) {
                        function1.invoke(new Pair(modifierItem.modifier, selectedIds));
                    }
                    ModifierAdapter.bindSummary(holder, modifierItem.modifier);
                    break;
                }
            }
        }
    }

    /**
     * Sets all selection state before submitList, so rows bound from the new list see the current
     * mode, limit and ids.
     */
    public final void submitModifiers(List modifiers, List selectedIds, int maxSelections, boolean showPrice, boolean showImages, ModifierItem clickListener) {
        this.selectedIds = selectedIds;
        this.maxSelections = maxSelections;
        this.showPrice = showPrice;
        this.showImages = showImages;
        this.clickListener = clickListener;
        this.submitList(modifiers);
    }

    // 0: single selection, 1: multiple selection, 2: quantity counters
    @Override
    public final int getItemViewType(int position) {
        // Every position gets the same type. Images with more than one allowed pick use counters.
        // Otherwise maxSelections 1 gives 0 and any other value gives 1: for example, showImages
        // false with a maximum of 3 gives 1.
        if (this.showImages && this.maxSelections > 1) {
            return 2;
        }
        return this.maxSelections != 1 ? 1 : 0;
    }

    /**
     * Full bind: sets the title, builds the subtitle, loads or hides the image, dims unavailable
     * options, then binds the controls for the holder kind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder vh = (OptionViewHolder) holder;
        n_2.o(vh, "holder");
        OptionItem item = (OptionItem) this.getItemAt(position);
        vh.getTitleView().setText(item.getTitle());
        StringBuilder subtitle = new StringBuilder();
        // The price appears only when showPrice is on and the price is above zero, so a free
        // option shows no "+" amount.
        if (this.showPrice && item.getPrice() > 0.0) {
            NumberFormat numberFormat = CurrencyFormatter.currencyFormat;
            subtitle.append("+".concat(CurrencyFormatter.formatCurrency(this.configDataManager, item.getPrice())));
        }
        if (!(item.getNutritionInfo() == null || l_2.W0(item.getNutritionInfo()))) {
            // The separator is added only after a price, so a calories-only subtitle has no
            // leading " | ".
            if (subtitle.length() > 0) {
                subtitle.append(" | ");
            }
            subtitle.append(item.getNutritionInfo() + " " + vh.itemView.getResources().getString(R.string.nutrition_calories_per_unit));
        }
        if (!l_2.W0(subtitle)) {
            vh.getSubtitleView().setText(subtitle);
            ViewUtils.setVisible(vh.getSubtitleView(), true);
        } else {
            // The text is cleared as well as hidden, so a recycled row does not keep an earlier
            // subtitle.
            vh.getSubtitleView().setText(null);
            ViewUtils.setVisible(vh.getSubtitleView(), false);
        }
        // The image view is shown only when the description is present; otherwise it is hidden and
        // passed to o0_2.o.
        if (!(item.getDescription() == null || l_2.W0(item.getDescription()))) {
            ViewUtils.setVisible(vh.getImageView(), true);
            int i = 254;
            n_2.L(vh.getImageView(), item.getDescription(), false, false, null, null, null, null, false, new m0_2[0], i);
        } else {
            ViewUtils.setVisible(vh.getImageView(), false);
            o0_2.o(vh.getImageView());
        }
        // Available options draw their child views at full opacity and unavailable ones at 0.6.
        // Both branches set alpha, so a recycled row never keeps the previous row's dimming; this
        // applies only when the row is a ViewGroup.
        if (item.isAvailable()) {
            View itemView = vh.itemView;
            ViewGroup viewGroup = null;
            if (itemView instanceof ViewGroup) {
                viewGroup = (ViewGroup) itemView;
            }
            if (viewGroup != null) {
                Iterator iterator = new i1_2(0, viewGroup).iterator();
                while (iterator.hasNext()) {
                    View view = (View) iterator.next();
                    view.setAlpha(1.0f);
                }
            }
        } else {
            View itemView = vh.itemView;
            ViewGroup viewGroup = null;
            if (itemView instanceof ViewGroup) {
                viewGroup = (ViewGroup) itemView;
            }
            if (viewGroup != null) {
                Iterator iterator = new i1_2(0, viewGroup).iterator();
                while (iterator.hasNext()) {
                    View view = (View) iterator.next();
                    view.setAlpha(0.6f);
                }
            }
        }
        // Counter holders get plus and minus controls; every other holder gets the checkbox
        // binding.
        if (vh instanceof CounterOptionViewHolder) {
            this.bindQuantityHolder((CounterOptionViewHolder) vh, item);
        } else {
            this.bindCheckboxHolder(vh, item);
        }
    }

    /**
     * Type 0 builds a CheckableOptionViewHolder with argument 1 and type 1 with argument 0. Type 2
     * builds a counter holder, and any other type throws IllegalArgumentException.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        n_2.o(parent, "parent");
        OptionViewHolder holder;
        if (viewType == 0) {
            holder = new CheckableOptionViewHolder(parent, 1);
        } else if (viewType == 1) {
            holder = new CheckableOptionViewHolder(parent, 0);
        } else if (viewType == 2) {
            holder = new CounterOptionViewHolder(parent);
        } else {
            throw new IllegalArgumentException(EnumLabels.concatWithInt("Invalid View Type: ", viewType));
        }
        // Every holder gets the same theming calls. The counter text colour is applied only when a
        // counter view exists.
        ThemeManager theme = this.uiDecorator;
        theme.applyTextTheme(holder.getTitleView());
        theme.applyTextTheme(holder.getSubtitleView());
        theme.applyCheckBoxTheme(holder.getCheckBox());
        TickerView counterView = holder.getCounterView();
        if (counterView != null) {
            counterView.setTextColor(theme.getColors().counterTextColor);
        }
        theme.applyButtonTheme(holder.getPlusButton());
        theme.applyButtonTheme(holder.getMinusButton());
        theme.applyImageTheme(holder.getImageView());
        return holder;
    }

    /**
     * When the first payload is "SELECTION_CHANGED", only the selection controls are rebound, with
     * no title, subtitle, image or alpha work. Any other payload list goes to the superclass.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        OptionViewHolder vh = (OptionViewHolder) holder;
        n_2.o(vh, "holder");
        n_2.o(payloads, "payloads");
        if (n_2.f(q_2.o0(payloads, 0), "SELECTION_CHANGED")) {
            if (vh instanceof CounterOptionViewHolder) {
                CounterOptionViewHolder counterVh = (CounterOptionViewHolder) vh;
                Object item = this.getItemAt(position);
                // The fetched item is passed to n_2.m with "getItem(...)" before it is cast to
                // OptionItem.
                n_2.m(item, "getItem(...)");
                this.bindQuantityHolder(counterVh, (OptionItem) item);
            } else {
                Object item = this.getItemAt(position);
                n_2.m(item, "getItem(...)");
                this.bindCheckboxHolder(vh, (OptionItem) item);
            }
        } else {
            super.onBindViewHolder(vh, position, payloads);
        }
    }
}
