/*
 * Shows a dialog with no title bar, filled with an image, title, message and location name from
 * its arguments, and closed by its OK button or a touch outside; on each resume its window is
 * sized to full width and a fixed height.
 */
package com.elnono.secretdj.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elnono.secretdj.R;

public class InformationDialog extends DialogFragment {

    public static final String TAG = "InformationDialog";

    private static final String EXTRA_IMAGE_RES_ID = "EXTRA_IMAGE_RES_ID";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private static final String EXTRA_LOCATION_NAME = "EXTRA_LOCATION_NAME";

    /**
     * A null string is stored as given and shows as empty text; the image id is read back with a
     * default of 0.
     */
    public static InformationDialog newInstance(final int imageResId, final String title, final String message, final String locationName) {
        final InformationDialog informationDialog = new InformationDialog();

        final Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_IMAGE_RES_ID, imageResId);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_MESSAGE, message);
        bundle.putString(EXTRA_LOCATION_NAME, locationName);
        informationDialog.setArguments(bundle);

        return informationDialog;
    }

    private Button ok;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Requested before inflation, since a window feature cannot be added once content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        final View view = inflater.inflate(R.layout.dialog_information, container);

        final ImageView titleImage = view.findViewById(R.id.titleImage);
        titleImage.setImageResource(getArguments().getInt(EXTRA_IMAGE_RES_ID, 0));
        final TextView title = view.findViewById(R.id.title);
        title.setText(getArguments().getString(EXTRA_TITLE));
        final TextView message = view.findViewById(R.id.message);
        message.setText(getArguments().getString(EXTRA_MESSAGE));
        final TextView locationName = view.findViewById(R.id.locationName);
        locationName.setText(getArguments().getString(EXTRA_LOCATION_NAME));

        // OK only dismisses; no result is passed back to whoever opened the dialog.
        final Button ok = view.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applied on every resume: full width, with the height taken from R.dimen.dialog_height.
        final int dialogHeight = (int) getResources().getDimensionPixelSize(R.dimen.dialog_height);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
    }
}
