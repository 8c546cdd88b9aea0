/*
 * Handles five kinds of clicks on the preorder main screen, choosing one by the index given when
 * the listener is built. Index 0 passes the click on to the parent presenter. Index 1 goes back to
 * the MAIN display mode, and index 2 logs an analytics event and opens FILTERS. Index 3 pushes the
 * home screen onto the PreOrderViewModel. Any other index sets MAIN without checking the current
 * mode.
 */
package app.preorder.main;

import android.view.View;

import app.checkin2.EventTracker;
import app.preorder.HomeScreen;
import app.preorder.PreOrderViewModel;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

public final class PreorderClickListener implements View.OnClickListener {
	/**
	 * Chooses the action in onClick; indexes 0 to 3 have their own case and any other value takes
	 * the default.
	 */
	public final int index;
	public final PreOrderMainFragment frag;

	public PreorderClickListener(PreOrderMainFragment frag, int index) {
		this.index = index;
		this.frag = frag;
	}

	@Override
	public final void onClick(View view) {
		int index = this.index;
		PreOrderMainFragment v6 = this.frag;
		switch (index) {
			case 0: {
				int initialFlag = PreOrderMainFragment.initialFlag;
				Intrinsics.checkNotNullParameter(v6, "this$0");
				PreorderPresenter baseProduct = (PreorderPresenter) v6.getPresenter();
				baseProduct.parentPresenter.onActionClicked();
				break;
			}
			case 1: {
				int initialFlag = PreOrderMainFragment.initialFlag;
				Intrinsics.checkNotNullParameter(v6, "this$0");
				BehaviorSubject subject = v6.screenSubject;
				Object screen = subject.getValue();
				DisplayMode mainScreen = DisplayMode.MAIN;
				// Skips the emit when MAIN is already current, so subscribers are not notified
				// again with the same mode.
				if (screen != mainScreen) {
					subject.onNext(mainScreen);
				}
				break;
			}
			case 2: {
				int initialFlag = PreOrderMainFragment.initialFlag;
				Intrinsics.checkNotNullParameter(v6, "this$0");
				EventTracker.logEvent("Preorder_Filter_Button_Click");
				DisplayMode filter = DisplayMode.FILTERS;
				v6.screenSubject.onNext(filter);
				break;
			}
			case 3: {
				int initialFlag = PreOrderMainFragment.initialFlag;
				Intrinsics.checkNotNullParameter(v6, "this$0");
				// This cast assumes that the fragment's presenter is a PreorderPresenterImpl whose
				// parent presenter is a PreOrderViewModel.
				PreOrderViewModel vm = (PreOrderViewModel) ((PreorderPresenterImpl) (PreorderPresenter) v6.getPresenter()).parentPresenter;
				vm.getClass();
				PreOrderViewModel.pushScreen(vm, HomeScreen.INSTANCE);
				break;
			}
			default: {
				int initialFlag = PreOrderMainFragment.initialFlag;
				Intrinsics.checkNotNullParameter(v6, "this$0");
				// Unlike index 1, this emits MAIN even when it is already the current mode.
				DisplayMode mainScreen = DisplayMode.MAIN;
				v6.screenSubject.onNext(mainScreen);
				break;
			}
		}
	}
}
