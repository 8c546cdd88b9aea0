package androidx.recyclerview.widget;

import app.menu.filter.FilterViewHolder;
import app.util.ViewUtils;

import com.squareup.picasso.Callback;

/**
 * The app's image-load callback that R8 merged under this package (not a RecyclerView class). kind
 * picks the call site: 0 is the filter row's icon (FilterAdapter), which is hidden when its image
 * fails to load, so the row shows just the checkbox as it does for an item without an image; a
 * loaded image needs nothing more.
 */
public final class a1_2 implements Callback {
    public final int kind;
    public final Object target;

    public a1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        switch (kind) {
            default:
                ViewUtils.setVisible(((FilterViewHolder) target).icon, false);
                break;
        }
    }
}
