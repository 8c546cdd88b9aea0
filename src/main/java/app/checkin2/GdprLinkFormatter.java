/*
 * Turns the GDPR agreement string into text whose terms and privacy links open in-app screens
 * instead of URLs. It copies the resource text into a SpannableStringBuilder, swaps each matching
 * URLSpan for a LinkSpan that calls back into this formatter's navigator, and sets the result on
 * the view with a link movement method so the spans receive taps.
 */
package app.checkin2;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.Navigator;
import app.tenant.AppResources;
import text.StringExtensions;
import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

public final class GdprLinkFormatter {
    public final Navigator navigationCallback;
    public final AppResources resourceManager;

    public GdprLinkFormatter(Navigator navigationCallback, AppResources resourceManager) {
        Intrinsics.checkNotNullParameter(navigationCallback, "navigationCallback");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.navigationCallback = navigationCallback;
        this.resourceManager = resourceManager;
    }

    public final void linkifyGdprText(DefaultFontTextView defaultFontTextView) {
        // A null view is ignored and no text is loaded.
        if (defaultFontTextView != null) {
            defaultFontTextView.setClickable(true);
            defaultFontTextView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = this.resourceManager.getText(R.string.gdpr_agreement);
            // Only a SpannedString carries spans to rewrite; any other CharSequence is set
            // unchanged.
            if (text instanceof SpannedString) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                Intrinsics.checkNotNull(spans);
                if (!(spans.length == 0)) {
                    // The loop walks the array fetched before any change, so removing spans inside
                    // it doesn't alter what is visited.
                    for (URLSpan uRLSpan : spans) {
                        int spanStart = spannableStringBuilder.getSpanStart(uRLSpan);
                        int spanEnd = spannableStringBuilder.getSpanEnd(uRLSpan);
                        int spanFlags = spannableStringBuilder.getSpanFlags(uRLSpan);
                        String url = uRLSpan.getURL();
                        Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
                        // A URL containing both words counts as terms because terms is checked
                        // first; URLs matching neither keep their own span. The new span keeps the
                        // old start, end and flags, so the link covers the same characters.
                        if (StringExtensions.contains(url, "terms", false)) {
                            spannableStringBuilder.removeSpan(uRLSpan);
                            spannableStringBuilder.setSpan(new LinkSpan(this, uRLSpan.getURL(), 0), spanStart, spanEnd, spanFlags);
                        } else {
                            String url2 = uRLSpan.getURL();
                            Intrinsics.checkNotNullExpressionValue(url2, "getURL(...)");
                            if (StringExtensions.contains(url2, "privacy", false)) {
                                spannableStringBuilder.removeSpan(uRLSpan);
                                spannableStringBuilder.setSpan(new LinkSpan(this, uRLSpan.getURL(), 1), spanStart, spanEnd, spanFlags);
                            }
                        }
                    }
                }
                // Even with no spans, the builder copy replaces the text.
                text = spannableStringBuilder;
            }
            defaultFontTextView.setText(text);
        }
    }
}
