/*
 * Collector for Boolean flows that drives the anchor check-in prompt controller: id 0 clears its
 * check-in work, id 1 raises the prompt flag, and any other id resets the prompt state and may
 * start a check-in request. handleState never reads the Boolean itself, so only the arrival of a
 * value matters. The default branch puts its subscription into the controller's disposable
 * container, the same one id 0 clears, and relies on CompletionAction to release
 * checkingInProgress so a later value can start another request.
 */
package app.checkin2;

import app.actions.ActionConsumer;
import app.checkout.PreOrderActions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.customviews.ErrorAndResultMapper;
import rx.adapters.ClearSessionEvent;
import app.functions.FunctionWrapper;
import app.tabs.Function1Consumer;
import app.images.ImageViews;
import com.dorvono.peppersdk.model.settings.CheckInSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;

public final class FlowEmitter implements kotlinx.coroutines.flow.h_2 {
    public final int id;
    public final AnchorCheckInPromptController owner;

    public FlowEmitter(AnchorCheckInPromptController settingsViewModel, int id) {
        this.id = id;
        this.owner = settingsViewModel;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                handleState((Boolean) obj);
                return unit;
            case 1:
                handleState((Boolean) obj);
                return unit;
            default:
                handleState((Boolean) obj);
                return unit;
        }
    }

    public final Object handleState(boolean z) {
        Unit unit = Unit.INSTANCE;

        switch (this.id) {
            case 0:
                // Clears owner.disposable, where the default branch keeps its check-in
                // subscription.
                this.owner.disposable.clear();
                return unit;
            case 1:
                this.owner.promptFlag.i(Boolean.TRUE);
                return unit;
            default:
                // Loading, pending and prompt all get FALSE first, so the prompt resets even when
                // no check-in starts below.
                Boolean isBusyFlag = Boolean.FALSE;
                this.owner.loadingFlag.i(isBusyFlag);
                this.owner.pendingFlag.i(isBusyFlag);
                this.owner.promptFlag.i(isBusyFlag);
                // A null settings object or null check-in settings leaves suggestOnAnchor null.
                // Because && short-circuits, isLoggedIn is not even called when the setting is
                // off.
                TenantSettings tenantSettings = this.owner.configDataManager.getCurrentSettings();
                CheckInSettings checkInSettings;
                Boolean suggestOnAnchor;
                if (tenantSettings != null && (checkInSettings = tenantSettings.getCheckInSettings()) != null) {
                    suggestOnAnchor = checkInSettings.getSuggestOnAnchor();
                } else {
                    suggestOnAnchor = null;
                }
                // This runs only if suggestOnAnchor is true (a missing setting counts as false)
                // and the user is logged in. compareAndSet makes sure only one check-in runs at a
                // time. The flag is set after the login check, and CompletionAction id 0 clears
                // it when the chain ends.
                if ((suggestOnAnchor == null ? false : suggestOnAnchor.booleanValue()) && this.owner.storageHelper.isLoggedIn() && this.owner.checkingInProgress.compareAndSet(false, true)) {
                    // The request is built in layers around ActionConsumer: the session observable
                    // with ClearSessionEvent feeds PreOrderActions, then CheckInLambda id 3 and
                    // finally CompletionAction id 0 wrap the result.
                    io.reactivex.internal.operators.single.b_2 created = io.reactivex.x_2.c(new ActionConsumer(1, this.owner));
                    io.reactivex.internal.operators.observable.g2_2 observeOnMain = this.owner.currentSession.observe().s().x();
                    ClearSessionEvent clearSessionEvent = new ClearSessionEvent(null);
                    io.reactivex.internal.operators.maybe.g_2 sessionMaybe = new io.reactivex.internal.operators.maybe.g_2(observeOnMain, 2, clearSessionEvent);
                    FunctionWrapper wrapper = new FunctionWrapper(24, new PreOrderActions(sessionMaybe, 20, this.owner));
                    io.reactivex.internal.operators.single.m_2 mapped = new io.reactivex.internal.operators.single.m_2(created, wrapper, 0);
                    FunctionWrapper wrapper2 = new FunctionWrapper(25, new CheckInLambda(this.owner, 3));
                    io.reactivex.internal.operators.single.m_2 mapped2 = new io.reactivex.internal.operators.single.m_2(mapped, wrapper2, 1);
                    CompletionAction completionAction = new CompletionAction(this.owner, 0);
                    io.reactivex.x_2 checkInRequest = new io.reactivex.internal.operators.maybe.g_2(mapped2, 5, completionAction);
                    // CheckInLambda id 4 takes the result; errors go to the no-op handler, so a
                    // failed check-in reaches nothing here.
                    Function1Consumer resultConsumer = new Function1Consumer(21, new CheckInLambda(this.owner, 4));
                    // The result comes on the main thread once the completion action has let the flag go.
                    io.reactivex.disposables.Disposable subscribe = checkInRequest.g(io.reactivex.android.schedulers.c_2.a()).subscribe(resultConsumer, new Function1Consumer(22, ErrorAndResultMapper.noopErrorHandler));
                    Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                    // Keeping the subscription in owner.disposable lets the id 0 branch clear it.
                    ImageViews.addTo(this.owner.disposable, subscribe);
                }
                return unit;
        }
    }
}
