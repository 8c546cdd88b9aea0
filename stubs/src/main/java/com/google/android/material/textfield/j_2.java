// Obfuscated name (com.google.android.material.textfield.j_2) of material's ClearTextEndIconDelegate
// (package-private in the library): the end-icon delegate of the "clear text" icon, which fades in and out.
package com.google.android.material.textfield;

import android.view.View;

public class j_2 extends o_2 {
    public j_2(View endIconView) {
        super(endIconView);
    }
}
