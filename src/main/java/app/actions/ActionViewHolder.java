/*
 * Holds the five views of one action row in a RecyclerView list. The constructor lets
 * BindingViewHolder build the row for parent with ModuleScope.INFLATER. It then copies the
 * divider, icon text, title, description and arrow out of the inherited binding into final fields.
 * ActionsAdapter themes these views once on creation and refills them on every bind.
 */
package app.actions;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.checkout4.ActionItemBinding;
import app.ui.list.BindingViewHolder;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.IconTextView;

import m7.n_2;

public final class ActionViewHolder extends BindingViewHolder {

    public final View topDivider;
    public final IconTextView actionImage;
    public final DefaultFontTextView actionTitle;
    public final DefaultFontTextView actionDescription;
    public final AppCompatImageView rightArrow;

    public ActionViewHolder(ViewGroup parent) {
        super(parent, ModuleScope.INFLATER);
        n_2.o(parent, "parent");

        // The cast holds only if the superclass built an ActionItemBinding; any other binding
        // throws ClassCastException before a field is set.
        ActionItemBinding binding2 = (ActionItemBinding) binding;

        View view = binding2.topDivider;
        n_2.m(view, "topDivider");
        this.topDivider = view;

        IconTextView iconTextView = binding2.actionImage;
        n_2.m(iconTextView, "actionImage");
        this.actionImage = iconTextView;

        DefaultFontTextView defaultFontTextView = binding2.actionTitle;
        n_2.m(defaultFontTextView, "actionTitle");
        this.actionTitle = defaultFontTextView;

        DefaultFontTextView defaultFontTextView2 = binding2.actionDescription;
        n_2.m(defaultFontTextView2, "actionDescription");
        this.actionDescription = defaultFontTextView2;

        AppCompatImageView appCompatImageView = binding2.rightArrow;
        n_2.m(appCompatImageView, "rightArrow");
        this.rightArrow = appCompatImageView;
    }
}
