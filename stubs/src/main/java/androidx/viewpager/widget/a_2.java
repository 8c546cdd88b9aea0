// Adapter: obfuscated name of androidx.viewpager.widget.PagerAdapter with renamed callbacks:
// a destroyItem, b getCount, c getPageWidth, d instantiateItem, e isViewFromObject.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 extends PagerAdapter {
    public abstract void a(ViewGroup container, Object object);

    public abstract int b();

    public float c() {
        return 1.0f;
    }

    public abstract Object d(ViewGroup container, int position);

    public abstract boolean e(View view, Object object);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, object);
    }

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public float getPageWidth(int position) {
        return c();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return d(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return e(view, object);
    }
}
