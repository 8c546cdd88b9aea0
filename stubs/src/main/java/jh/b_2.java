// Stand-in for the card SDK's obfuscated expiry date field validator jh.b_2 (the card SDK is not
// served by any registry): q0 wires the field: its text watcher, its focus handler and its input
// filter (added to the field's filters).
package jh;

import android.text.InputFilter;
import android.widget.EditText;
import java.util.Arrays;

public final class b_2 {
    public final nh.c_2 a;
    public final mh.a_2 b;
    public final kh.d_2 c;
    public final EditText d;

    public b_2(nh.c_2 watcher, mh.a_2 focusHandler, kh.d_2 filter, EditText field) {
        this.a = watcher;
        this.b = focusHandler;
        this.c = filter;
        this.d = field;
    }

    public void q0() {
        d.addTextChangedListener(a);
        d.setOnFocusChangeListener(b);
        InputFilter[] filters = d.getFilters();
        InputFilter[] more = Arrays.copyOf(filters, filters.length + 1);
        more[filters.length] = c;
        d.setFilters(more);
    }
}
