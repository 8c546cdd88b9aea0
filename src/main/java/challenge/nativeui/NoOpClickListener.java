/*
 * Supplies a ClickListener whose onClick has an empty body, so attaching it gives a control a
 * listener with no effect.
 */
package challenge.nativeui;

import android.view.View;

import device.ClickListener;

public final class NoOpClickListener implements ClickListener {
	
	@Override
	public final void onClick(View view) {
		// Clicks are intentionally ignored.
	}
}
