/*
 * Supplies a Typeface on demand for FontCache, with run branching on type. The default branch
 * starts from SANS_SERIF and keeps it if loading R.font.default_font throws. The custom branch
 * looks up a font resource named "customfont" and falls back to a bold form of the cached default
 * font.
 */
package app.support;

import android.content.Context;
import android.graphics.Typeface;

import cache.ValueFactory;

import com.gourmetburgerkitchen.app.R;

import d0.p_2;

import m7.n_2;

public final class FontLoader implements ValueFactory {

    // 0 loads the default font, any other value the custom font
    public final int type;

    public final Context context;

    public FontLoader(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final Object run() {
        Typeface valueOf;
        int i = this.type;
        Context context = this.context;
        switch (i) {
            case 0:
                n_2.o(context, "$context");
                // Assigned before the try so that a failed load still returns a font; the
                // exception is only printed.
                valueOf = Typeface.SANS_SERIF;
                try {
                    valueOf = p_2.a(context, R.font.default_font);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return valueOf;
            default:
                n_2.o(context, "$context");
                try {
                    // The resource is found by name at run time through getIdentifier, which
                    // returns 0 when the package has no font called "customfont".
                    valueOf = p_2.a(
                            context,
                            context
                                    .getResources()
                                    .getIdentifier(
                                            "customfont",
                                            "font",
                                            context.getPackageName()));
                } catch (Exception e5) {
                    // Any failure yields the default font made bold, fetched through FontCache so
                    // the cached default instance is reused.
                    valueOf = Typeface.create(FontCache.getDefaultFont(context), Typeface.BOLD);
                }
                return valueOf;
        }
    }
}
