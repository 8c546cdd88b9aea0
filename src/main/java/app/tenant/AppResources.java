/*
 * A Resources subclass built from the AppContext's assets, metrics and configuration that forwards
 * lookups back to that context. Strings go through context.getString, drawables and colours
 * through g0_2.r and b0.h_2.c, and the rest through context.getResources(). Name-based lookups
 * resolve an identifier with getIdentifier in the context's package, where 0 means no such
 * resource and yields false, null or false respectively. Several methods are aliases kept for
 * other callers.
 */
package app.tenant;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import kj.g0_2;

import m7.m_2;
import m7.n_2;

import app.i18n.resources.AppContext;

/**
 * A subclass of [Resources] that delegates calls to a [Context].
 */
public final class AppResources extends Resources {

    public final Context context;

    public AppResources(AppContext context) {
        // Inherited methods that are not overridden here read from these same assets.
        super(context.getResources().getAssets(), context.getResources().getDisplayMetrics(), context.getResources().getConfiguration());
        this.context = context;
    }

    @Override
    public final String getString(int resId) {
        String string = context.getString(resId);
        n_2.m(string, "getString(...)");
        return string;
    }

    @Override
    public final String getString(int resId, Object... args) {
        n_2.o(args, "args");
        // The varargs array is copied before being passed on; its elements are not copied.
        Object[] copyOf = Arrays.copyOf(args, args.length);
        String string = context.getString(resId, copyOf);
        n_2.m(string, "getString(...)");
        return string;
    }

    @Override
    public final String[] getStringArray(int resId) {
        String[] stringArray = context.getResources().getStringArray(resId);
        n_2.m(stringArray, "getStringArray(...)");
        return stringArray;
    }

    @Override
    public final int getInteger(int resId) {
        return context.getResources().getInteger(resId);
    }

    /**
     * Not an override: it returns the dimension converted to pixels by getDimension.
     */
    public final float getDimensionValue(int resId) {
        return context.getResources().getDimension(resId);
    }

    @Override
    public final Drawable getDrawable(int resId) {
        Drawable r;
        r = g0_2.r(context, resId);
        return r;
    }

    @Override
    public final int getColor(int resId) {
        int color;
        color = b0.h_2.c(context, resId);
        return color;
    }

    @Override
    public final boolean getBoolean(int resId) {
        return context.getResources().getBoolean(resId);
    }

    @Override
    public final String getQuantityString(int resId, int quantity, Object... formatArgs) {
        n_2.o(formatArgs, "formatArgs");
        String quantityString = context.getResources().getQuantityString(resId, quantity,
                Arrays.copyOf(formatArgs, formatArgs.length));
        n_2.m(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    @Override
    public final CharSequence getQuantityText(int resId, int quantity) {
        // Goes through getQuantityString, so the result is a plain String and any styling spans in
        // the resource are lost.
        String quantityString = context.getResources().getQuantityString(resId, quantity);
        n_2.m(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    @Override
    public final CharSequence getText(int resId) {
        CharSequence text = context.getResources().getText(resId);
        n_2.m(text, "getText(...)");
        return text;
    }

    public final String getColorHex(int resId) {
        // The mask drops the alpha byte and %06X zero-pads to six hex digits. For example,
        // 0xFF3366CC gives "#3366CC" and 0xFF0000FF gives "#0000FF".
        return m_2.p(new Object[]{getColor(resId) & 0xFFFFFF}, 1, "#%06X", "format(...)");
    }

    public final boolean getBooleanByName(String name) {
        int identifier = context.getResources().getIdentifier(name, "bool", context.getPackageName());
        // A missing resource and a resource set to false both return false.
        if (identifier != 0) {
            return getBoolean(identifier);
        }
        return false;
    }

    public final Drawable getDrawableByName(String name) {
        // Searches the mipmap type only, so a resource defined as a drawable is not found and null
        // is returned.
        int identifier = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (identifier != 0) {
            return getDrawable(identifier);
        }
        return null;
    }

    /** The same as getDrawableByName, under the name the module adapters use. */
    public final Drawable getImage(String name) {
        return getDrawableByName(name);
    }

    /** The string resource of this name (as getStringByName; null when there is none). */
    public final String getString(String name) {
        return getStringByName(name);
    }

    public final String getStringByName(String name) {
        int identifier = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (identifier != 0) {
            return getString(identifier);
        }
        // Null when no string of this name exists, rather than an exception.
        return null;
    }

    /** The same as getDrawableByName (the home screen's name). */
    public final Drawable drawable(String name) {
        return getDrawableByName(name);
    }

    /** The same as hasMipmapByName (the home screen's name). */
    public final boolean hasResource(String name) {
        return hasMipmapByName(name);
    }

    public final boolean hasMipmapByName(String name) {
        int identifier = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        // Only checks that a mipmap of this name exists; nothing is loaded.
        return identifier != 0;
    }
}
