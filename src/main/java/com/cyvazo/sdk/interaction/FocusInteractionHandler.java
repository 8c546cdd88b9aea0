/*
 * Reports focus changes in a window's view tree to the listener as Focus interactions. When a root
 * view attaches, a global focus-change listener is registered on its tree and kept in a view tag
 * so the detach callback can find and remove it. Resume, pause and attach also report whatever
 * view holds focus at that moment. Each report gets a new id, the current time, the new focus's
 * view path, legacy data and a target type.
 */
package com.cyvazo.sdk.interaction;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.cyvazo.sdk.common.utils.ViewPath;
import com.cyvazo.sdk.common.utils.extensions.ActivityExtKt;
import com.cyvazo.sdk.common.utils.extensions.ViewExtKt;
import com.cyvazo.sdk.interactions.Interactions;
import com.cyvazo.sdk.interactions.OnInteractionListener;
import com.cyvazo.sdk.interactions.model.Interaction;
import com.cyvazo.sdk.interactions.model.LegacyData;

import m7.n_2;

public final class FocusInteractionHandler extends BaseInteractionHandler {

    public FocusInteractionHandler(Interactions.InteractionListener listener) {
        super(listener);
    }

    /**
     * On resume the focused view is reported as gaining focus.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        n_2.o(activity, "activity");

        // Nothing is reported when the activity has no root view or when no view in it holds
        // focus.
        View rootView = ActivityExtKt.getRootView(activity);

        if (rootView == null) return;

        View currentFocus = rootView.findFocus();

        if (currentFocus == null) return;

        reportFocus(rootView, null, currentFocus);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        n_2.o(activity, "activity");

        View rootView = ActivityExtKt.getRootView(activity);

        if (rootView == null) return;

        View currentFocus = rootView.findFocus();

        if (currentFocus == null) return;

        reportFocus(rootView, null, currentFocus);
    }

    @Override
    public final void onViewAttached(View rootView) {
        n_2.o(rootView, "rootView");

        FocusChangeListener focusChangeListener = new FocusChangeListener(rootView);

        // The listener is kept in a tag before it is registered, because removal in onViewDetached
        // needs this same instance.
        rootView.setTag(R.id.sl_tag_focus_listener, focusChangeListener);
        rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);

        View currentFocus = rootView.findFocus();

        if (currentFocus == null) return;

        reportFocus(rootView, null, currentFocus);
    }

    @Override
    public final void onViewDetached(View rootView) {
        n_2.o(rootView, "rootView");

        Object tag = rootView.getTag(R.id.sl_tag_focus_listener);
        FocusChangeListener focusChangeListener;

        // A missing or foreign tag means attach never registered a listener for this view, so
        // nothing is removed or reported.
        if (tag instanceof FocusChangeListener) {
            focusChangeListener = (FocusChangeListener) tag;
        } else {
            focusChangeListener = null;
        }

        if (focusChangeListener == null) return;

        rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);

        Activity activity = ViewExtKt.getActivity(rootView);
        // When there is no activity or it is finishing, no focus loss is reported. Otherwise the
        // still-focused view is reported as the old focus with a null new focus.
        boolean hasActivityDetached = activity == null || activity.isFinishing();

        if (!hasActivityDetached) {
            View currentFocus = rootView.findFocus();

            if (currentFocus == null) return;

            reportFocus(rootView, currentFocus, null);
        }
    }

    /**
     * The path comes only from newFocus, so a focus-loss report has a null path while its type
     * comes from oldFocus. With both views null, the type also stays null.
     */
    public final void reportFocus(View rootView, View oldFocus, View newFocus) {
        int interactionId = InteractionIdGenerator.generate();
        long timestamp = System.currentTimeMillis();
        String targetPath = newFocus != null ? ViewPath.INSTANCE.create(newFocus) : null;
        // newFocus is passed here even when it is null, as in a focus-loss report.
        LegacyData legacyData = LegacyData.Factory.create(rootView, newFocus);

        Interaction.Focus.TargetType targetType = null;

        if (newFocus != null) {
            // An EditText is tagged EDIT_TEXT and every other view is tagged OTHER.
            targetType = newFocus instanceof EditText ?
                Interaction.Focus.TargetType.EDIT_TEXT :
                Interaction.Focus.TargetType.OTHER;
        }

        if (newFocus == null) {
            if (oldFocus != null) {
                targetType = oldFocus instanceof EditText ?
                    Interaction.Focus.TargetType.EDIT_TEXT :
                    Interaction.Focus.TargetType.OTHER;
            }
        }

        OnInteractionListener listener = getListener();

        listener.onInteraction(new Interaction.Focus(interactionId, timestamp, targetPath, targetType), legacyData);
    }

    /**
     * An inner class so it can call the enclosing handler's reportFocus. Each instance is bound to
     * one root view, and every report from its tree names that root.
     */
    public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

        public final View rootView;

        public FocusChangeListener(View rootView) {
            n_2.o(rootView, "rootView");

            this.rootView = rootView;
        }

        @Override
        public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
            // Both views of a change are passed straight through, so moving between two fields
            // reports the second field's path and type.
            reportFocus(rootView, oldFocus, newFocus);
        }

    }

}
