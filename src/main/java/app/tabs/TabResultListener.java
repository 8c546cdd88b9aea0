/*
 * Implements w0_2 while only storing an index and an untyped payload, both fixed at construction.
 */
package app.tabs;

import androidx.fragment.app.w0_2;

public final class TabResultListener implements w0_2 {
    public final int index;
    public final Object payload;

    public TabResultListener(int n10, Object object) {
        this.index = n10;
        this.payload = object;
    }
}
