/*
 * A link span that keeps URLSpan's click handling and link colouring but draws no underline.
 */
package app.transition;

import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

public class NoUnderlineUrlSpan extends URLSpan {
    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");

        // The super call turns on the underline; switching it off afterwards is what removes it,
        // and reversing the order would let super turn it back on.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    protected NoUnderlineUrlSpan() {
        super((String) null);
    }
}
