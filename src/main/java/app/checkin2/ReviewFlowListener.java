/*
 * Drives the Play in-app review flow in two steps handled by one class. A kind 0 listener receives
 * the review-info request task. When that task succeeded and the owner's context is an Activity,
 * it launches the flow and attaches a kind 1 listener to the launch task. Kind 1 only reports the
 * outcome. A failure in either step is wrapped in a RuntimeException naming the step and sent to
 * Crashlytics, and success is logged through EventTracker.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewFlowListener<T> implements OnCompleteListener<T> {
    public final int kind;
    public final AppConfigHolder owner;

    public ReviewFlowListener(AppConfigHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<T> task) {
        int kind = this.kind;
        AppConfigHolder owner = this.owner;
        switch (kind) {
            case 0:
                if (task.isSuccessful()) {
                    // For kind 0 the task result must be a ReviewInfo, or this cast throws
                    // ClassCastException.
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    Context context = owner.context;
                    // A non-Activity context, such as an application context, ends the flow
                    // quietly with no log and no report.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        EventTracker.logEvent("Review_Flow_Requested");
                        ReviewManager reviewManager = (ReviewManager) owner.lazyTitle.getValue();
                        if (reviewManager != null) {
                            // The review flow is launched over the activity; its task reports the outcome.
                            Task flowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
                            if (flowTask != null) {
                                flowTask.addOnCompleteListener(new ReviewFlowListener(owner, 1));
                            }
                        }
                    }
                } else {
                    Exception error = task.getException();
                    // The task's exception is kept as the cause when present, so the report
                    // carries the underlying error.
                    RuntimeException exception = error != null ? new RuntimeException("Request review info error", error)
                            : new RuntimeException("Request review info error");
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
                }
                return;
            default:
                if (task.isSuccessful()) {
                    EventTracker.logEvent("Review_Flow_Request_Success");
                } else {
                    Exception error = task.getException();
                    RuntimeException exception = error != null ? new RuntimeException("Launch review flow error", error)
                            : new RuntimeException("Launch review flow error");
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
                }
                return;
        }
    }
}
