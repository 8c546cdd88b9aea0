/*
 * Implements the listener interface's three callbacks with empty bodies, so none of them reacts.
 */
package app.ui;

public final class EmptyPageChangeListener implements androidx.viewpager.widget.i_2 {
    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(float f, int i) {
    }
}
