/*
 * Translates the gesture detector's pointer type into the touch interaction's pointer type,
 * matching the values one to one by name.
 */
package com.cyvazo.sdk.interaction;

import com.cyvazo.sdk.interactions.gesture.GestureDetector;
import com.cyvazo.sdk.interactions.model.Interaction;

import m7.n_2;

public final class TouchPointerTypeKt {

    public static final Interaction.Touch.Pointer.Type toTouchPointerType(GestureDetector.Callback.PointerType pointerType) {
        n_2.o(pointerType, "<this>");

        Interaction.Touch.Pointer.Type type;

        // Finger, stylus, mouse and eraser map to the matching type. Any other detector value,
        // including one added later, becomes UNKNOWN until it has a case here.
        switch (pointerType) {
            case FINGER:
                type = Interaction.Touch.Pointer.Type.FINGER;
                break;
            case STYLUS:
                type = Interaction.Touch.Pointer.Type.STYLUS;
                break;
            case MOUSE:
                type = Interaction.Touch.Pointer.Type.MOUSE;
                break;
            case ERASER:
                type = Interaction.Touch.Pointer.Type.ERASER;
                break;
            default:
                type = Interaction.Touch.Pointer.Type.UNKNOWN;
        }

        return type;
    }

}
