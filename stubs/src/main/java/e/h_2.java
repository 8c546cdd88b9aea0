// Adapter: obfuscated name of androidx.appcompat.app.AlertController.AlertParams with the fields the callers
// set: d title, f message, g/h positive button text and listener, i/j negative button text and listener,
// m cancelable, n cancel listener, o dismiss listener.
package e;

import android.content.DialogInterface;

public class h_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean m = true;
    public DialogInterface.OnCancelListener n;
    public DialogInterface.OnDismissListener o;
}
