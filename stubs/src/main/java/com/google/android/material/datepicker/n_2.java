// Merged scroll-listener lambda class (obfuscated name com.google.android.material.datepicker.n_2)
// whose bodies R8 lost; written from the screen that builds it: the pre-order activity's filters
// list (filters binding, toolbar binding, activity).
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class n_2 extends RecyclerView.OnScrollListener {
    public final Object filters;
    public final Object toolbar;
    public final Object owner;

    public n_2(Object filters, Object toolbar, Object owner) {
        this.filters = filters;
        this.toolbar = toolbar;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The header is lifted while the filters list is scrolled away from its top.
        float lifted = recyclerView.getResources().getDisplayMetrics().density * 4f;
        ((ViewBinding) toolbar).getRoot().setElevation(recyclerView.canScrollVertically(-1) ? lifted : 0f);
    }
}
