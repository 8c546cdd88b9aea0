package app.codes;

import android.widget.ImageView;

import app.images.ImageLoader;

/**
 * Work posted to a view's queue, so it runs once the view is attached and laid out; the kind says
 * what: 25 loads the image at the given URL into the image view.
 */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public PostedAction(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25:
                ImageLoader.loadImage((ImageView) target, (String) value, null);
                return;
            default:
                throw new IllegalStateException("No posted action of kind " + kind);
        }
    }
}
