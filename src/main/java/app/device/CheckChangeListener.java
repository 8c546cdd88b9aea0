/*
 * Package-private alias for the Android checked-change listener of compound buttons, adding no
 * methods of its own.
 */
package app.device;

import android.widget.CompoundButton;

interface CheckChangeListener extends CompoundButton.OnCheckedChangeListener {
}
