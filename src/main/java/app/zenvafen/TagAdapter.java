/*
 * Shows one group's tags as a list of checkboxes. Each new holder has its checkbox styled and a
 * click listener attached once. Each bind sets the checkbox text and checked state from the tag at
 * that position.
 */
package app.zenvafen;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout2.ActionClickListener;
import app.diff.MultiTypeDiffCallback;
import app.checkout.flow.MultiLambda;
import app.theme.ThemeManager;
import app.ui.list.BaseListAdapter;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagAdapter extends BaseListAdapter {

    /**
     * One diff callback shared by every instance and handed to the base adapter.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(9);

    public final ThemeManager uiDecorator;

    /**
     * The click callback supplied by the group adapter, kept as a one-argument function.
     */
    public final Function1 onTagClick;


    public TagAdapter(ThemeManager themeManager, MultiLambda onTagClick) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(themeManager, "uiDecorator");
        this.uiDecorator = themeManager;
        this.onTagClick = onTagClick;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TagViewHolder holder = (TagViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SelectableTag tag = (SelectableTag) getItem2(position);
        PepperCheckBox pepperCheckBox = ((TagViewHolder) holder).checkBox;
        pepperCheckBox.setText(tag.title);
        // The checked state is set from the data on every bind, so a recycled checkbox never keeps
        // the state of the tag it showed before.
        pepperCheckBox.setChecked(tag.selected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TagViewHolder holder = new TagViewHolder(parent);

        ThemeManager themeManager = this.uiDecorator;
        PepperCheckBox pepperCheckBox = ((TagViewHolder) holder).checkBox;
        themeManager.styleCheckBox(pepperCheckBox);
        // The listener is attached once per holder at creation rather than on each bind, and is
        // given this adapter and the holder.
        pepperCheckBox.setOnClickListener(new ActionClickListener(this, 13, holder));
        return holder;
    }
}
