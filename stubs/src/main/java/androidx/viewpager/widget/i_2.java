// Adapter: obfuscated name of androidx.viewpager.widget.ViewPager.OnPageChangeListener with renamed
// callbacks: a onPageSelected, b onPageScrollStateChanged, c onPageScrolled (offset and pixels).
package androidx.viewpager.widget;

public interface i_2 extends ViewPager.OnPageChangeListener {
    void a(int position);

    void b(int state);

    void c(float positionOffset, int positionOffsetPixels);

    @Override
    default void onPageSelected(int position) {
        a(position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        b(state);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        c(positionOffset, positionOffsetPixels);
    }
}
