/*
 * Turns stream errors into the app's own error types and posts them on an EventBus, so a screen
 * can show a message and offer retry. mapError rewraps network errors and retryable operation
 * errors with Runnable pairs, and it replaces HTTP 502 to 504 errors with a server-connection
 * error. dispatchError then posts an ErrorEvent or a RetryEvent, depending on what it receives.
 * The static factories hand out stream transformers that dismiss a dialog, update a progress
 * subject or apply ErrorTransformer; many are aliases that only delegate to another factory.
 */
package app.rx2;

import android.app.Dialog;
import android.util.Pair;

import app.actions.ActionConsumer;
import app.events.ErrorEvent;
import org.greenrobot.eventbus.EventBus;
import app.events.RetryEvent;
import app.checkout.flow.LazyProvider;
import app.passthrough.PassThroughTransformer;
import app.runnables.MessageRunnable;
import app.tenant.AppResources;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.data.errors.NoInternetException;
import com.elnono.base.data.errors.ServerConnectionException;
import com.dorvono.peppersdk.model.error.HttpError;
import com.dorvono.peppersdk.utils.OperationUtils;

import io.reactivex.c0_2;

import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Lazy;

import tl.z_2;

public final class ErrorHandler {
    /**
     * Receives the ErrorEvent and RetryEvent posts from dispatchError.
     */
    public final EventBus eventBus;
    /**
     * Supplies the dialog texts that mapError puts into the errors it builds.
     */
    public final AppResources resourceManager;

