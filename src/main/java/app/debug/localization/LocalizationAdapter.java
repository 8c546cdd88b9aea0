/*
 * Binds DebugLocalizationField rows into LocalizationViewHolder items. Each bind shows the key and
 * XML key, then loads the current text into an editor whose change watcher is replaced by one tied
 * to the new item. Item ids come from the field's hashCode.
 */
package app.debug.localization;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout3.SwitchFunction;
import app.ui.list.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import text.SimpleTextWatcher;

public final class LocalizationAdapter extends BaseListAdapter {
    @Override
    public final long getItemId(int position) {
        // The int hash is widened to long, so fields with equal hashes share an id, and an id
        // changes when the field's value changes.
        return (long) ((DebugLocalizationField) getItem2(position)).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocalizationViewHolder viewHolder = (LocalizationViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DebugLocalizationField item = (DebugLocalizationField) getItem2(position);
        String key = item.key;
        viewHolder.runtimeKeyView.setText(key);
        viewHolder.androidXmlKeyView.setText(item.xmlKey);
        SimpleTextWatcher oldWatcher = viewHolder.textWatcher;
        TextView contentEditText = viewHolder.contentEditText;
        // Detach the previous watcher so setText does not write into the recycled item
        if (oldWatcher != null) {
            contentEditText.removeTextChangedListener(oldWatcher);
        }
        // No watcher is attached at this point, so loading the text does not count as an edit.
        contentEditText.setText(item.value);
        SwitchFunction switchFunction = new SwitchFunction(29, item);
        SimpleTextWatcher oldWatcher2 = viewHolder.textWatcher;
        if (oldWatcher2 != null) {
            contentEditText.removeTextChangedListener(oldWatcher2);
        }
        // Wraps a SwitchFunction built for this item and is stored on the holder so the next bind
        // can detach it.
        SimpleTextWatcher watcher = new SimpleTextWatcher(2, switchFunction);
        contentEditText.addTextChangedListener(watcher);
        viewHolder.textWatcher = watcher;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is ignored; every row uses the same holder.
        return new LocalizationViewHolder(parent);
    }
}
