/*
 * Reads and replaces the Window.Callback tied to a root view behind one get/set interface, with
 * two strategies. The reflective variant takes the object in the view's "this$0" field and reads
 * or writes its "mCallback" field. The direct variant takes the view's "mWindow" field and uses
 * the Window's own callback methods. Both look up their target once, in the constructor, and keep
 * it for every later call.
 */
package com.cyvazo.sdk.commmon.utils;

import android.view.View;
import android.view.Window;

import com.cyvazo.sdk.common.utils.extensions.AnyExtKt;

import m7.n_2;

public interface WindowCallbackAccessor {

    public Window.Callback getCallback();

    public void setCallback(Window.Callback callback);

    public final class ReflectiveWindowCallbackAccessor implements WindowCallbackAccessor {

        /**
         * The object read from the root view's "this$0" field. Get and set only have an effect if
         * it carries an "mCallback" field.
         */
        public final Object owner;

        public ReflectiveWindowCallbackAccessor(View rootView) {
            n_2.o(rootView, "rootView");

            Object anyOwner = AnyExtKt.get(rootView, "this$0");

            n_2.l(anyOwner);

            this.owner = anyOwner;
        }

        @Override
        public final Window.Callback getCallback() {
            Object any = null;

            try {
                // Makes the checked NoSuchFieldException catchable here
                if (false) {
                    throw (NoSuchFieldException) null;
                }

                // When the owner has no "mCallback" field, any stays null and the getter returns
                // null instead of throwing.
                any = AnyExtKt.get(owner, "mCallback");
            } catch (NoSuchFieldException noFieldException) {
            }

            if (any == null) return null;

            return (Window.Callback) any;
        }

        @Override
        public final void setCallback(Window.Callback callback) {
            try {
                // Makes the checked NoSuchFieldException catchable here
                if (false) {
                    throw (NoSuchFieldException) null;
                }

                // When the field is absent, the new callback is not stored and no error reaches
                // the caller.
                AnyExtKt.set(owner, "mCallback", callback);
            } catch (NoSuchFieldException noFieldException) {
            }
        }

    }

    public final class DirectWindowCallbackAccessor implements WindowCallbackAccessor {

        public final Window window;

        public DirectWindowCallbackAccessor(View rootView) {
            n_2.o(rootView, "rootView");

            // The window comes from the root view's "mWindow" field and is read only once, here.
            Object any = AnyExtKt.get(rootView, "mWindow");

            n_2.l(any);

            this.window = (Window) any;
        }

        @Override
        public final Window.Callback getCallback() {
            // Delegates to the Window directly, so no reflection runs after construction.
            return window.getCallback();
        }

        @Override
        public final void setCallback(Window.Callback callback) {
            window.setCallback(callback);
        }

    }

}
