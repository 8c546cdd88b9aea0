/*
 * Serves two process-wide Typefaces through the static cache, keyed "custom_font" and
 * "default_font". Each getter passes cache.a a FontLoader of type 1 or 0 and casts the result back
 * to Typeface. The custom loader's fallback calls getDefaultFont, so the default entry may be
 * created while the custom one is loading.
 */
package app.support;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.c0_2;

import m7.n_2;

public abstract class FontCache {

    public static final c0_2 cache = new c0_2(1);

    public static final Typeface getCustomFont(Context context) {
        n_2.o(context, "context");
        Object font = cache.a("custom_font", new FontLoader(context, 1));
        n_2.m(font, "createIfNotExists(...)");
        return (Typeface) font;
    }

    /** The tenant's custom font, under the name the stamp dialog's ticker reads it by. */
    public static final Typeface getTypeface(Context context) {
        return getCustomFont(context);
    }

    public static final Typeface getDefaultFont(Context context) {
        n_2.o(context, "context");
        Object font = cache.a("default_font", new FontLoader(context, 0));
        n_2.m(font, "createIfNotExists(...)");
        return (Typeface) font;
    }
}
