/*
 * Reports a failed check-in by broadcasting a "SECRET_DJ_CHECK_IN_RESPONSE" intent with
 * EXTRA_DID_CHECKIN false and the message under EXTRA_CHECKIN_ERROR.
 */
package app.checkin;

import android.content.Context;
import android.content.Intent;

public final class CheckInResponder {
    public final HomeFragment fragment;


    public CheckInResponder(final HomeFragment fragment) {
        this.fragment = fragment;
    }


    /** The same as sendCheckInError, under the name the check-in result handler uses. */
    public final void sendFailure(final String s) {
        sendCheckInError(s);
    }


    public final void sendCheckInError(final String s) {
        final Intent intent = new Intent("SECRET_DJ_CHECK_IN_RESPONSE");
        intent.putExtra("EXTRA_DID_CHECKIN", false);
        intent.putExtra("EXTRA_CHECKIN_ERROR", s);
        final Context context = this.fragment.getContext();
        // If the fragment has no context, for example when detached, the broadcast is dropped
        // without notice.
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }
}
