/*
 * A location picker row holder. After the super constructor inflates through
 * LocationPickerInflater, it casts the inherited binding to RvItemLocationPickerBinding and copies
 * eight of its views into public final fields for code that fills the row: the title, open state,
 * distance text and icon, directions and call buttons, and the favourite and arrow icons. Each
 * view goes to n_2.m with its binding field name before it is stored.
 */
package app.locations3;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.checkout4.RvItemLocationPickerBinding;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import m7.n_2;

public final class StoreViewHolder extends BaseViewHolder {
    public final ImageView arrowIcon;
    public final DefaultFontTextView callButton;
    public final DefaultFontTextView directionsButton;
    public final DefaultFontTextView distanceView;
    public final ImageView distanceIcon;
    public final ImageView favoriteIcon;
    public final DefaultFontTextView openStateView;
    public final CustomFontTextView titleView;

    public StoreViewHolder(ViewGroup viewGroup) {
        super(viewGroup, LocationPickerInflater.INSTANCE);
        n_2.o(viewGroup, "parent");
        // The cast holds only while the inflater given to super yields an
        // RvItemLocationPickerBinding; any other binding makes row creation throw
        // ClassCastException.
        RvItemLocationPickerBinding locationPickerBinding = (RvItemLocationPickerBinding) binding;
        CustomFontTextView customFontTextView = locationPickerBinding.titleTv;
        n_2.m(customFontTextView, "titleTv");
        this.titleView = customFontTextView;
        DefaultFontTextView defaultFontTextView = locationPickerBinding.openStateTv;
        n_2.m(defaultFontTextView, "openStateTv");
        this.openStateView = defaultFontTextView;
        DefaultFontTextView defaultFontTextView2 = locationPickerBinding.distanceTv;
        n_2.m(defaultFontTextView2, "distanceTv");
        this.distanceView = defaultFontTextView2;
        ImageView imageView = locationPickerBinding.distanceIv;
        n_2.m(imageView, "distanceIv");
        this.distanceIcon = imageView;
        DefaultFontTextView defaultFontTextView3 = locationPickerBinding.directionsBtn;
        n_2.m(defaultFontTextView3, "directionsBtn");
        this.directionsButton = defaultFontTextView3;
        DefaultFontTextView defaultFontTextView4 = locationPickerBinding.callBtn;
        n_2.m(defaultFontTextView4, "callBtn");
        this.callButton = defaultFontTextView4;
        ImageView imageView2 = locationPickerBinding.favIv;
        n_2.m(imageView2, "favIv");
        this.favoriteIcon = imageView2;
        ImageView imageView3 = locationPickerBinding.arrowIv;
        n_2.m(imageView3, "arrowIv");
        this.arrowIcon = imageView3;
    }
}
