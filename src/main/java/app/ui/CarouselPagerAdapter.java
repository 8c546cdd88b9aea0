/*
 * Feeds carousel pages from the CarouselLayout's paged data adapter. The page count and page
 * creation are forwarded to that adapter, and page widths come from the visible count given at
 * construction. Each page object is the view itself, so removal casts it back to a View and the
 * match check compares the two directly.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import app.awards2.AwardsAdapterContract;
import kotlin.jvm.internal.Intrinsics;

import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout;

public final class CarouselPagerAdapter extends androidx.viewpager.widget.a_2 {
    public final CarouselLayout carousel;
    public final int visibleCount;

    public CarouselPagerAdapter(CarouselLayout carouselLayout, int i) {
        this.carousel = carouselLayout;
        this.visibleCount = i;
    }

    @Override
    public final void a(ViewGroup collection, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public final int b() {
        // The data adapter is read on each call, so a carousel whose adapter is not yet set fails
        // here with Kotlin's uninitialized-property exception, and the throw null after it is
        // never reached.
        AwardsAdapterContract atomicReferenceFieldUpdater = this.carousel.pagedDataAdapter;
        if (atomicReferenceFieldUpdater != null) {
            return atomicReferenceFieldUpdater.getCount();
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagedDataAdapter");
        throw null;
    }

    @Override
    public final float c() {
        // Width share of one page. A single page gets 1.0. Two pages with visibleCount 2 split
        // what pageWidthRatio leaves, so a ratio of 0.1 gives 0.45. Otherwise it is 95% of an even
        // share, so visibleCount 3 gives 0.3167. A visibleCount of 0 gives Infinity through float
        // division, not an exception.
        int b = b();
        float ratio = 1.0f;
        if (b != 1) {
            int b2 = b();
            int visibleCount = this.visibleCount;
            if (b2 == 2 && visibleCount == 2) {
                ratio = (1.0f - this.carousel.pageWidthRatio) / 2;
            } else {
                ratio = (1.0f / this.visibleCount) * 0.95f;
            }
        }
        return ratio;
    }

    @Override
    public final Object d(ViewGroup collection, int i) {
        AwardsAdapterContract atomicReferenceFieldUpdater = this.carousel.pagedDataAdapter;
        if (atomicReferenceFieldUpdater != null) {
            return atomicReferenceFieldUpdater.instantiateItem(collection, i);
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagedDataAdapter");
        throw null;
    }

    @Override
    public final boolean e(View view, Object object) {
        return view == object;
    }
}
