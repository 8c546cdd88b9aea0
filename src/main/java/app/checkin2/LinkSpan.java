/*
 * URLSpan whose click opens an in-app screen instead of the URL: index 0 shows the terms markdown
 * through the navigator's navigation manager, and any other index opens the privacy asset. The URL
 * is only passed to the superclass; onClick never reads it and never calls the inherited handler.
 */
package app.checkin2;

import android.text.style.URLSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.markdown.MarkdownFragment;
import app.navigation.Navigator;
import app.format.PriceFormatUtils;

public final class LinkSpan extends URLSpan {
    public final int linkIndex;
    public final GdprLinkFormatter formatter;

    public LinkSpan(GdprLinkFormatter gdprLinkFormatter, String url, int linkIndex) {
        super(url);
        this.linkIndex = linkIndex;
        this.formatter = gdprLinkFormatter;
    }

    @Override
    public final void onClick(View widget) {
        switch (this.linkIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                Navigator navigator = this.formatter.navigationCallback;
                MarkdownFragment markdownFragment = PriceFormatUtils.createMarkdown(MarkdownScreen.ASSET_TERMS);
                navigator.navigationManager.showFragment(markdownFragment, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                this.formatter.navigationCallback.openAssetPrivacy();
                return;
        }
    }
}
