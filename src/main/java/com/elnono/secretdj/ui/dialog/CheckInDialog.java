/*
 * Shows a check-in prompt with an image and location name, and runs the check-in over broadcasts
 * instead of a direct call. Pressing check-in disables both buttons and sends a request broadcast;
 * a receiver, listening only between onResume and onPause, waits for the response broadcast,
 * dismisses the dialog and reports the outcome. Success shows a toast and marks the profile
 * checked in, while failure opens an information dialog through the host activity, which must
 * implement both UserState and InformationMessage.
 */
package com.elnono.secretdj.ui.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import androidx.core.content.ContextCompat;

import com.elnono.secretdj.R;
import com.elnono.secretdj.ui.InformationMessage;
import com.elnono.secretdj.ui.UserState;

public class CheckInDialog extends DialogFragment {

    public static final String TAG = "CheckInDialog";

    private static final String EXTRA_IMAGE_RES_ID = "EXTRA_IMAGE_RES_ID";
    private static final String EXTRA_LOCATION_NAME = "EXTRA_LOCATION_NAME";

    /**
     * Arguments go in a Bundle rather than in fields so that the fragment manager can rebuild the
     * dialog with the same image and name.
     */
    public static CheckInDialog newInstance(final int imageResId, final String locationName) {
        final CheckInDialog checkInDialog = new CheckInDialog();

        final Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_IMAGE_RES_ID, imageResId);
        bundle.putString(EXTRA_LOCATION_NAME, locationName);
        checkInDialog.setArguments(bundle);

        return checkInDialog;
    }

    private UserState userState;
    private InformationMessage informationMessage;

    private Button checkIn;
    private Button cancel;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The title bar is removed before the layout is inflated, since a window feature has to be
        // requested before content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        final View view = inflater.inflate(R.layout.dialog_check_in, container);

        final Context context = getContext();

        final ImageView titleImage = view.findViewById(R.id.titleImage);
        titleImage.setImageResource(getArguments().getInt(EXTRA_IMAGE_RES_ID, 0));
        final TextView locationName = view.findViewById(R.id.locationName);
        locationName.setText(getArguments().getString(EXTRA_LOCATION_NAME));

        // Both casts throw ClassCastException unless the host activity implements these
        // interfaces; the receiver relies on these fields later.
        this.userState = (UserState) getActivity();
        this.informationMessage = (InformationMessage) getActivity();

        this.checkIn = view.findViewById(R.id.checkin);
        this.cancel = view.findViewById(R.id.cancel);

        this.checkIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Disabling both buttons stops a second request from being sent through them while
                // one is pending; the dialog closes only once the response arrives.
                checkIn.setEnabled(false);
                cancel.setEnabled(false);
                context.sendBroadcast(new Intent("SECRET_DJ_CHECK_IN_REQUEST"));
            }
        });

        this.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume, so responses are only heard while the dialog is
        // resumed.
        requireContext().unregisterReceiver(this.broadcastReceiver);
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // A missing flag reads as false, so any response without it counts as a failed
            // check-in; the error text is null when absent.
            final boolean didCheckIn = intent.getBooleanExtra("EXTRA_DID_CHECKIN", false);
            final String error = intent.getStringExtra("EXTRA_CHECKIN_ERROR");

            // Dismissed before either outcome is shown, so the toast or failure dialog appears
            // without the prompt behind it.
            dismiss();

            if (didCheckIn) {
                Toast.makeText(context, R.string.checkin_success, Toast.LENGTH_LONG).show();
                userState.getProfile().checkIn();
            } else {
                informationMessage.showInformationDialog(getString(R.string.checkin_failed_title), error, null);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Applied on each resume: the width fills the parent and the height comes from
        // R.dimen.dialog_height.
        final int dialogHeight = (int) getResources().getDimensionPixelSize(R.dimen.dialog_height);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);

        ContextCompat.registerReceiver(requireContext(), this.broadcastReceiver, new IntentFilter("SECRET_DJ_CHECK_IN_RESPONSE"), 4);
    }
}
