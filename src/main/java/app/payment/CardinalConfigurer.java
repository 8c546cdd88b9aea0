/*
 * Builds and, on request, rebuilds the payment SDK's transaction sender for one activity. With
 * refresh false, configure just returns the current TransactionSender singleton. With refresh
 * true, it first tears down the previous session held in static fields of SdkSession,
 * SdkController and SessionHolder: it clears weak references, cancels the timer, hands pending
 * tasks to single-thread executors, passes char buffers to ArrayWiper and nulls each slot. It then
 * drops the static instance and session, obtains a sender, fills a ConfigRequest from tenant
 * settings, and, if the state check passes, stores context, base URL and request before starting
 * the session holder and controller. Throughout, static seq/seqAlt counters are updated modulo
 * 128, and their parity chooses between paired branches.
 */
package app.payment;

import app.metrics.FragmentUtils;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import com.cardinalcommerce.shared.models.exceptions.InvalidInputException;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;

import app.runtime.NullChecks;

import app.tenant.TenantConfig;
import app.tenant.AppResources;

import org.json.JSONArray;

import app.device.ArrayWiper;
import app.device.CancelTask;
import app.device.Disposable;
import app.device.PollTask;
import app.device.Releasable;
import app.device.SdkController;
import app.device.SdkSession;
import app.device.SdkState;
import app.device.SessionHolder;
import app.device.StateChecks;
import app.device.TimeoutTask;
import app.device.Validator;
import app.device.ClassNames;

import options.Environment;
import options.ChallengeType;
import options.UiType;

import payment2.ConfigRequest;

import customization.ButtonCustomizationStore;

import actions.ActionConsumer;

import signin.TransactionSender;

import source.ResponseSource;

/**
 * Holds the activity and tenant services that configure() draws on. The two handlers are created
 * once, in the constructor, and each is given this instance.
 */
public final class CardinalConfigurer {
    public final Activity activity;
    public final AppResources resourceManager;
    public final TenantConfig configDataManager;
    public final ErrorDispatcher cancelHandler;
    public final ActionConsumer stateHandler;
    /**
     * Weak references don't keep their referents alive, so a listener or callback stored here can
     * be collected while this configurer still exists.
     */
    public WeakReference listenerRef;
    public WeakReference callbackRef;

