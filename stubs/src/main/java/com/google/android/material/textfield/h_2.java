// Merged touch-listener lambda class (obfuscated name com.google.android.material.textfield.h_2)
// whose bodies R8 lost; each kind is written from the screen that builds it (target = what it was
// built with).
package com.google.android.material.textfield;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class h_2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1: {
                // The menu search's touch interceptor (target: PreOrderMenuSearchFragment): a touch
                // outside the search field closes the keyboard; the touch goes on to the views below.
                InputMethodManager keyboard = view.getContext().getSystemService(InputMethodManager.class);
                if (keyboard != null) {
                    keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return false;
            }
            default:
                throw new IllegalStateException("h_2 kind " + kind);
        }
    }
}
