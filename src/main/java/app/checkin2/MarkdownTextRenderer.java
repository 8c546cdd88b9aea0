/*
 * Turns markdown into Android spannable text with Markwon and fetches a screen's markdown off the
 * calling thread. The constructor fixes mediaBaseUrl per tenant. getAppMarkdown hands this
 * instance and the screen to a callable that runs on subscription. render swaps each URLSpan for a
 * NoUnderlineUrlSpan over the same range.
 */
package app.checkin2;

import android.text.SpannableString;
import android.text.style.URLSpan;

import io.noties.markwon.Markwon;

import app.metrics.FragmentUtils;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.transition.NoUnderlineUrlSpan;
import m7.Intrinsics;

public final class MarkdownTextRenderer {
    public final yl.k0_2 parser;
    public final Markwon markwon;
    public final AppResources resourceManager;
    public final String mediaBaseUrl;

    public MarkdownTextRenderer(TenantConfig configDataManager, AppResources resourceManager, Markwon markwon) {
        Intrinsics.o(configDataManager, "configDataManager");
        Intrinsics.o(resourceManager, "resourceManager");
        Intrinsics.o(markwon, "markwon");
        this.resourceManager = resourceManager;
        this.markwon = markwon;
        yl.j0_2 builder = new yl.j0_2();
        this.parser = new yl.k0_2(builder);
        // mediaBaseUrl is the result of FragmentUtils.concatThreeStrings on the media_tenants_url
        // string resource, the tenant id and "/app_media/", and it stays fixed for the life of the
        // instance.
        this.mediaBaseUrl = FragmentUtils.concatThreeStrings(resourceManager.getString(com.gourmetburgerkitchen.app.R.string.media_tenants_url), configDataManager.getTenantId(), "/app_media/");
    }

    /**
     * Downloads the markdown of the given screen (mediaBaseUrl + its path) on the io scheduler.
     */
    public final io.reactivex.Single<String> getAppMarkdown(MarkdownScreen screen) {
        // Nothing runs until subscription, and each subscriber triggers a fresh call of the
        // callable, which is built with this renderer, mode 8 and the screen.
        return io.reactivex.Single.fromCallable((java.util.concurrent.Callable<String>) new app.messaging.TaskCallable(this, 8, screen))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Parses and renders the text with Markwon (which shows the raw text when rendering yields
     * nothing) and returns the spans with URLSpans replaced.
     */
    public final SpannableString render(String text) {
        Intrinsics.o(text, "text");
        SpannableString spannableString = new SpannableString(this.markwon.toMarkdown(text));
        Object[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        Intrinsics.m(spans, "getSpans(...)");
        URLSpan[] urlSpans = (URLSpan[]) spans;
        int spanCount = urlSpans.length;
        int i = 0;
        while (i < spanCount) {
            URLSpan span = urlSpans[i];
            // Start and end are read before removeSpan because a detached span reports -1 for
            // both. For example, a link spanning 4 to 8 gets its replacement on 4 to 8 with the
            // same URL.
            int spanStart = spannableString.getSpanStart(span);
            int spanEnd = spannableString.getSpanEnd(span);
            spannableString.removeSpan(span);
            String url = span.getURL();
            spannableString.setSpan(new NoUnderlineUrlSpan(url), spanStart, spanEnd, 0);
            i++;
        }
        return spannableString;
    }
}
