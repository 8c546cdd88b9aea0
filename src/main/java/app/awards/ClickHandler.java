/*
 * Handles clicks in the reward details dialog, with one listener class serving several buttons
 * picked by the id given at construction. Each branch looks up the fragment's AwardsViewModel: id
 * 0 opens the terms step, id 1 requests causes for a redeemable award, ids 2 and 3 return to the
 * main step, and any other id dismisses the dialog.
 */
package app.awards;

import android.view.View;

import com.dorvono.peppersdk.model.awards.Award;

import app.api.CausesApi;
import app.checkin.RxKotlinAdapter;
import app.checkin2.EventTracker;
import app.checkout.handlers.PepperRepository;
import app.handlers.ActionHandler;
import app.rx2.ErrorHandler;
import app.actions.ActionConsumer;
import schedulers.SchedulerTransformers;
import app.signup.FunctionAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.x_2;

import kotlin.Pair;

public final class ClickHandler implements View.OnClickListener {
   public final int $id;
   public final RewardDetailsDialogFragment fragment;

   public ClickHandler(RewardDetailsDialogFragment fragment, int id) {
      this.$id = id;
      this.fragment = fragment;
   }

   public final void onClick(View v) {
      switch(this.$id) {
         case 0: {
            // The presenter is cast on every click, so it must be an AwardsViewModel or the click
            // throws.
            AwardsViewModel viewModel = (AwardsViewModel) this.fragment.getPresenter();
            Award award = (Award) viewModel.selectedAward.C();
            // A tap only opens terms when an award is selected and has terms; otherwise nothing is
            // logged and the step stays the same.
            if (award != null && award.hasTerms()) {
               Pair[] properties = new Pair[1];
               // The logged event carries exactly one property, the award's perk id.
               String perkId = award.getPerkId();
               properties[0] = new Pair("perkId", perkId);
               EventTracker.logEvent("Award_Terms_Tapped", properties);
               viewModel.navigationSubject.onNext(RewardDetailsStep.TERMS);
            }
            break;
         }
         case 1: {
            AwardsViewModel viewModel = (AwardsViewModel) this.fragment.getPresenter();
            Award award = (Award) viewModel.selectedAward.C();
            // Only a selected, redeemable award starts the request, and each such tap subscribes
            // to a new request of its own.
            if (award != null && award.isRedeemable()) {
               PepperRepository sdkHelper = viewModel.sdkHelper;
               // Both query arguments are null, and the call is passed through the default
               // scheduler transformer, then mapErrors with the repository's own error handler,
               // then handleErrors.
               x_2 request = ((CausesApi) sdkHelper.pepperSdk.create(CausesApi.class)).getCauses(null, null)
                     .b(SchedulerTransformers.DEFAULT)
                     .b(ErrorHandler.mapErrors(sdkHelper.rxUtils))
                     .b(ErrorHandler.handleErrors(null));
               // The response goes through ActionHandler.causesExtractor, wrapped in
               // RxKotlinAdapter and m_2, before it reaches the subscribers below.
               ActionHandler mapper = ActionHandler.causesExtractor;
               RxKotlinAdapter adapter = new RxKotlinAdapter(28, mapper);
               x_2 mapped = new m_2(request, adapter, 1);
               // Shows progress while the request runs
               x_2 withProgress = mapped.b(new ActionConsumer(1, viewModel.progressSubject));
               // Success and error both go to RewardDetailsSubscriber, told apart by the second
               // argument 0 or 1; the error one is wrapped in LambdaConsumer id 0, whose accept
               // calls it with the received value.
               RewardDetailsSubscriber onSuccess = new RewardDetailsSubscriber(viewModel, 0);
               app.checkin2.FunctionConsumer successHandler = new app.checkin2.FunctionConsumer(29, onSuccess);
               RewardDetailsSubscriber onError = new RewardDetailsSubscriber(viewModel, 1);
               Disposable disposable = withProgress.subscribe(successHandler, new LambdaConsumer(0, onError));
               viewModel.disposables.add(disposable);
            }
            break;
         }
         case 2: {
            AwardsViewModel viewModel = (AwardsViewModel) this.fragment.getPresenter();
            // Cases 2 and 3 do the same thing and both reset the step to MAIN.
            viewModel.navigationSubject.onNext(RewardDetailsStep.MAIN);
            break;
         }
         case 3: {
            AwardsViewModel viewModel = (AwardsViewModel) this.fragment.getPresenter();
            viewModel.navigationSubject.onNext(RewardDetailsStep.MAIN);
            break;
         }
         default:
            // Any id other than 0 to 3 lands here; allowing state loss keeps the dismissal from
            // throwing if the fragment's state was already saved.
            this.fragment.dismissAllowingStateLoss();
      }

   }
}
