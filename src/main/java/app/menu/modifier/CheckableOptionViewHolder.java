/*
 * Row view holder for a modifier option picked with a tick, built in one of two layouts according
 * to kind. The constructor chooses the inflater handed to OptionViewHolder, and each getter casts
 * the resulting binding to CheckboxOptionBinding for kind 0 or RadioOptionBinding otherwise, then
 * returns the matching view. The plus, minus and counter getters return null, so callers must
 * check before using them.
 */
package app.menu.modifier;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import app.checkout4.CheckboxOptionBinding;
import app.checkout4.RadioOptionBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.robinhood.ticker.TickerView;

import kotlin.jvm.internal.Intrinsics;

public final class CheckableOptionViewHolder extends OptionViewHolder {
    /**
     * 0 selects the checkbox binding in every getter; any other value selects the radio binding.
     */
    public final int kind;

    public CheckableOptionViewHolder(ViewGroup viewGroup, int i) {
        // Only kind 1 gets SingleSelectOptionInflater; 0 and any other value get
        // MultiSelectOptionInflater. The binding casts in the getters must match what the chosen
        // inflater produced, or they throw ClassCastException.
        super(viewGroup, i != 1 ? MultiSelectOptionInflater.INSTANCE : SingleSelectOptionInflater.INSTANCE);
        this.kind = i;
        // Runs only after super has received viewGroup, because Java requires the super call to
        // come first.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    @Override // app.menu.modifier.OptionViewHolder
    public CompoundButton getCheckBox() {
        ViewBinding viewBinding = this.binding;
        // Example: kind 0 returns an AppCompatCheckBox and kind 1 a RadioButton; both are
        // CompoundButtons, which is why the return type is their common supertype.
        switch (this.kind) {
            case 0:
                AppCompatCheckBox appCompatCheckBox = ((CheckboxOptionBinding) viewBinding).checkBox;
                // Throws NullPointerException naming checkBox if the binding field is null,
                // instead of passing null on to the caller.
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "checkBox");
                return appCompatCheckBox;
            default:
                RadioButton radioButton = ((RadioOptionBinding) viewBinding).checkBox;
                Intrinsics.checkNotNullExpressionValue(radioButton, "checkBox");
                return radioButton;
        }
    }

    @Override // app.menu.modifier.OptionViewHolder
    public ShapeableImageView getImageView() {
        ViewBinding viewBinding = this.binding;
        switch (this.kind) {
            case 0:
                ShapeableImageView checkboxImage = ((CheckboxOptionBinding) viewBinding).image;
                Intrinsics.checkNotNullExpressionValue(checkboxImage, "image");
                return checkboxImage;
            default:
                ShapeableImageView radioImage = ((RadioOptionBinding) viewBinding).image;
                Intrinsics.checkNotNullExpressionValue(radioImage, "image");
                return radioImage;
        }
    }

    @Override // app.menu.modifier.OptionViewHolder
    public ImageView getMinusButton() {
        // Null on every call for this holder, as are the plus button and counter below; code using
        // OptionViewHolder getters must allow for null here.
        return null;
    }

    @Override // app.menu.modifier.OptionViewHolder
    public ImageView getPlusButton() {
        return null;
    }

    @Override // app.menu.modifier.OptionViewHolder
    public TickerView getCounterView() {
        return null;
    }

    @Override // app.menu.modifier.OptionViewHolder
    public DefaultFontTextView getSubtitleView() {
        ViewBinding viewBinding = this.binding;
        switch (this.kind) {
            case 0:
                DefaultFontTextView checkboxSubtitle = ((CheckboxOptionBinding) viewBinding).subtitleTv;
                Intrinsics.checkNotNullExpressionValue(checkboxSubtitle, "subtitleTv");
                return checkboxSubtitle;
            default:
                DefaultFontTextView radioSubtitle = ((RadioOptionBinding) viewBinding).subtitleTv;
                Intrinsics.checkNotNullExpressionValue(radioSubtitle, "subtitleTv");
                return radioSubtitle;
        }
    }

    @Override // app.menu.modifier.OptionViewHolder
    public TextView getTitleView() {
        ViewBinding viewBinding = this.binding;
        switch (this.kind) {
            case 0:
                DefaultFontTextView checkboxTitle = ((CheckboxOptionBinding) viewBinding).title;
                Intrinsics.checkNotNullExpressionValue(checkboxTitle, "title");
                return checkboxTitle;
            default:
                DefaultFontTextView radioTitle = ((RadioOptionBinding) viewBinding).title;
                Intrinsics.checkNotNullExpressionValue(radioTitle, "title");
                return radioTitle;
        }
    }
}
