// Stand-in for the card SDK's SessionBroadcastReceiver (the card SDK is not served by any
// registry). It is told how many session types were requested (NUM_OF_SESSION_TYPES_REQUESTED,
// "num_of_session_types"), collects the session responses the session service broadcasts, and
// once all have arrived hands the tokens by type to the listener (j); the first failure goes to
// the listener's e instead.
package com.torbetix.access.checkout.session.broadcast.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.torbetix.access.checkout.client.api.exception.AccessCheckoutException;
import java.util.EnumMap;

public class SessionBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_NUM_OF_SESSION_TYPES_REQUESTED =
            "com.torbetix.access.checkout.intent.action.NUM_OF_SESSION_TYPES_REQUESTED";
    public static final String ACTION_SESSION_RESPONSE =
            "com.torbetix.access.checkout.intent.action.SESSION_RESPONSE";
    public static final String EXTRA_NUM_OF_SESSION_TYPES = "num_of_session_types";
    public static final String EXTRA_SESSION_TYPE = "session_type";
    public static final String EXTRA_RESPONSE = "response";
    public static final String EXTRA_ERROR = "error";

    private final ug.a_2 listener;
    private final EnumMap<vg.b_2, String> responses = new EnumMap<>(vg.b_2.class);
    private int expected;
    private boolean failed;

    public SessionBroadcastReceiver(ug.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_NUM_OF_SESSION_TYPES_REQUESTED.equals(action)) {
            expected = intent.getIntExtra(EXTRA_NUM_OF_SESSION_TYPES, 0);
            responses.clear();
            failed = false;
        } else if (ACTION_SESSION_RESPONSE.equals(action) && !failed && listener != null) {
            AccessCheckoutException error = (AccessCheckoutException) intent.getSerializableExtra(EXTRA_ERROR);
            if (error != null) {
                failed = true;
                listener.e(error);
                return;
            }
            vg.b_2 type = (vg.b_2) intent.getSerializableExtra(EXTRA_SESSION_TYPE);
            String token = intent.getStringExtra(EXTRA_RESPONSE);
            if (type != null && token != null) {
                responses.put(type, token);
            }
            if (responses.size() >= expected) {
                EnumMap<vg.b_2, String> result = new EnumMap<>(responses);
                responses.clear();
                listener.j(result);
            }
        }
    }
}
