/*
 * Row view holder for a modifier option picked by quantity, inflated through
 * QuantitySelectOptionInflater. Each getter casts the base binding to CounterOptionBinding and
 * returns one of its views, checked non-null with Intrinsics. getCheckBox is the only getter that
 * returns null; this binding exposes plus and minus buttons and a counter instead.
 */
package app.menu.modifier;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.checkout4.CounterOptionBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.robinhood.ticker.TickerView;

import kotlin.jvm.internal.Intrinsics;

public final class CounterOptionViewHolder extends OptionViewHolder {
    public CounterOptionViewHolder(ViewGroup viewGroup) {
        super(viewGroup, QuantitySelectOptionInflater.INSTANCE);
        // Runs only after super has received viewGroup, since the super call must come first.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
    }

    @Override // app.menu.modifier.OptionViewHolder
    public CompoundButton getCheckBox() {
        // Code that toggles a check box must skip counter rows, because this returns null.
        return null;
    }

    @Override // app.menu.modifier.OptionViewHolder
    public ShapeableImageView getImageView() {
        // Assumes the inflater produced a CounterOptionBinding; any other binding throws
        // ClassCastException here and in every getter below.
        ShapeableImageView shapeableImageView = ((CounterOptionBinding) this.binding).image;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "image");
        return shapeableImageView;
    }

    @Override // app.menu.modifier.OptionViewHolder
    public ImageView getMinusButton() {
        AppCompatImageView appCompatImageView = ((CounterOptionBinding) this.binding).minusButton;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "minusButton");
        return appCompatImageView;
    }

    @Override // app.menu.modifier.OptionViewHolder
    public ImageView getPlusButton() {
        ImageView imageView = ((CounterOptionBinding) this.binding).plusButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "plusButton");
        return imageView;
    }

    @Override // app.menu.modifier.OptionViewHolder
    public TickerView getCounterView() {
        TickerView tickerView = ((CounterOptionBinding) this.binding).counterTv;
        Intrinsics.checkNotNullExpressionValue(tickerView, "counterTv");
        return tickerView;
    }

    @Override // app.menu.modifier.OptionViewHolder
    public DefaultFontTextView getSubtitleView() {
        DefaultFontTextView defaultFontTextView = ((CounterOptionBinding) this.binding).subtitleTv;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView, "subtitleTv");
        return defaultFontTextView;
    }

    @Override // app.menu.modifier.OptionViewHolder
    public TextView getTitleView() {
        DefaultFontTextView defaultFontTextView = ((CounterOptionBinding) this.binding).title;
        Intrinsics.checkNotNullExpressionValue(defaultFontTextView, "title");
        return defaultFontTextView;
    }
}
