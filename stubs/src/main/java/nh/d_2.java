// Stand-in for the card SDK's obfuscated card number text watcher nh.d_2 (the card SDK is not
// served by any registry): keeps the field formatted, follows the card brand (telling the brand
// changed handler's listener and re-checking the CVC, whose length depends on it) and passes the
// number's validity (length by brand, Luhn, brand among the accepted ones) to its result handler.
package nh;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import com.torbetix.access.checkout.validation.result.handler.PanValidationResultHandler;
import java.util.Arrays;
import java.util.Collection;

public final class d_2 implements TextWatcher {
    private final EditText panField;
    private final r6.b0_2 brands;
    private final lh.a_2 formatter;
    private final qh.b_2 cvcValidator;
    private final EditText cvcField;
    private final PanValidationResultHandler handler;
    private final p6.z_2 brandChanged;
    private final qh.a_2 cvcState;
    private boolean formatting;

    public d_2(EditText panField, r6.b0_2 brands, lh.a_2 formatter, qh.b_2 cvcValidator, EditText cvcField,
            PanValidationResultHandler handler, p6.z_2 brandChanged, qh.a_2 cvcState) {
        this.panField = panField;
        this.brands = brands;
        this.formatter = formatter;
        this.cvcValidator = cvcValidator;
        this.cvcField = cvcField;
        this.handler = handler;
        this.brandChanged = brandChanged;
        this.cvcState = cvcState;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replaceAll("\\D", "");
        String brand = qh.b_2.brandOf(digits);
        String formatted = formatter.b(digits, brand);
        if (!formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
        boolean changed = brand == null ? cvcState.a != null : !brand.equals(cvcState.a);
        if (changed) {
            cvcState.a = brand;
            if (brandChanged != null && brandChanged.b instanceof xg.a_2) {
                ((xg.a_2) brandChanged.b).e(brand);
            }
            if (cvcField.getText() != null && cvcField.getText().length() > 0) {
                cvcValidator.a(cvcField.getText().toString());
            }
        }
        handler.handleResult(qh.b_2.panValid(digits) && accepted(brand), false);
    }

    private boolean accepted(String brand) {
        Object filter = brands == null ? null : brands.a;
        Collection<?> list = null;
        if (filter instanceof Object[]) {
            list = Arrays.asList((Object[]) filter);
        } else if (filter instanceof Collection) {
            list = (Collection<?>) filter;
        }
        if (list == null || list.isEmpty()) {
            return true;
        }
        for (Object item : list) {
            if (brand != null && brand.equalsIgnoreCase(String.valueOf(item))) {
                return true;
            }
        }
        return false;
    }
}
