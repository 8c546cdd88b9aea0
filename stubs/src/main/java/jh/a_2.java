// Stand-in for the card SDK's obfuscated CVC field validator jh.a_2 (the card SDK is not
// served by any registry): q0 wires the field: its text watcher, its focus handler and its input
// filter (added to the field's filters).
package jh;

import android.text.InputFilter;
import android.widget.EditText;
import java.util.Arrays;

public final class a_2 {
    public final nh.a_2 a;
    public final mh.a_2 b;
    public final kh.c_2 c;
    public final EditText d;

    public a_2(nh.a_2 watcher, mh.a_2 focusHandler, kh.c_2 filter, EditText field) {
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
