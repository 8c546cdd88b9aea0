/*
 * Runs deferred work for the preorder main fragment. Index 0 limits the filters container to 70%
 * of the fragment view's height; any other index starts the postponed enter transition and then
 * emits the visible item.
 */
package app.preorder.main;

import android.view.View;

import app.checkout4.PreOrderMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PreorderDeferredRunnable implements Runnable {
	public final int index;
	public final PreOrderMainFragment frag;

	public PreorderDeferredRunnable(PreOrderMainFragment frag, int index) {
		this.index = index;
		this.frag = frag;
	}

	@Override
	public final void run() {
		int index = this.index;
		PreOrderMainFragment v6 = this.frag;
		switch (index) {
			case 0: {
				int initialFlag = PreOrderMainFragment.initialFlag;
				Intrinsics.checkNotNullParameter(v6, "this$0");
				PreOrderMainBinding binding = (PreOrderMainBinding) v6.getBinding();
				View view = v6.getView();
				// With no view the height is 0, so the limit is 0.
				int viewHeight = view != null ? view.getHeight() : 0;
				// The int cast truncates; a height of 1000 gives 700, and a height of 999 gives
				// 699.3, which becomes 699.
				Integer maxHeight = (int) (viewHeight * 0.7);
				binding.filtersContainer.setMaxHeight(maxHeight);
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(v6, "this$0");
				// The transition is started before the visible item is emitted.
				v6.startPostponedEnterTransition();
				PreOrderMainFragment.emitVisibleItem(v6);
				break;
			}
		}
	}
}
