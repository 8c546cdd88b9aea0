/*
 * Reads the coordinates, the pointer id and the up state of the pointer that caused a
 * MotionEvent's current action. This matters for multi-touch events that carry several pointers.
 */
package com.cyvazo.sdk.interaction;

import android.view.MotionEvent;

import m7.n_2;

public final class MotionEventExtKt {

    public static final float getActionX(MotionEvent event) {
        n_2.o(event, "<this>");

        // When a second finger goes down or lifts, the action index points at that finger rather
        // than the first one.
        int actionIndex = event.getActionIndex();

        return event.getX(actionIndex);
    }

    public static final float getActionY(MotionEvent event) {
        n_2.o(event, "<this>");

        int actionIndex = event.getActionIndex();

        return event.getY(actionIndex);
    }

    public static final int getActionPointerId(MotionEvent event) {
        n_2.o(event, "<this>");

        int actionIndex = event.getActionIndex();

        return event.getPointerId(actionIndex);
    }

    public static final boolean isActionUp(MotionEvent event) {
        n_2.o(event, "<this>");

        // Matches both the last pointer leaving (ACTION_UP) and an extra pointer leaving
        // (ACTION_POINTER_UP). The mask removes the pointer-index bits, so POINTER_UP is matched
        // for any finger.
        return (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP
            || event.getAction() == MotionEvent.ACTION_UP;
    }

}