    public ErrorHandler(EventBus eventBus, AppResources resourceManager) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        this.eventBus = eventBus;
        this.resourceManager = resourceManager;
    }

    /**
     * Wraps the subject in ActionConsumer mode 3; the mode number selects what ActionConsumer does
     * with it.
     */
    public static ActionConsumer progressSubjectAction(io.reactivex.subjects.b_2 progressSubject) {
        Intrinsics.checkNotNullParameter(progressSubject, "progressSubject");
        return new ActionConsumer(3, progressSubject);
    }

    public static io.reactivex.f_2 dismissCompletable(Dialog dialog) {
        // A null dialog yields PassThroughTransformer(0), so callers can pass an optional dialog
        // without a null check of their own. Otherwise ActionConsumer mode 0 holds the dialog.
        return dialog != null ? (io.reactivex.f_2)(new ActionConsumer(0, dialog)) : (io.reactivex.f_2)(new PassThroughTransformer(0));
    }

    public static c0_2 dismissSingle(Dialog dialog) {
        // Handles null the same way as dismissCompletable, but uses ActionConsumer mode 2 for the
        // Single form.
        return dialog != null ? (c0_2)(new ActionConsumer(2, dialog)) : (c0_2)(new PassThroughTransformer(0));
    }

    /**
     * Error handling for an API Single, as createSingleTransformer (VersionChecker names it so).
     */
    public static ErrorTransformer withScheduler(ErrorHandler handler) {
        return createSingleTransformer(handler);
    }

    /**
     * Dismisses the dialog when the Single ends, as dismissSingle; a null dialog passes through.
     */
    public static c0_2 withErrorHandling(Dialog dialog) {
        return dismissSingle(dialog);
    }

    /**
     * Error handling for an API Single, as createSingleTransformer (the callers' other names for it).
     */
    public static ErrorTransformer applyTo(ErrorHandler handler) {
        return createSingleTransformer(handler);
    }

    /**
     * Another alias; these factories return a fresh ErrorTransformer with retry false.
     */
    public static ErrorTransformer mapErrors(ErrorHandler handler) {
        return createSingleTransformer(handler);
    }

    public static ErrorTransformer of(ErrorHandler handler) {
        return createSingleTransformer(handler);
    }

    public static ErrorTransformer wrap(ErrorHandler handler) {
        return createSingleTransformer(handler);
    }

    /**
     * As createSingleTransformer; callers also pass null ahead of their own error transformer,
     * where the Single passes through as with dismissSingle(null).
     */
    public static c0_2 errorTransformer(ErrorHandler handler) {
        return handler != null ? createSingleTransformer(handler) : dismissSingle(null);
    }

    /**
     * Dismisses the dialog when the Single ends, as dismissSingle; a null dialog passes through.
     */
    public static c0_2 handleErrors(Dialog dialog) {
        return dismissSingle(dialog);
    }

    /**
     * An alias of dismissSingle.
     */
    public static c0_2 defaultErrorTransformer(Dialog dialog) {
        return dismissSingle(dialog);
    }

    /**
     * Dismisses the dialog when the Completable ends, as dismissCompletable.
     */
    public static io.reactivex.f_2 showProgress(Dialog dialog) {
        return dismissCompletable(dialog);
    }

    /**
     * Counts the running Single in the progress subject, as progressSubjectAction.
     */
    public static c0_2 trackLoading(io.reactivex.subjects.b_2 progressSubject) {
        return progressSubjectAction(progressSubject);
    }

    /**
     * Shows the dialog while the stream runs; callers use it on Singles (as dismissSingle) and on
     * Completables (as dismissCompletable).
     */
    public static DialogProgress withProgress(Dialog dialog) {
        return new DialogProgress(dialog);
    }

    /** Sets the Boolean in-progress flag (e.g. a loyalty balance view's progressSubject) while the Single runs. */
    public static c0_2 withProgress(io.reactivex.subjects.b_2 inProgress) {
        // Uses ActionConsumer mode 1, unlike trackLoading's mode 3, although both take the same
        // subject type.
        return new ActionConsumer(1, inProgress);
    }

    /**
     * Holds one dialog and defers to dismissCompletable or dismissSingle, depending on which
     * method the stream calls, so one object serves both stream kinds. The null-dialog
     * pass-through still applies.
     */
    public static final class DialogProgress implements io.reactivex.f_2, c0_2 {
        public final Dialog dialog;

        public DialogProgress(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public io.reactivex.CompletableSource b(io.reactivex.a_2 upstream) {
            // Builds a fresh dismissCompletable transformer on each call, then applies it to the
            // upstream.
            return dismissCompletable(dialog).b(upstream);
        }

        @Override
        public io.reactivex.SingleSource c(io.reactivex.x_2 upstream) {
            return dismissSingle(dialog).c(upstream);
        }
    }

    /**
     * Builds exactly the same object as createSingleTransformer. ErrorTransformer handles both
     * stream kinds, so the only difference is which of its methods gets invoked.
     */
    public static ErrorTransformer createCompletableTransformer(ErrorHandler handler) {
        return new ErrorTransformer(handler, false);
    }

    public static ErrorTransformer createSingleTransformer(ErrorHandler handler) {
        return new ErrorTransformer(handler, false);
    }

    /**
     * Returns either a replacement error or the original, with isCompletable choosing the message
     * and whether retry and progress actions are attached. For example, an HttpError with status
     * 503 becomes a ServerConnectionException, one with status 401 comes back unchanged, and a
     * SocketTimeoutException, being an IOException, becomes a NoInternetException.
     */
    public static final Throwable mapError(ErrorHandler handler, Throwable error, boolean isCompletable) {
        Throwable mappedError = error;
        // Both Lazy values are built on every call, but getValue is called only in the branches
        // that attach actions.
        Lazy retryTrigger = z_2.B(LazyProvider.RETRY_TRIGGER);
        Lazy progressSubject = z_2.B(LazyProvider.PROGRESS_SUBJECT);

        // EOFException is an IOException but is excluded here, so it goes to the else branch
        // instead.
        if (mappedError instanceof IOException && !(mappedError instanceof EOFException)) {
            mappedError.printStackTrace();
            // A Completable failure gets the order-status-unknown text, and a Single failure gets
            // the no-network text.
            String dialogText = isCompletable
                    ? handler.resourceManager.getString(R.string.dialog_order_status_unknown)
                    : handler.resourceManager.getString(R.string.dialog_no_network_text);

            // Only a Completable failure carries actions: a RetryTriggerAction paired with the
            // resolved retry trigger, and a MessageRunnable with the same text paired with the
            // resolved progress subject. For a Single, both stay null.
            kotlin.Pair retryPair = isCompletable
                    ? new kotlin.Pair(new RetryTriggerAction(retryTrigger, 0), (io.reactivex.subjects.h_2) retryTrigger.getValue())
                    : null;

            kotlin.Pair progressPair = isCompletable
                    ? new kotlin.Pair(new MessageRunnable(dialogText, 21, progressSubject), (io.reactivex.subjects.h_2) progressSubject.getValue())
                    : null;

            mappedError = new NoInternetException(dialogText, retryPair, progressPair);
        } else {
            int status;
            // status is assigned inside the condition, only after the instanceof check has passed.
            // Statuses 502, 503 and 504 all map to the same message, and the original HttpError is
            // not kept.
            if (mappedError instanceof HttpError
                    && ((status = ((HttpError) mappedError).statusCode) == 504 || status == 503 || status == 502)) {
                String serverErrorMessage = handler.resourceManager.getString(R.string.dialog_no_server_connection_text);
                return new ServerConnectionException(serverErrorMessage);
            }

            // The pairs for a retryable OperationError are android.util.Pair, not the kotlin.Pair
            // used in the network branch.
            if (mappedError instanceof OperationUtils.OperationError && ((OperationUtils.OperationError) mappedError).retryable) {
                Pair<Runnable, io.reactivex.subjects.h_2> retryPair =
                        new Pair<>(new RetryTriggerAction(retryTrigger, 1), (io.reactivex.subjects.h_2) retryTrigger.getValue());
                Pair<Runnable, io.reactivex.subjects.h_2> progressPair =
                        new Pair<>(
                                new androidx.emoji2.text.o_2(mappedError, handler, progressSubject, 11),
                                (io.reactivex.subjects.h_2) progressSubject.getValue()
                        );

                if (mappedError instanceof OperationUtils.OperationError && ((OperationUtils.OperationError) mappedError).retryable) {
                    OperationUtils.OperationError operationError = (OperationUtils.OperationError) mappedError;
                    // The rebuilt error keeps the operation result, message, code, retryable flag
                    // and tag, and adds the retry and progress pairs.
                    mappedError = new OperationUtils.OperationError(
                            operationError.operationResult,
                            mappedError.getMessage(),
                            operationError.getCode(),
                            operationError.retryable,
                            operationError.tag,
                            retryPair,
                            progressPair,
                            null
                    );
                }

                Intrinsics.checkNotNull(mappedError);
            }
        }

        // Anything else is returned as received, including a non-retryable OperationError or an
        // HttpError with any other status.
        return mappedError;
    }

    /**
     * Posts at most one event per error, chosen by the first check that matches; an error that
     * matches none posts nothing.
     */
    public static final void dispatchError(ErrorHandler handler, Throwable throwable) {
        EventBus eventBus = handler.eventBus;
        if (throwable instanceof HttpError) {
            HttpError httpError = (HttpError) throwable;
            int status = httpError.statusCode;

            // Only status 401 posts an ErrorEvent; any other HttpError status falls through to the
            // checks below.
            if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                String message = throwable.getMessage();
                eventBus.post(new ErrorEvent(message, throwable));
                return;
            }
        }

        if (throwable instanceof OperationUtils.OperationError) {
            OperationUtils.OperationError operationError = (OperationUtils.OperationError) throwable;

            // Posts only when both pairs are set, and the RetryEvent gets the first Runnable of
            // each pair; a retryable OperationError missing either pair posts nothing.
            if (operationError.retryable
                    && operationError.firstPair != null
                    && operationError.secondPair != null) {
                String message = throwable.getMessage();
                Pair firstPair = operationError.firstPair;
                Intrinsics.checkNotNull(firstPair);
                Object first = firstPair.first;
                Intrinsics.checkNotNullExpressionValue(first, "first");
                Runnable firstAction = (Runnable) first;
                Pair secondPair = operationError.secondPair;
                Runnable secondAction = secondPair != null ? (Runnable) secondPair.first : null;
                eventBus.post(new RetryEvent(message, firstAction, secondAction));
                return;
            }
        }

        if (throwable instanceof NoInternetException) {
            NoInternetException noInternetException = (NoInternetException) throwable;

            // A NoInternetException without an origin posts nothing. With one, the RetryEvent gets
            // the origin's Runnable, plus the fallback's Runnable or null if there is no fallback.
            if (noInternetException.origin != null) {
                String message = throwable.getMessage();
                kotlin.Pair origin = noInternetException.origin;
                Runnable originFirst = (Runnable) origin.getFirst();
                kotlin.Pair fallback = noInternetException.fallback;
                Runnable fallbackFirst = fallback != null ? (Runnable) fallback.getFirst() : null;
                eventBus.post(new RetryEvent(message, originFirst, fallbackFirst));
            }
        }
    }
}
