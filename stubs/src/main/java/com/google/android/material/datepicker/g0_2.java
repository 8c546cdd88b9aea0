// Adapter: obfuscated name of com.google.android.material.datepicker.UtcDates; d() is getTodayCalendar().
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class g0_2 {
    private g0_2() {
    }

    public static Calendar d() {
        return UtcDates.getTodayCalendar();
    }
}
