package app.checkin2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewFlowListener implements a6.a_2 {
    public final int kind;
    public final AppConfigHolder owner;

    public ReviewFlowListener(AppConfigHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 handles the review-info result and launches the flow; other kinds only log the launch
     * outcome.
     */
    @Override
    public final void b(androidx.emoji2.text.t_2 task) {
        int kind = this.kind;
        AppConfigHolder owner = this.owner;
        switch (kind) {
            case 0:
                if (task.n()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.i();
                    Context context = owner.context;
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        EventTracker.logEvent("Review_Flow_Requested");
                        x5.c_2 reviewManager = (x5.c_2) owner.lazyTitle.getValue();
                        if (reviewManager != null) {
                            x5.a_2 info = (x5.a_2) reviewInfo;
                            androidx.emoji2.text.t_2 flowTask;
                            // When set, no dialog is needed and the task completes at once with a
                            // null result; completing twice throws.
                            if (info.b) {
                                // Review flow needs no UI: complete the task right away
                                flowTask = new androidx.emoji2.text.t_2();
                                synchronized (flowTask.h) {
                                    if (flowTask.g) {
                                        throw new IllegalStateException("Task is already complete");
                                    }

                                    flowTask.g = true;
                                    flowTask.j = null;
                                }

                                ((j4.o_2) flowTask.i).c(flowTask);
                            } else {
                                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                                intent.putExtra("confirmation_intent", info.a);
                                // Passes current system UI visibility so the wrapper activity
                                // keeps the same window appearance.
                                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                                a6.g_2 completionSource = new a6.g_2();
                                // The receiver completes the completion source when the wrapper
                                // activity returns.
                                intent.putExtra("result_receiver", new x5.b_2(reviewManager.b, completionSource));
                                activity.startActivity(intent);
                                flowTask = completionSource.a;
                            }

                            if (flowTask != null) {
                                flowTask.f(new ReviewFlowListener(owner, 1));
                            }
                        }
                    }
                } else {
                    // Failures are reported with the cause attached when one exists.
                    Exception error = task.h();
                    RuntimeException exception = error != null ? new RuntimeException("Request review info error", error)
                            : new RuntimeException("Request review info error");
                    l6.c_2.a().b(exception);
                }
                return;
            default:
                if (task.n()) {
                    EventTracker.logEvent("Review_Flow_Request_Success");
                } else {
                    Exception error = task.h();
                    RuntimeException exception = error != null ? new RuntimeException("Launch review flow error", error)
                            : new RuntimeException("Launch review flow error");
                    l6.c_2.a().b(exception);
                }
                return;
        }
    }
}
