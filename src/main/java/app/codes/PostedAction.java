package app.codes;

import android.widget.ImageView;

import app.images.ImageLoader;

/**
 * Work posted to a view's queue, so it runs once the view is attached and laid out; the kind says
 * what: 23 shows the error message in a dialog over the fragment, 25 loads the image at the given URL
 * into the image view.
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
            case 23:
                try {
                    app.format.PriceFormatUtils.newDialog(app.dialog.DialogType.ERROR, null, (String) value)
                            .show(((androidx.fragment.app.Fragment) target).getChildFragmentManager(), "dialog");
                } catch (IllegalStateException e) {
                    // The fragment's state is already saved: the message is dropped.
                }
                return;
            case 25:
                ImageLoader.loadImage((ImageView) target, (String) value, null);
                return;
            default:
                throw new IllegalStateException("No posted action of kind " + kind);
        }
    }
}
