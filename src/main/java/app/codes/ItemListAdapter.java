package app.codes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.bill.checkout.ItemClickListener;

import com.gourmetburgerkitchen.app.R;

/**
 * The gift card numbers used before, listed in the checkout's suggestion popup: tapping a row
 * puts that number in the gift card field, its cross removes it from the history. The list is the
 * caller's own, refilled in place before notifyDataSetChanged.
 */
public final class ItemListAdapter extends BaseAdapter {
    public static final int VIEW_TYPE = 0;

    /** The checkout screen whose gift card field the rows fill. */
    public final Object fragment;
    public final List items;

    public ItemListAdapter(Object fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_card_suggestion, parent, false);
        ((TextView) row.findViewById(R.id.suggestionTv)).setText(String.valueOf(items.get(position)));
        row.setOnClickListener(new ItemClickListener(position, 0, this));
        row.findViewById(R.id.removeSuggestionBtn).setOnClickListener(new ItemClickListener(position, 1, this));
        return row;
    }
}
