package lambdas;

import android.net.Uri;
import android.provider.MediaStore;

import java.util.concurrent.Callable;

import app.checkin2.AvatarPicker;
import app.checkin2.MarkdownScreen;
import app.checkin2.MarkdownTextRenderer;
import app.markdown.MarkdownFragment;

/**
 * Work run when a stream is subscribed, the kind saying what: 2 renders the given markdown text
 * for the markdown screen; 7 decodes the image at the given uri (the avatar picker's crop output,
 * read through the picker's context) into a Bitmap; 8 asks the renderer for the markdown of the
 * given screen (a Single).
 */
public final class TaggedCallable implements Callable<Object> {
    public final Object target;
    public final int kind;
    public final Object value;

    public TaggedCallable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 2:
                return ((MarkdownFragment) target).markdownManager.render((String) value);
            case 7:
                return MediaStore.Images.Media.getBitmap(((AvatarPicker) value).context.getContentResolver(), (Uri) target);
            case 8:
                return ((MarkdownTextRenderer) target).getAppMarkdown((MarkdownScreen) value);
            default:
                throw new IllegalStateException("No callable of kind " + kind);
        }
    }
}
