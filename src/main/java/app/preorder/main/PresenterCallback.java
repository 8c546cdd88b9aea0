/*
 * Carries a BaseProductFragment and an integer as a FilterCallback. Both index fields hold the
 * constructor's index, and the presenter field holds the fragment.
 */
package app.preorder.main;

import app.basket.BaseProductFragment;
import app.menu.filter.FilterCallback;

public final class PresenterCallback implements FilterCallback {
	public final int index;
	/** The index under the name the adapters read. */
	public final int callbackIndex;
	public final BaseProductFragment presenter;

	public PresenterCallback(BaseProductFragment presenter, int index) {
		this.index = index;
		this.callbackIndex = index;
		this.presenter = presenter;
	}
}
