// Adapter for the obfuscated name p0.m_2: androidx.core.widget.NestedScrollView.OnScrollChangeListener
// as the app implements it (i = the scroll callback, reduced to the view and the new vertical offset).
// It extends the real listener, so an implementation can be handed to
// NestedScrollView.setOnScrollChangeListener.
package p0;

import androidx.core.widget.NestedScrollView;

public interface m_2 extends NestedScrollView.OnScrollChangeListener {
    /** The view scrolled; scrollY is its new vertical scroll offset. */
    void i(NestedScrollView view, int scrollY);

    @Override
    default void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        i(v, scrollY);
    }
}
