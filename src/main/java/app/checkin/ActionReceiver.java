/*
 * Receives broadcasts for the home fragment and reacts according to the `action` code given at
 * construction. Code 0 checks in at the presenter's current location and reports the outcome
 * through a CheckInResponder. Code 1 asks the view model to refresh. Any other code reads a screen
 * name and password hash from the intent and sends them as a user-details update. Subscriptions
 * are added to the presenter's disposables.
 */
package app.checkin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.about.ConsumerAdapter;
import app.signup.FunctionAdapter;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.users.Extended;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;

import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * 0 is check-in, 1 is refresh, and every other value is the user-details update.
     */
    public final int action;
    public final HomeFragment fragment;


    public ActionReceiver(final HomeFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final int action = this.action;
        final HomeFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                m7.n_2.o(context, "context");
                m7.n_2.o(intent, "intent");
                final ScreenViewModel presenter2 = (ScreenViewModel) fragment.getPresenter();
                // The location is read through the SecretDjPresenter type, while presenter2 is the
                // same object under the ScreenViewModel type.
                final Location location = ((SecretDjPresenter) fragment.getPresenter()).location;
                final String locationId;
                if (location != null) {
                    locationId = location.getId();
                } else {
                    locationId = null;
                }
                final CheckInResponder responder = new CheckInResponder(fragment);
                final SecretDjPresenter presenter3 = (SecretDjPresenter) presenter2;
                // With no current location no request is made, and a check-in error carrying the
                // error_no_locations string is broadcast at once.
                if (locationId != null) {
                    final io.reactivex.x_2 checkIn = io.reactivex.x_2.wrap(presenter3.sdkHelper.fetchLocation(locationId, null));
                    // The fetched location is mapped by a HomeActionHandler of kind 7 before the
                    // result reaches the responder.
                    final io.reactivex.x_2 mapped = new io.reactivex.internal.operators.single.m_2(checkIn, new FunctionAdapter(8, new HomeActionHandler(presenter3, 7)), 0);
                    // Success and error both go to CheckInResponseHandlers for the same responder:
                    // kind 0 for the result and kind 1 for the error.
                    final Disposable subscribe = mapped.subscribe(new ConsumerAdapter(26, new CheckInResponseHandler(responder, 0)), new ConsumerAdapter(27, new CheckInResponseHandler(responder, 1)));
                    m7.n_2.m(subscribe, "subscribe(...)");
                    presenter3.disposables.add(subscribe);
                } else {
                    responder.sendCheckInError(presenter3.resourceManager.getString(R.string.error_no_locations));
                }
                return;
            }
            case 1:
                m7.n_2.o(context, "context");
                m7.n_2.o(intent, "intent");
                ((ScreenViewModel) fragment.getPresenter()).refresh();
                return;
            default: {
                m7.n_2.o(context, "context");
                m7.n_2.o(intent, "intent");
                final String stringExtra = intent.getStringExtra("EXTRA_SCREEN_NAME");
                // Both extras must be present, and if either is missing no request is sent.
                if (stringExtra != null) {
                    final String passwordHash = intent.getStringExtra("EXTRA_PASSWORD_HASH");
                    if (passwordHash != null) {
                        final SecretDjPresenter presenter = (SecretDjPresenter) fragment.getPresenter();
                        final UpdateUserDetailsRequest updateUserDetailsRequest = new UpdateUserDetailsRequest();
                        updateUserDetailsRequest.setExtended(new Extended(stringExtra, passwordHash));
                        // The update's result is discarded, and only its disposable is kept so the
                        // presenter can dispose it.
                        final Disposable disposable = ViewUtils.subscribeIgnoringResult(presenter.sdkHelper.updateUserDetails(updateUserDetailsRequest, null));
                        presenter.disposables.add(disposable);
                    }
                }
                return;
            }
        }
    }
}
