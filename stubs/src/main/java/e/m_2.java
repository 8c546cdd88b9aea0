// Adapter: obfuscated name of androidx.appcompat.app.AlertDialog; holds the real dialog.
package e;

import androidx.appcompat.app.AlertDialog;

public class m_2 extends k0_2 {
    public m_2(AlertDialog dialog) {
        super(dialog);
    }
}
