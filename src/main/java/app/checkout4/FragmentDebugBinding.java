package app.checkout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.gourmetburgerkitchen.app.R;

/**
 * View binding of layout/fragment_debug.xml: the debug menu (app version, API URLs, mock location controls and the debug action buttons).
 */
public final class FragmentDebugBinding implements t1.a_2 {

    private final ScrollView rootView;

    public final TextView appVersionTv;

    public final Button bustCacheBtn;

    public final Button changeActiveLayoutBtn;

    public final TextView currentV4Url;

    public final Button debugLocalizationBtn;

    public final Button debugSettingsBtn;

    public final SwitchCompat enableMockSwitch;

    public final Spinner locationsSpinner;

    public final Button pointAtBetaV4Button;

    public final Button pointAtCustomV4Button;

    public final Button pointAtLiveV4Button;

    public final Button setMockLocationButton;

    public final Button viewCertFingerprintsBtn;

    public final Button viewRuntimeSettingsBtn;

    /** The same view as locationsSpinner, under the name the debug menu's click handler reads. */
    public final Spinner locationSpinner;

    public FragmentDebugBinding(ScrollView rootView, TextView appVersionTv, Button bustCacheBtn, Button changeActiveLayoutBtn, TextView currentV4Url, Button debugLocalizationBtn, Button debugSettingsBtn, SwitchCompat enableMockSwitch, Spinner locationsSpinner, Button pointAtBetaV4Button, Button pointAtCustomV4Button, Button pointAtLiveV4Button, Button setMockLocationButton, Button viewCertFingerprintsBtn, Button viewRuntimeSettingsBtn) {
        this.rootView = rootView;
        this.appVersionTv = appVersionTv;
        this.bustCacheBtn = bustCacheBtn;
        this.changeActiveLayoutBtn = changeActiveLayoutBtn;
        this.currentV4Url = currentV4Url;
        this.debugLocalizationBtn = debugLocalizationBtn;
        this.debugSettingsBtn = debugSettingsBtn;
        this.enableMockSwitch = enableMockSwitch;
        this.locationsSpinner = locationsSpinner;
        this.pointAtBetaV4Button = pointAtBetaV4Button;
        this.pointAtCustomV4Button = pointAtCustomV4Button;
        this.pointAtLiveV4Button = pointAtLiveV4Button;
        this.setMockLocationButton = setMockLocationButton;
        this.viewCertFingerprintsBtn = viewCertFingerprintsBtn;
        this.viewRuntimeSettingsBtn = viewRuntimeSettingsBtn;
        this.locationSpinner = locationsSpinner;
    }

    @Override
    public View a() {
        return rootView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDebugBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appVersionTv;
            TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
            if (appVersionTv == null) {
                break missingId;
            }
            id = R.id.bustCacheBtn;
            Button bustCacheBtn = ViewBindings.findChildViewById(rootView, id);
            if (bustCacheBtn == null) {
                break missingId;
            }
            id = R.id.changeActiveLayoutBtn;
            Button changeActiveLayoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (changeActiveLayoutBtn == null) {
                break missingId;
            }
            id = R.id.currentV4Url;
            TextView currentV4Url = ViewBindings.findChildViewById(rootView, id);
            if (currentV4Url == null) {
                break missingId;
            }
            id = R.id.debugLocalizationBtn;
            Button debugLocalizationBtn = ViewBindings.findChildViewById(rootView, id);
            if (debugLocalizationBtn == null) {
                break missingId;
            }
            id = R.id.debugSettingsBtn;
            Button debugSettingsBtn = ViewBindings.findChildViewById(rootView, id);
            if (debugSettingsBtn == null) {
                break missingId;
            }
            id = R.id.enableMockSwitch;
            SwitchCompat enableMockSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableMockSwitch == null) {
                break missingId;
            }
            id = R.id.locationsSpinner;
            Spinner locationsSpinner = ViewBindings.findChildViewById(rootView, id);
            if (locationsSpinner == null) {
                break missingId;
            }
            id = R.id.pointAtBetaV4Button;
            Button pointAtBetaV4Button = ViewBindings.findChildViewById(rootView, id);
            if (pointAtBetaV4Button == null) {
                break missingId;
            }
            id = R.id.pointAtCustomV4Button;
            Button pointAtCustomV4Button = ViewBindings.findChildViewById(rootView, id);
            if (pointAtCustomV4Button == null) {
                break missingId;
            }
            id = R.id.pointAtLiveV4Button;
            Button pointAtLiveV4Button = ViewBindings.findChildViewById(rootView, id);
            if (pointAtLiveV4Button == null) {
                break missingId;
            }
            id = R.id.setMockLocationButton;
            Button setMockLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (setMockLocationButton == null) {
                break missingId;
            }
            id = R.id.viewCertFingerprintsBtn;
            Button viewCertFingerprintsBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewCertFingerprintsBtn == null) {
                break missingId;
            }
            id = R.id.viewRuntimeSettingsBtn;
            Button viewRuntimeSettingsBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewRuntimeSettingsBtn == null) {
                break missingId;
            }
            return new FragmentDebugBinding((ScrollView) rootView, appVersionTv, bustCacheBtn, changeActiveLayoutBtn, currentV4Url, debugLocalizationBtn, debugSettingsBtn, enableMockSwitch, locationsSpinner, pointAtBetaV4Button, pointAtCustomV4Button, pointAtLiveV4Button, setMockLocationButton, viewCertFingerprintsBtn, viewRuntimeSettingsBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
