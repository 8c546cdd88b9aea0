// Adapter: invented name of androidx.appcompat.app.AppCompatDialog, the base of the app's progress dialog.
package app.codes;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
