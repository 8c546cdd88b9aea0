/*
 * Link span that offers its URL to an optional handler before falling back to the parent span's
 * click behaviour.
 */
package app.transition;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.checkout3.SwitchFunction;

public final class UrlClickSpan extends NoUnderlineUrlSpan {
    public final Function1 urlHandler;

    public UrlClickSpan(String str, SwitchFunction function1) {
        super(str);
        this.urlHandler = function1;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Function1 function1 = this.urlHandler;
        // A null handler, or one that returns false, lets super.onClick handle the click; a null
        // result from the handler throws on unboxing.
        if (function1 != null) {
            String url = getURL();
            Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
            // The handler returns true when it has consumed the click
            if ((Boolean) function1.invoke(url)) {
                return;
            }
        }
        super.onClick(widget);
    }
}
