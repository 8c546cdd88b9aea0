// Adapter: obfuscated name of androidx.appcompat.app.AppCompatDialog; holds the real dialog.
package e;

import androidx.appcompat.app.AppCompatDialog;

public class k0_2 {
    public final AppCompatDialog dialog;

    public k0_2(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
