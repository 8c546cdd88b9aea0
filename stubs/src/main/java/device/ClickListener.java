// Adapter: android.view.View.OnClickListener under the name device.ClickListener (the 3-D Secure
// challenge screens' click listeners implement it).
package device;

import android.view.View;

public interface ClickListener extends View.OnClickListener {
}
