/*
 * Abstract list row over a view binding made by the given inflater, exposing the views a modifier
 * option row may show. Subclasses return null for views their layout lacks, so callers check each
 * getter's result for null.
 */
package app.menu.modifier;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.list.BindingViewHolder;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.robinhood.ticker.TickerView;

public abstract class OptionViewHolder extends BindingViewHolder {

    public static final int TYPE_NONE = 0;

    /**
     * The inflater goes unchanged to BindingViewHolder; subclasses read its result through the
     * binding field.
     */
    protected OptionViewHolder(ViewGroup viewGroup, kotlin.jvm.functions.Function3 optionInflater) {
        super(viewGroup, optionInflater);
    }

    public abstract CompoundButton getCheckBox();

    public abstract ShapeableImageView getImageView();

    public abstract ImageView getMinusButton();

    public abstract ImageView getPlusButton();

    public abstract TickerView getCounterView();

    public abstract DefaultFontTextView getSubtitleView();

    public abstract TextView getTitleView();
}
