/*
 * Base for handlers that receive activity lifecycle, root-view attach and detach, key and touch
 * callbacks, and report to one interaction listener. The default bodies only check their
 * arguments. The resumed, paused, view, key and touch methods are instance methods a subclass can
 * override. onActivityCreated and onActivityDestroyed are static, so a subclass can hide them but
 * not override them.
 */
package com.cyvazo.sdk.interaction;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.cyvazo.sdk.interactions.Interactions;
import com.cyvazo.sdk.interactions.OnInteractionListener;

import m7.n_2;

public abstract class BaseInteractionHandler {

    /**
     * The listener every report goes to. It is fixed at construction and shared by the subclass's
     * nested helpers.
     */
    public final OnInteractionListener listener;

    /**
     * The argument's type is Interactions.InteractionListener, which is stored as the
     * OnInteractionListener field.
     */
    public BaseInteractionHandler(Interactions.InteractionListener listener) {
        n_2.o(listener, "listener");

        this.listener = listener;
    }

    public final OnInteractionListener getListener() {
        return listener;
    }

    public static void onActivityCreated(Activity activity) {
        n_2.o(activity, "activity");
    }

    public void onActivityResumed(Activity activity) {
        n_2.o(activity, "activity");
    }

    public void onActivityPaused(Activity activity) {
        n_2.o(activity, "activity");
    }

    public static void onActivityDestroyed(Activity activity) {
        n_2.o(activity, "activity");
    }

    public void onViewAttached(View rootView) {
        n_2.o(rootView, "rootView");
    }

    public void onViewDetached(View rootView) {
        n_2.o(rootView, "rootView");
    }

    public void onKeyEvent(View rootView, KeyEvent event) {
        n_2.o(rootView, "rootView");
        n_2.o(event, "event");
    }

    public void onTouchEvent(View rootView, MotionEvent event) {
        n_2.o(rootView, "rootView");
        n_2.o(event, "event");
    }

    /**
     * targetView is passed along with the root view so a subclass can tell which view inside the
     * tree a touch landed on.
     */
    public void onTouchEventTarget(View rootView, View targetView, MotionEvent event) {
        n_2.o(rootView, "rootView");
        n_2.o(event, "event");
    }

}