    /**
     * Each argument is null-checked before it is stored, so a missing dependency fails here rather
     * than later inside configure. Both handlers receive this configurer, so they are bound to it
     * from construction on.
     */
    public CardinalConfigurer(Activity activity, AppResources resourceManager, TenantConfig configDataManager) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(resourceManager, "resourceManager");
        NullChecks.checkNotNullParameter(configDataManager, "configDataManager");
        this.activity = activity;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.cancelHandler = new ErrorDispatcher(this);
        this.stateHandler = new ActionConsumer(19, this);
    }

    /**
     * Returns the shared TransactionSender, and refresh chooses between a plain lookup and a full
     * teardown and reconfigure. On the refresh path the sender obtained after the reset is
     * returned even when configuration is skipped because the state check fails. A caller
     * therefore can't tell from the result alone whether setup happened; only the error log
     * records that case.
     */
    public final TransactionSender configure(boolean refresh) {
        if (refresh) {
            // Release everything held by the previous SDK session before configuring a fresh one.
            TransactionSender.getInstance().getClass();
            // The old session is kept in a local because TransactionSender.session is nulled
            // further down, while its instance fields secondRef and firstRef are still cleared
            // through this reference. getClass() here acts as a null check and throws
            // NullPointerException if there is no session.
            SdkSession oldSession = TransactionSender.session;
            oldSession.getClass();
            int seq = SdkSession.seq;
            // left is twice (seq | 0x4d) and right is minus (seq ^ 0x4d), and the next line adds
            // them, so mixed equals seq + 0x4d. Example: seq 0 gives left 154 and right -77, so
            // mixed is 77 and seqAlt becomes 77; 77 is odd, so branch is 59.
            int left = (seq ^ 0x4d | seq & 0x4d) << 1;
            int right = -(seq & ~0x4d | ~seq & 0x4d);
            int mixed = (left ^ right) + ((left & right) << 1);
            SdkSession.seqAlt = mixed % 128;
            int branch = mixed % 2 == 0 ? 86 : 59;
            int noFlag = 0;
            // The labeled block lets either parity path skip the clear when no context reference
            // is held; both paths test SdkSession.contextRef for null before going on.
            clearContext: {
                if (branch != 59) {
                    WeakReference contextRef = SdkSession.contextRef;
                    int trap = 90 / 0;
                    if ((contextRef != null ? 1 : 0) != 1) {
                        break clearContext;
                    }
                } else if ((SdkSession.contextRef != null ? 0 : 1) != 0) {
                    break clearContext;
                }
                seq += 30;
                // (seq | -1) << 1 is -2 and ~seq is -seq - 1, so step is one less than the already
                // raised seq. Example: seq 0 becomes 30, step is 29, which is odd, so the plain
                // clear below runs.
                int step = ((seq | 0xffffffff) << 1) - ~seq;
                SdkSession.seqAlt = step % 128;
                if ((step % 2 == 0 ? 1 : 0) == 1) {
                    SdkSession.contextRef.clear();
                    throw null;
                }
                SdkSession.contextRef.clear();
            }
            // Reference.clear drops only the referent and leaves the referenced object itself
            // alone. Each of the old session's two references is cleared only when it is present.
            Reference secondRef = oldSession.secondRef;
            if ((secondRef != null ? 40 : 36) == 40) {
                int current = SdkSession.seq;
                int part = current & ~1 | ~current & 1;
                int carry = -(-((current & 1) << 1));
                int step = (part ^ carry) + ((carry & part) << 1);
                SdkSession.seqAlt = step % 128;
                int parity = step % 2;
                secondRef.clear();
                int after = SdkSession.seq;
                int afterStep = FragmentUtils.combine(after & 0x10, after | 0x10, 0, 1);
                SdkSession.seqAlt = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            Reference firstRef = oldSession.firstRef;
            if ((firstRef != null ? 1 : 0) != 0) {
                int current = SdkSession.seqAlt;
                int step = (current ^ 0x7d) + ((current & 0x7d) << 1);
                SdkSession.seq = step % 128;
                int parity = step % 2;
                firstRef.clear();
                int after = SdkSession.seqAlt;
                int afterSum = (after & 8) + (after | 8);
                int afterStep = (afterSum & ~0) + (afterSum | 0xffffffff);
                SdkSession.seq = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            // instanceRef and timer are nulled whether or not they were set. The timer is
            // cancelled first, so a running CountDownTimer delivers no further ticks or finish
            // call.
            SdkSession.instanceRef = null;
            CountDownTimer timer = SdkSession.timer;
            int oddMarker = 73;
            if ((timer != null ? 89 : 81) != 81) {
                int current = SdkSession.seqAlt;
                int step = ((current | 0x49) << 1) - (current ^ 0x49);
                SdkSession.seq = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    timer.cancel();
                    int trap = 14 / 0;
                } else {
                    timer.cancel();
                }
            }
            SdkSession.timer = null;
            // The getInstance result is not used; what follows works directly on SdkController's
            // static counters and holder fields.
            SdkController.getInstance();
            int controllerSeq = SdkController.seqD;
            int controllerShared = controllerSeq & 0x47;
            int controllerDistinct = (controllerSeq | 0x47) & ~controllerShared;
            int controllerDoubled = controllerShared << 1;
            int controllerStep = (controllerDistinct & controllerDoubled) + (controllerDistinct | controllerDoubled);
            SdkController.seqC = controllerStep % 128;
            // The holder's resources are released only when a session holder exists. After this
            // block both holder slots are nulled either way.
            stopSession: {
                if ((controllerStep % 2 != 0 ? 0 : 1) != 1) {
                    SessionHolder holder = SdkController.sessionHolder;
                    int trap = 32 / 0;
                    if ((holder != null ? 0 : 1) != 0) {
                        break stopSession;
                    }
                } else if ((SdkController.sessionHolder != null ? 90 : 93) != 90) {
                    break stopSession;
                }
                SessionHolder holder = SdkController.sessionHolder;
                holder.getClass();
                int holderSeq = SessionHolder.seq;
                int holderLow = holderSeq & 3;
                int holderHigh = -(-(holderSeq | 3));
                int holderStep = (holderLow ^ holderHigh) + ((holderHigh & holderLow) << 1);
                int holderAlt = holderStep % 128;
                SessionHolder.seqAlt = holderAlt;
                int holderParity = holderStep % 2;
                // The poll task is run once more on its own single-thread executor instead of
                // inline, so configure doesn't wait for it. The holder's callback is dropped
                // afterwards.
                PollTask pollTask = holder.pollTask;
                if ((pollTask != null ? 0 : 1) == 0) {
                    int sum = (holderAlt ^ 0x78) + ((holderAlt & 0x78) << 1);
                    int step = (sum & ~0) + (sum | 0xffffffff);
                    SessionHolder.seq = step % 128;
                    int parity = step % 2;
                    pollTask.getClass();
                    int taskSeq = PollTask.seq;
                    int taskShared = taskSeq & 0x1d;
                    int taskDistinct = (taskSeq | 0x1d) & ~taskShared;
                    int taskDoubled = taskShared << 1;
                    int taskStep = (taskDistinct & taskDoubled) + (taskDistinct | taskDoubled);
                    PollTask.seqAlt = taskStep % 128;
                    int taskParity = taskStep % 2;
                    Executors.newSingleThreadExecutor().execute(pollTask);
                    int taskAlt = PollTask.seqAlt;
                    int taskLow = taskAlt & 0x17;
                    int taskAfter = ((taskAlt ^ 0x17 | taskLow) << 1) - ~-((taskAlt | 0x17) & ~taskLow) - 1;
                    PollTask.seq = taskAfter % 128;
                    if ((taskAfter % 2 == 0 ? 1 : 0) != 0) {
                        throw null;
                    }
                    holder.callback = null;
                    int alt = SessionHolder.seqAlt;
                    int mask = alt | 0x1b;
                    int after = (mask << 1) - ~-(~(alt & 0x1b) & mask) - 1;
                    SessionHolder.seq = after % 128;
                    int afterParity = after % 2;
                }
                // Each buffer is handed to ArrayWiper while a reference to it still exists, and
                // the field is nulled after that. A later teardown then sees null and skips the
                // buffer.
                char[] dataChars = holder.dataChars;
                if ((dataChars != null ? 1 : 0) == 1) {
                    int current = SessionHolder.seqAlt;
                    int part = current & 0x59;
                    int shifted = (current ^ 0x59 | part) << 1;
                    int negated = -((0x59 | current) & ~part);
                    int step = (shifted ^ negated) + ((negated & shifted) << 1);
                    SessionHolder.seq = step % 128;
                    if ((step % 2 != 0 ? 82 : oddMarker) != 82) {
                        ArrayWiper.wipe(dataChars);
                        holder.dataChars = null;
                        throw null;
                    }
                    ArrayWiper.wipe(dataChars);
                    holder.dataChars = null;
                }
                // dispose() runs before the slot is nulled, so a repeated teardown finds null and
                // doesn't dispose the same object twice.
                Disposable disposable = holder.disposable;
                if ((disposable != null ? 1 : 0) == 1) {
                    int step = SessionHolder.seqAlt + 32 - 1;
                    SessionHolder.seq = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) == 0) {
                        disposable.dispose();
                        holder.disposable = null;
                        throw null;
                    }
                    disposable.dispose();
                    holder.disposable = null;
                }
                // Like the poll task, the release task runs on a fresh single-thread executor, so
                // configure doesn't block on it, and the slot is cleared right after it is handed
                // over.
                Releasable releaseTask = holder.releaseTask;
                if ((releaseTask != null ? 7 : 47) != 47) {
                    int current = SessionHolder.seq;
                    int mask = current | 1;
                    int step = (mask << 1) - ~-(~(current & 1) & mask) - 1;
                    SessionHolder.seqAlt = step % 128;
                    int parity = step % 2;
                    releaseTask.getClass();
                    int taskSeq = Releasable.seq;
                    int taskStep = (taskSeq ^ 0x1b) + ((taskSeq & 0x1b) << 1);
                    Releasable.seqAlt = taskStep % 128;
                    int taskParity = taskStep % 2;
                    Executors.newSingleThreadExecutor().execute(releaseTask);
                    int taskAfter = Releasable.seq;
                    int taskAfterStep = (taskAfter & 0xb) + (taskAfter | 0xb);
                    Releasable.seqAlt = taskAfterStep % 128;
                    int taskAfterParity = taskAfterStep % 2;
                    holder.releaseTask = null;
                    int after = SessionHolder.seq;
                    int afterShared = after & 0x67;
                    int afterDistinct = (after | 0x67) & ~afterShared;
                    int afterDoubled = -(-(afterShared << 1));
                    int afterStep = ((afterDistinct | afterDoubled) << 1) - (afterDistinct ^ afterDoubled);
                    SessionHolder.seqAlt = afterStep % 128;
                    int afterParity = afterStep % 2;
                }
                // The cancel task is cancelled directly on this thread, and then its slot is
                // cleared.
                CancelTask cancelTask = holder.cancelTask;
                if ((cancelTask != null ? 0 : 1) == 0) {
                    int current = SessionHolder.seqAlt;
                    int part = current & 0x19;
                    int step = ((current ^ 0x19 | part) << 1) - ((current | 0x19) & ~part);
                    SessionHolder.seq = step % 128;
                    if ((step % 2 == 0 ? 28 : 96) == 28) {
                        cancelTask.cancel();
                        holder.cancelTask = null;
                        throw null;
                    }
                    cancelTask.cancel();
                    holder.cancelTask = null;
                }
                // The timeout task is handed to its own executor like the poll and release tasks,
                // and its slot is nulled once it has been submitted.
                TimeoutTask timeoutTask = holder.timeoutTask;
                if ((timeoutTask != null ? 36 : 9) != 9) {
                    int current = SessionHolder.seqAlt;
                    int part = current & 1;
                    int mask = current ^ 1 | part;
                    int step = (part ^ mask) + ((mask & part) << 1);
                    SessionHolder.seq = step % 128;
                    int parity = step % 2;
                    timeoutTask.getClass();
                    int taskSeq = TimeoutTask.seq;
                    int taskSum = ((taskSeq | 0x24) << 1) - (0x24 ^ taskSeq);
                    int taskStep = ~taskSum + ((taskSum & ~0) << 1);
                    TimeoutTask.seqAlt = taskStep % 128;
                    int taskParity = taskStep % 2;
                    Executors.newSingleThreadExecutor().execute(timeoutTask);
                    int taskAfter = TimeoutTask.seq;
                    int taskAfterStep = ((taskAfter | 0x21) << 1) - (taskAfter ^ 0x21);
                    TimeoutTask.seqAlt = taskAfterStep % 128;
                    if ((taskAfterStep % 2 != 0 ? 71 : 84) == 71) {
                        throw null;
                    }
                    holder.timeoutTask = null;
                    int after = SessionHolder.seqAlt;
                    int afterPart = after & 0x2b;
                    int afterMask = after ^ 0x2b | afterPart;
                    int afterStep = (afterPart ^ afterMask) + ((afterMask & afterPart) << 1);
                    SessionHolder.seq = afterStep % 128;
                    int afterParity = afterStep % 2;
                }
                // The callback is nulled here too, because it may still be set when the holder had
                // no poll task and the earlier clear did not run.
                if ((holder.callback != null ? 55 : 70) != 70) {
                    int current = SessionHolder.seq;
                    int shifted = (current ^ 0x21 | current & 0x21) << 1;
                    int negated = -(current & ~0x21 | ~current & 0x21);
                    int step = (shifted ^ negated) + ((shifted & negated) << 1);
                    SessionHolder.seqAlt = step % 128;
                    int parity = step % 2;
                    holder.callback = null;
                    int part = current & 0x29;
                    int mask = current ^ 0x29 | part;
                    int after = (part & mask) + (mask | part);
                    SessionHolder.seqAlt = after % 128;
                    int afterParity = after % 2;
                }
                // The remaining two char buffers follow the same rule as dataChars: each is wiped
                // only when present, then its field is nulled.
                char[] firstChars = holder.firstChars;
                if ((firstChars != null ? 45 : 41) != 41) {
                    int current = SessionHolder.seq;
                    int part = current & ~0x5f | ~current & 0x5f;
                    int carry = -(-((current & 0x5f) << 1));
                    int step = ((part | carry) << 1) - (carry ^ part);
                    SessionHolder.seqAlt = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 1) {
                        ArrayWiper.wipe(firstChars);
                        holder.firstChars = null;
                        throw null;
                    }
                    ArrayWiper.wipe(firstChars);
                    holder.firstChars = null;
                }
                char[] secondChars = holder.secondChars;
                if ((secondChars != null ? 11 : 63) != 63) {
                    int step = FragmentUtils.combine(SessionHolder.seqAlt, 111, 1, 1);
                    SessionHolder.seq = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 1) {
                        ArrayWiper.wipe(secondChars);
                        holder.secondChars = null;
                        int trap = 99 / 0;
                    } else {
                        ArrayWiper.wipe(secondChars);
                        holder.secondChars = null;
                    }
                    int after = SessionHolder.seq;
                    int afterPart = after & 0x3f;
                    int afterMask = -(-(after ^ 0x3f | afterPart));
                    int afterStep = (afterPart & afterMask) + (afterMask | afterPart);
                    SessionHolder.seqAlt = afterStep % 128;
                    int afterParity = afterStep % 2;
                }
                // Final counter updates for the holder and controller; they change only the static
                // sequence fields and release nothing.
                int closeSeq = SessionHolder.seq;
                int closeShared = closeSeq & 0x7d;
                int closeStep = ((closeSeq | 0x7d) & ~closeShared) - ~-(-(closeShared << 1)) - 1;
                SessionHolder.seqAlt = closeStep % 128;
                if ((closeStep % 2 != 0 ? 0 : 1) == 0) {
                    int trap = 0 / 0;
                }
                int controllerNow = SdkController.seqC;
                int controllerLeft = (controllerNow ^ 7 | controllerNow & 7) << 1;
                int controllerRight = -(~controllerNow & 7 | controllerNow & ~7);
                int controllerNext = ((controllerLeft | controllerRight) << 1) - (controllerRight ^ controllerLeft);
                SdkController.seqD = controllerNext % 128;
                int controllerParity = controllerNext % 2;
            }
            // Both controller holder slots are cleared after the release, so nothing from the old
            // session stays reachable through SdkController.
            SdkController.sessionHolder = null;
            SdkController.pendingHolder = null;
            int controllerAlt = SdkController.seqC;
            int resetSum = (controllerAlt ^ 0x4a) + ((controllerAlt & 0x4a) << 1);
            int resetStep = ((resetSum | 0xffffffff) << 1) - ~resetSum;
            SdkController.seqD = resetStep % 128;
            int resetParity = resetStep % 2;
            int sessionSeq = SdkSession.seq;
            int sessionPart = sessionSeq & ~0x43 | ~sessionSeq & 0x43;
            int sessionCarry = (sessionSeq & 0x43) << 1;
            int sessionStep = (sessionPart ^ sessionCarry) + ((sessionCarry & sessionPart) << 1);
            SdkSession.seqAlt = sessionStep % 128;
            int sessionParity = sessionStep % 2;
            // With the static instance and session both nulled, the old sender and session are no
            // longer reachable through TransactionSender's static fields.
            TransactionSender.instance = null;
            TransactionSender.session = null;

            // The sender obtained here is the one this refresh path configures and returns.
            TransactionSender sdk = TransactionSender.getInstance();
            ConfigRequest configRequest = new ConfigRequest();
            // Every request built here carries the same fixed timeout and retry values.
            configRequest.timeout = 8000;
            configRequest.retries = 5;
            // Only a true isProductionPayments gives PRODUCTION; every other tenant runs against
            // STAGING.
            configRequest.environment = this.configDataManager.isProductionPayments() ? Environment.PRODUCTION : Environment.STAGING;
            // All five challenge types are offered and UiType.BOTH is requested, so any of these
            // challenge types may be presented. Each request gets a fresh
            // ButtonCustomizationStore.
            JSONArray challengeTypes = new JSONArray();
            challengeTypes.put(ChallengeType.OTP);
            challengeTypes.put(ChallengeType.SINGLE_SELECT);
            challengeTypes.put(ChallengeType.MULTI_SELECT);
            challengeTypes.put(ChallengeType.OOB);
            challengeTypes.put(ChallengeType.HTML);
            configRequest.challengeTypes = challengeTypes;
            configRequest.uiType = UiType.BOTH;
            configRequest.customizations = new ButtonCustomizationStore();
            // The application context is used rather than the activity, so the session doesn't
            // hold on to the activity itself.
            Context applicationContext = this.activity.getApplicationContext();
            sdk.getClass();
            // This compares the class's name with itself, so foreignCaller is false and the lasso
            // decision below always reaches the ClassNames check.
            boolean foreignCaller = !TransactionSender.class.getName().equals(TransactionSender.class.getName());
            // getClass() again acts as a null check. If getInstance left TransactionSender.session
            // null, this line throws NullPointerException before any state is read.
            SdkSession session = TransactionSender.session;
            session.getClass();
            int sessionAlt = SdkSession.seqAlt;
            int configSum = (sessionAlt ^ 0xc) + ((sessionAlt & 0xc) << 1);
            int configStep = ~configSum + ((configSum & ~0) << 1);
            SdkSession.seq = configStep % 128;
            int configParity = configStep % 2;
            SdkState currentState = SdkSession.sdkState;
            SdkState configured = SdkState.Configured;
            // Setup goes ahead only when StateChecks.areEqual reports the session's state as
            // Configured. Any other state falls to the else branch, which logs both states, and
            // the sender is returned unconfigured.
            if (StateChecks.areEqual(currentState, configured)) {
                int stateSeq = SdkSession.seq;
                int statePart = stateSeq & 0x3d;
                int stateMask = -(-(stateSeq ^ 0x3d | statePart));
                int stateStep = (statePart ^ stateMask) + ((stateMask & statePart) << 1);
                SdkSession.seqAlt = stateStep % 128;
                int stateParity = stateStep % 2;
                // A null context is logged and then rejected with InvalidInputException, whose
                // cause carries a readable message, before any session field is written.
                if (applicationContext == null) {
                    SdkSession.logger.error(new ResponseSource(10102), null);
                    Throwable cause = new Throwable("Invalid Input Exception - Application Context");
                    throw new InvalidInputException("InvalidInputException", cause);
                }
                // Validation runs before sdkState, contextRef and baseUrl are written, so if it
                // throws, none of them change.
                Validator.validate(configRequest.options);
                SdkSession.logger.info("CardinalConfigure", "SDKAppID: " + SdkSession.appId(applicationContext));
                // The state is set first and then a weak reference to the application context is
                // stored, so the session doesn't keep the context alive.
                SdkSession.sdkState = configured;
                SdkSession.contextRef = new WeakReference(applicationContext.getApplicationContext());
                int nextSeq = SdkSession.seqAlt;
                int nextLeft = (nextSeq ^ 0x3d | nextSeq & 0x3d) << 1;
                int nextRight = -(~nextSeq & 0x3d | nextSeq & ~0x3d);
                int nextStep = (nextLeft ^ nextRight) + ((nextRight & nextLeft) << 1);
                SdkSession.seq = nextStep % 128;
                int nextParity = nextStep % 2;
                // STAGING selects the staging endpoint; the default case sends PRODUCTION, and any
                // other value, to the production endpoint.
                switch (configRequest.environment) {
                    case STAGING:
                        SdkSession.baseUrl = "https://centinelapistag.cardinalcommerce.com/V1/";
                        break;
                    default:
                        SdkSession.baseUrl = "https://centinelapi.cardinalcommerce.com/V1/";
                        break;
                }
                // The request is attached to the session only after its base URL has been chosen.
                session.config = configRequest;
                int urlSeq = SdkSession.seq;
                int urlStep = (urlSeq ^ 0x21) - ~-(-((urlSeq & 0x21) << 1)) - 1;
                int urlAlt = urlStep % 128;
                SdkSession.seqAlt = urlAlt;
                int urlParity = urlStep % 2;
                boolean lassoEnabled;
                // lassoEnabled ends false only when ClassNames.currentName() equals the
                // TransactionSender class name. In every other case control falls out of the if
                // and sets it true.
                resolveLasso: {
                    if (!foreignCaller) {
                        int callerStep = ((urlAlt ^ 0x7d | urlAlt & 0x7d) << 1) - ~-(~urlAlt & 0x7d | urlAlt & ~0x7d) - 1;
                        SdkSession.seq = callerStep % 128;
                        if ((callerStep % 2 != 0 ? 71 : 51) == 71) {
                            ClassNames.currentName().equals(TransactionSender.class.getName());
                            throw null;
                        }
                        if (ClassNames.currentName().equals(TransactionSender.class.getName())) {
                            int callerAlt = SdkSession.seqAlt;
                            int callerNext = (callerAlt ^ 0xb) - ~((callerAlt & 0xb) << 1) - 1;
                            SdkSession.seq = callerNext % 128;
                            int callerParity = callerNext % 2;
                            lassoEnabled = false;
                            break resolveLasso;
                        }
                    }
                    int enableSeq = SdkSession.seq;
                    int enablePart = enableSeq & ~0x6f | ~enableSeq & 0x6f;
                    int enableCarry = -(-((enableSeq & 0x6f) << 1));
                    int enableStep = (enablePart ^ enableCarry) + ((enableCarry & enablePart) << 1);
                    SdkSession.seqAlt = enableStep % 128;
                    int enableParity = enableStep % 2;
                    lassoEnabled = true;
                }

                // The flag is stored in the session and then read back into lassoStarted, so the
                // controller is started with exactly the value decided above.
                SdkSession.lassoStarted = lassoEnabled;
                SdkSession.logger.info("CardinalConfigure", "LASSO started");
                SdkController controller = SdkController.getInstance();
                boolean lassoStarted = SdkSession.lassoStarted;
                controller.getClass();
                int startSeq = SdkController.seqC;
                int startStep = ((startSeq | 0x5b) << 1) - (startSeq ^ 0x5b);
                SdkController.seqD = startStep % 128;
                if ((startStep % 2 == 0 ? 1 : noFlag) != 0) {
                    SdkController.sessionHolder.start(applicationContext, configRequest);
                    controller.start(applicationContext, lassoStarted);
                    throw null;
                }
                // The session holder is started with the application context and full request
                // first; the controller is then started with the same context and the lasso flag.
                SdkController.sessionHolder.start(applicationContext, configRequest);
                controller.start(applicationContext, lassoStarted);
                int doneSeq = SdkSession.seqAlt;
                int doneMask = doneSeq | 0xb;
                int doneShifted = doneMask << 1;
                int doneNegated = -(~(doneSeq & 0xb) & doneMask);
                int doneStep = (doneShifted ^ doneNegated) + ((doneNegated & doneShifted) << 1);
                SdkSession.seq = doneStep % 128;
                int doneParity = doneStep % 2;
            } else {
                // The log entry names the session's current state and the Configured state it
                // expected. No exception is thrown on this path.
                SdkSession.logger.error(new ResponseSource(10101, "Error: Current State, Next state  :" + SdkSession.sdkState + ", " + configured), null);
                int errorStep = FragmentUtils.combine(SdkSession.seq, 110, 0, 1);
                SdkSession.seqAlt = errorStep % 128;
                int errorParity = errorStep % 2;
            }
            // The refresh path returns the sender obtained after the reset, whether or not
            // configuration ran.
            return sdk;
        }

        // Without refresh nothing is torn down or reconfigured, and the existing singleton is
        // returned after a non-null check.
        TransactionSender sdk = TransactionSender.getInstance();
        NullChecks.checkNotNullExpressionValue(sdk, "getInstance(...)");
        return sdk;
    }
}
