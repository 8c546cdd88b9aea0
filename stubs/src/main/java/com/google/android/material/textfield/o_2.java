// Obfuscated name (com.google.android.material.textfield.o_2) of material's EndIconDelegate, which the
// library keeps package-private: the delegate of a text field's end icon; d is the end icon's view.
package com.google.android.material.textfield;

import android.view.View;

public abstract class o_2 {
    public final View d;

    protected o_2(View endIconView) {
        this.d = endIconView;
    }
}
