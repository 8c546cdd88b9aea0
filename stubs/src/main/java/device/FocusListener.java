// Adapter: android.view.View.OnFocusChangeListener under the name device.FocusListener (the 3-D
// Secure challenge screen's focus listener implements it).
package device;

import android.view.View;

public interface FocusListener extends View.OnFocusChangeListener {
}
