// Adapter for Picasso's RequestCreator under an obfuscated name. The app sets its fields directly
// (e/i = placeholder resource/drawable, f/j = error resource/drawable, d = fit, b = request options);
// d(view, callback) = into and b() = fetch hand them on to the real RequestCreator.
package vf;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public final class g0_2 {

    public final RequestCreator creator;
    public final e0_2 b = new e0_2();
    public boolean d;
    public int e;
    public int f;
    public Drawable i;
    public Drawable j;

    public g0_2(RequestCreator creator) {
        this.creator = creator;
    }

    private RequestCreator applied() {
        if (e != 0) {
            creator.placeholder(e);
        } else if (i != null) {
            creator.placeholder(i);
        }
        if (f != 0) {
            creator.error(f);
        } else if (j != null) {
            creator.error(j);
        }
        if (d) {
            creator.fit();
        }
        if (b.e) {
            creator.centerCrop(b.f);
        }
        if (b.g) {
            creator.centerInside();
        }
        for (Transformation transformation : b.transformations) {
            creator.transform(transformation);
        }
        return creator;
    }

    /** into(target, callback) */
    public void d(ImageView target, Callback callback) {
        applied().into(target, callback);
    }

    /** fetch() */
    public void b() {
        applied().fetch();
    }
}
