/*
 * Holds one row of the locations list. It inflates an RvItemLocationBinding through
 * RvItemLocationBindingInflater and keeps the row's title, address, distance, distance icon and
 * favourite icon views as fields.
 */
package app.locations;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;

import app.checkout4.RvItemLocationBinding;

import app.ui.list.BindingViewHolder;

import m7.Intrinsics;

public final class LocationViewHolder extends BindingViewHolder {
    public final DefaultFontTextView addressView;
    public final DefaultFontTextView distanceView;
    /**
     * Field initializers run after the super constructor, so the binding is already set when these
     * views are read from it.
     */
    public final LinearLayout distanceContainer = ((RvItemLocationBinding) this.binding).distanceContainer;
    public final ImageView distanceIcon = ((RvItemLocationBinding) this.binding).distanceIv;
    public final ImageView favIcon = ((RvItemLocationBinding) this.binding).favIv;
    public final DefaultFontTextView titleView = ((RvItemLocationBinding) this.binding).titleTv;

    public LocationViewHolder(ViewGroup parent) {
        super(parent, RvItemLocationBindingInflater.INSTANCE);
        DefaultFontTextView defaultFontTextView = ((RvItemLocationBinding) this.binding).addressTv;
        Intrinsics.m(defaultFontTextView, "addressTv");
        this.addressView = defaultFontTextView;
        DefaultFontTextView defaultFontTextView2 = ((RvItemLocationBinding) this.binding).distanceTv;
        Intrinsics.m(defaultFontTextView2, "distanceTv");
        this.distanceView = defaultFontTextView2;
    }
}
