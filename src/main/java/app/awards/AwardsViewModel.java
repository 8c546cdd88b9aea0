/*
 * Holds the state of the reward details dialog: the chosen award, the current step, a progress
 * flag, errors and loaded causes, along with the injected repository, resources, error handler and
 * session store. ClickHandler reads the chosen award from selectedAward, pushes steps into
 * navigationSubject, feeds progressSubject while the causes request runs, and adds its
 * subscriptions to the inherited disposables.
 */
package app.awards;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.checkout3.MultiplexLambda;
import app.lazy.LazyFactory;
import app.rx2.ErrorHandler;
import app.sheet.ScopedViewModel;
import app.tenant.AppResources;

import io.reactivex.subjects.b_2;

import java.util.List;

import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.causes.Cause;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class AwardsViewModel extends ScopedViewModel {
	
	public final PepperRepository sdkHelper;
	public final AppResources resourceManager;
	public final ErrorHandler rxUtils;
	public final SessionStore storageHelper;
	public final b_2<Award> selectedAward;
	public final b_2<RewardDetailsStep> navigationSubject;
	public final b_2<Boolean> progressSubject;
	public final b_2 errorSubject;
	/** The causes loaded for a donation; empty until they load, read by the confirmation step. */
	public final b_2<List<Cause>> selectedCauses;
	public final Lazy lazyDelegate;
	
	public AwardsViewModel(final PepperRepository sdkHelper, final AppResources resourceManager,
			final ErrorHandler rxUtils, final SessionStore storageHelper) {
		// Each injected dependency must be non-null, so a null argument throws before any field is
		// set.
		Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
		Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
		Intrinsics.checkNotNullParameter(rxUtils, "rxUtils");
		Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
		this.sdkHelper = sdkHelper;
		this.resourceManager = resourceManager;
		this.rxUtils = rxUtils;
		this.storageHelper = storageHelper;
		// selectedAward, errorSubject and selectedCauses start without a value, unlike the two
		// built with b_2.B below.
		this.selectedAward = new b_2();
		// The dialog opens on the MAIN step with progress off, and ClickHandler cases 2 and 3 push
		// MAIN back.
		this.navigationSubject = b_2.B(RewardDetailsStep.MAIN);
		this.progressSubject = b_2.B(Boolean.FALSE);
		this.errorSubject = new b_2();
		this.selectedCauses = new b_2<>();
		this.lazyDelegate = LazyFactory.create(new MultiplexLambda(23, this));
	}
	
}
