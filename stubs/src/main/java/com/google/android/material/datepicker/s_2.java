// Adapter: obfuscated name of com.google.android.material.datepicker.MaterialDatePicker.Builder with its
// fields open: b is the theme, c the calendar constraints, d the title text; a() builds the picker.
package com.google.android.material.datepicker;

public final class s_2 {
    public final DateSelector selector;
    public int b;
    public CalendarConstraints c;
    public int d;

    public s_2(DateSelector selector) {
        this.selector = selector;
    }

    public t_2 a() {
        MaterialDatePicker.Builder<Object> builder = MaterialDatePicker.Builder.customDatePicker(selector);
        if (d != 0) {
            builder.setTitleText(d);
        }
        if (c != null) {
            builder.setCalendarConstraints(c);
        }
        if (b != 0) {
            builder.setTheme(b);
        }
        return new t_2(builder.build());
    }
}
