// Adapter: obfuscated name of com.google.android.material.datepicker.SingleDateSelector.
package com.google.android.material.datepicker;

public class e0_2 extends SingleDateSelector {
}
