// Adapter: obfuscated name of com.google.android.material.datepicker.SingleDateSelector.
package com.google.android.material.datepicker;

public class e0_2 extends SingleDateSelector {
    /** The selected date (obfuscated field name a): the selector's selection. */
    public Long getA() {
        return getSelection();
    }

    public void setA(Long selection) {
        setSelection(selection);
    }
}
