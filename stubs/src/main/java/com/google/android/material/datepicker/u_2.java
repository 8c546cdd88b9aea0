// Adapter: obfuscated name of com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener.
package com.google.android.material.datepicker;

public interface u_2 extends MaterialPickerOnPositiveButtonClickListener<Object> {
}
