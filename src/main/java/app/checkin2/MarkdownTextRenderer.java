package app.checkin2;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.google.android.gms.internal.measurement.i4_2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.Outlines;
import app.metrics.FragmentUtils;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.transition.NoUnderlineUrlSpan;
import m7.Intrinsics;

/**
 * Renders Markdown into a SpannableString whose links are re-wrapped as NoUnderlineUrlSpan. The
 * fields parser, resourceManager and mediaBaseUrl are set here but never read by render.
 */
public final class MarkdownTextRenderer {
    public final yl.k0_2 parser;
    public final li.d_2 markwon;
    public final AppResources resourceManager;
    public final String mediaBaseUrl;

    public MarkdownTextRenderer(TenantConfig configDataManager, AppResources resourceManager, li.d_2 markwon) {
        Intrinsics.o(configDataManager, "configDataManager");
        Intrinsics.o(resourceManager, "resourceManager");
        Intrinsics.o(markwon, "markwon");
        this.resourceManager = resourceManager;
        this.markwon = markwon;
        yl.j0_2 builder = new yl.j0_2();
        this.parser = new yl.k0_2(builder);
        // Each tenant gets its own media base URL, built from the tenant id with a trailing slash,
        // so a relative media path can be appended directly.
        this.mediaBaseUrl = FragmentUtils.concatThreeStrings("https://media.platform.example/tenants/", configDataManager.getTenantId(), "/app_media/");
    }

    /**
     * Feeds the text line by line to a fresh document parser. It then runs the inline and visitor
     * passes and returns the spans with URLSpans replaced. Markwon's parse and render are inlined
     * here, so the plugin loops and the step order follow it.
     */
    public final SpannableString render(String text) {
        Intrinsics.o(text, "text");
        li.d_2 markwon = this.markwon;
        List plugins = markwon.c;
        for (li.a_2 plugin : (List<li.a_2>) plugins) {
            plugin.getClass();
        }
        sm.a_2 markdownParser = markwon.a;
        markdownParser.getClass();
        om.e_2 documentParser = new om.e_2(markdownParser.a, markdownParser.c, markdownParser.b);
        int lineStart = 0;
        // Hand the input to the document parser one line at a time, accepting \n, \r and \r\n as line breaks
        while (true) {
            int length = text.length();
            int lineEnd = lineStart;
            while (true) {
                // The -1 sentinel marks "no more line breaks". The final segment, or the whole
                // text if it has none, is handled in the branch below.
                if (lineEnd >= length) {
                    lineEnd = -1;
                    break;
                }
                char charAt = text.charAt(lineEnd);
                if (charAt == '\n' || charAt == '\r') {
                    break;
                }
                lineEnd++;
            }
            if (lineEnd == -1) {
                // A trailing break leaves lineStart equal to length, so no empty last line is
                // added. Empty input adds no line at all.
                if (text.length() > 0 && (lineStart == 0 || lineStart < text.length())) {
                    documentParser.i(text.substring(lineStart));
                }
                // Finalising the open blocks has to come first. Link reference definitions are
                // only complete after that, and the inline parser reads them through its context.
                documentParser.f(documentParser.n);
                LinkedHashMap definitions = documentParser.m;
                List processors = documentParser.k;
                p6.z_2 context = new p6.z_2(processors, 17, definitions);
                documentParser.j.getClass();
                om.j_2 inlineParser = new om.j_2(context);
                Iterator iterator = documentParser.o.iterator();
                while (iterator.hasNext()) {
                    ((tm.a_2) iterator.next()).f(inlineParser);
                }
                rm.e_2 document = (rm.e_2) documentParser.l.b;
                Iterator postProcessors = markdownParser.d.iterator();
                // A registered post-processor is not supported on this path. Any entry makes it
                // throw instead of running.
                if (postProcessors.hasNext()) {
                    Outlines.throwFor(postProcessors.next());
                    throw null;
                }
                for (li.a_2 plugin : (List<li.a_2>) plugins) {
                    plugin.getClass();
                }
                li.g_2 visitorFactory = markwon.b;
                li.g_2 settings = (li.g_2) visitorFactory.a;
                li.c_2 theme = visitorFactory.b;
                i4_2 renderProps = new i4_2(2);
                le.a_2 configuredFactory = (le.a_2) (Object) settings.b;
                // If no span factory is configured, a default one is used so the visitor always
                // has one.
                le.a_2 spanFactory = configuredFactory == null ? new le.a_2(18) : configuredFactory;
                li.n_2 spannableState = new li.n_2();
                Map nodeVisitors = Collections.unmodifiableMap((Map) settings.a);
                li.h_2 visitor = new li.h_2(theme, renderProps, spannableState, nodeVisitors, spanFactory);
                document.a(visitor);
                for (li.a_2 plugin : (List<li.a_2>) plugins) {
                    plugin.getClass();
                }
                li.n_2 renderedState = visitor.c;
                renderedState.getClass();
                StringBuilder content = renderedState.a;
                SpannableStringBuilder builder = new li.m_2(content);
                // Pending spans are applied only after the whole tree is visited, because the
                // offsets refer to the final content.
                for (li.l_2 pendingSpan : (ArrayDeque<li.l_2>) renderedState.b) {
                    Object what = pendingSpan.a;
                    int flags = pendingSpan.d;
                    builder.setSpan(what, pendingSpan.b, pendingSpan.c, flags);
                }
                // If rendering yields nothing for non-empty input and the Markwon flag is set, the
                // raw text is shown rather than a blank.
                SpannableStringBuilder result = (TextUtils.isEmpty(builder) && markwon.d && !TextUtils.isEmpty(text)) ? new SpannableStringBuilder(text) : builder;
                SpannableString spannableString = new SpannableString(result);
                Object[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                Intrinsics.m(spans, "getSpans(...)");
                URLSpan[] urlSpans = (URLSpan[]) spans;
                int spanCount = urlSpans.length;
                int i = 0;
                // Start and end are read before removeSpan. Afterwards they would come back as -1.
                // The replacement keeps the same URL and range with flags 0.
                while (i < spanCount) {
                    URLSpan span = urlSpans[i];
                    int spanStart = spannableString.getSpanStart(span);
                    int spanEnd = spannableString.getSpanEnd(span);
                    spannableString.removeSpan(span);
                    String url = span.getURL();
                    spannableString.setSpan(new NoUnderlineUrlSpan(url), spanStart, spanEnd, 0);
                    i++;
                }
                return spannableString;
            }
            documentParser.i(text.substring(lineStart, lineEnd));
            lineStart = lineEnd + 1;
            // This treats "\r\n" as one break. Example: for "a\r\nb", "a" ends at 1, and lineStart
            // jumps to 3 rather than 2, so no empty line is produced.
            if (lineStart < text.length() && text.charAt(lineEnd) == '\r' && text.charAt(lineStart) == '\n') {
                lineStart = lineEnd + 2;
            }
        }
    }
}
