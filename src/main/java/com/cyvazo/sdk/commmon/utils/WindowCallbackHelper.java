/*
 * Walks a chain of nested Window.Callback objects from the outermost one inward and collects them
 * in order. A wrapper type gives its inner callback directly. Any other callback is searched by
 * reflection for a field that holds the next callback. The walk stops at an Activity or an
 * AlertDialog, or when no further callback can be found.
 */
package com.cyvazo.sdk.commmon.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Window;

import com.cyvazo.sdk.common.utils.extensions.AnyExtKt;
import com.cyvazo.sdk.common.utils.extensions.MutableCollectionExtKt;
import com.cyvazo.sdk.common.utils.window.WindowCallbackWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import m7.n_2;

public final class WindowCallbackHelper {

    /**
     * Scans declared fields from the runtime class up through its superclasses and stops before
     * Object. The first matching field wins, and a subclass's fields are checked before its
     * superclass's. Returns null when no class has a match.
     */
    public static final Field findCallbackField(Window.Callback callback) {
        Field searchedField = null;

        Class<?> windowCallbackClass = callback.getClass();

        while (windowCallbackClass != null) {
            if (n_2.f(windowCallbackClass, Object.class)) break;

            Field[] fields = windowCallbackClass.getDeclaredFields();

            n_2.m(fields, "windowCallbackClass.declaredFields");

            for (Field field : fields) {
                if (n_2.f(field.getType(), Window.Callback.class)) {
                    searchedField = field;
                    break;
                }
            }

            // Once a match is found, superclasses are not searched.
            if (searchedField != null) break;

            windowCallbackClass = windowCallbackClass.getSuperclass();
        }

        return searchedField;
    }

    /**
     * Adds to the given list and returns that same list, so entries already in it stay at the
     * front. A wrapper around an Activity yields [wrapper, activity].
     */
    public static final List<Window.Callback> collectCallbackChain(
        Window.Callback callback,
        ArrayList<Window.Callback> result
    ) {
        n_2.o(callback, "<this>");
        n_2.o(result, "result");

        Window.Callback c = callback;

        while (c != null) {
            MutableCollectionExtKt.plusAssign(result, c);

            // An Activity or AlertDialog is added and then ends the walk; its fields are never
            // searched.
            if (c instanceof Activity) {
                break;
            }

            if (c instanceof AlertDialog) {
                break;
            }

            if (c instanceof WindowCallbackWrapper) {
                c = ((WindowCallbackWrapper) c).getCallback();
                continue;
            }

            Field callbackField = WindowCallbackHelper.findCallbackField(c);

            // A callback with no callback-typed field is the last entry.
            if (callbackField == null) break;

            Object nextCallback = AnyExtKt.get(c, callbackField);

            // A null field value ends the loop at the next check.
            c = (Window.Callback) nextCallback;
        }

        return result;
    }

}
