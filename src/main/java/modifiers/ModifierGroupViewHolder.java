/*
 * A view holder for a modifier group row. It inflates its binding through
 * ModifierItemInflater.instance and keeps the row's header container, title, options list,
 * selected label, selected options text and chevron as fields, so that later binding code does not
 * go back to the binding.
 */
package modifiers;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout4.ModifierItemBinding;
import app.ui.list.BindingViewHolder;

import com.elnono.base.ui.custom_views.DefaultFontTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierGroupViewHolder extends BindingViewHolder {
    public final LinearLayout headerContainer;
    public final DefaultFontTextView titleView;
    public final RecyclerView optionsRecycler;
    public final DefaultFontTextView selectedLabel;
    public final DefaultFontTextView selectedOptions;
    public final ImageView chevron;

    public ModifierGroupViewHolder(ViewGroup parent) {
        super(parent, ModifierItemInflater.instance);
        // Java requires the super call first, so the parent is checked only after the binding has
        // been created from it.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view taken from the binding is checked for null and throws if one is missing.
        LinearLayout headerContainer = ((ModifierItemBinding) this.binding).headerContainer;
        Intrinsics.checkNotNullExpressionValue(headerContainer, "headerContainer");
        this.headerContainer = headerContainer;
        DefaultFontTextView title = ((ModifierItemBinding) this.binding).title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        this.titleView = title;
        RecyclerView optionsRv = ((ModifierItemBinding) this.binding).optionsRv;
        Intrinsics.checkNotNullExpressionValue(optionsRv, "optionsRv");
        this.optionsRecycler = optionsRv;
        DefaultFontTextView selectedLabelTv = ((ModifierItemBinding) this.binding).selectedLabelTv;
        Intrinsics.checkNotNullExpressionValue(selectedLabelTv, "selectedLabelTv");
        this.selectedLabel = selectedLabelTv;
        DefaultFontTextView selectedOptionsTv = ((ModifierItemBinding) this.binding).selectedOptionsTv;
        Intrinsics.checkNotNullExpressionValue(selectedOptionsTv, "selectedOptionsTv");
        this.selectedOptions = selectedOptionsTv;
        ImageView chevronIv = ((ModifierItemBinding) this.binding).chevronIv;
        Intrinsics.checkNotNullExpressionValue(chevronIv, "chevronIv");
        this.chevron = chevronIv;
    }
}
