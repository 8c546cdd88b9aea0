// Adapter: obfuscated name of androidx.appcompat.app.AlertDialog.Builder: c holds the parameters,
// j sets the negative button, g creates the dialog with the real builder.
package e;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class l_2 {
    public final Context context;
    public final int theme;
    public final Object c = new h_2();

    public l_2(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public l_2 j(int textId, DialogInterface.OnClickListener listener) {
        h_2 params = (h_2) c;
        params.i = context.getText(textId);
        params.j = listener;
        return this;
    }

    public m_2 g() {
        h_2 params = (h_2) c;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme)
                .setTitle(params.d)
                .setMessage(params.f)
                .setCancelable(params.m);
        if (params.g != null) {
            builder.setPositiveButton(params.g, params.h);
        }
        if (params.i != null) {
            builder.setNegativeButton(params.i, params.j);
        }
        if (params.n != null) {
            builder.setOnCancelListener(params.n);
        }
        if (params.o != null) {
            builder.setOnDismissListener(params.o);
        }
        return new m_2(builder.create());
    }
}
