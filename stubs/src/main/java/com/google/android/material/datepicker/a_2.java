// Adapter: obfuscated name of com.google.android.material.datepicker.CalendarConstraints.Builder with its
// fields open: b is the end, e the validator; a() builds the constraints.
package com.google.android.material.datepicker;

public final class a_2 {
    public long b = CalendarConstraints.Builder.DEFAULT_END;
    public CalendarConstraints.DateValidator e;

    public CalendarConstraints a() {
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder().setEnd(b);
        if (e != null) {
            builder.setValidator(e);
        }
        return builder.build();
    }
}
