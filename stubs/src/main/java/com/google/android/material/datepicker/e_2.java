// Merged focus-change listener lambda class (obfuscated name com.google.android.material.datepicker.e_2)
// whose bodies R8 lost; each kind is written from the screen that builds it (target = what it was
// built with).
package com.google.android.material.datepicker;

import android.view.View;

public final class e_2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 4:
                // The menu search field (target: PreOrderMenuSearchFragment): typing closes the
                // filters panel.
                if (hasFocus) {
                    ((ui.preorder.PreOrderMenuSearchFragment) target).getSearchEnabledSubject().onNext(false);
                }
                return;
            default:
                throw new IllegalStateException("e_2 kind " + kind);
        }
    }
}
