/*
 * A location list row holder that inflates through LocationDummyInflater and keeps no view
 * references.
 */
package app.locations3;

import android.view.ViewGroup;

import m7.n_2;

public final class PlaceholderViewHolder extends BaseViewHolder {
    public PlaceholderViewHolder(ViewGroup viewGroup) {
        super(viewGroup, LocationDummyInflater.INSTANCE);
        n_2.o(viewGroup, "parent");
    }
}
