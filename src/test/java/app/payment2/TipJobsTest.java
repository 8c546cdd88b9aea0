package app.payment2;

import static org.junit.Assert.assertEquals;

import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;
import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import app.preferences.PreferencesFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B9: Preferences' default tip row opens SetDefaultTipAmountDialog; the tip picked there becomes the user's default. */
@RunWith(RobolectricTestRunner.class)
public class TipJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppSession.stopServer();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    private static CustomDialogFragment confirmation(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CustomDialogFragment && f.getView() != null
                    && ((CustomDialogFragment) f).dialogType == DialogType.CONFIRM) return (CustomDialogFragment) f;
            CustomDialogFragment inner = f.isAdded() ? confirmation(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    // B9
    @Test
    public void theTipPickedInPreferencesIsSavedAsTheDefault() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The tenant's settings (tipping on), as the boot screen loads them before the main screen.
        AppSession.await(main.getConfigDataManager().refreshSettings());
        PreferencesFragment preferences = new PreferencesFragment();
        // As Account's "Preferences" row opens it (ActionLambda.openPreferences).
        main.navigationCallback.navigationManager.addFragment(preferences, true);
        AppSession.waitFor(() -> preferences.getView() != null && preferences.getView().findViewById(R.id.defaultTipContainer).isShown());
        preferences.getView().findViewById(R.id.defaultTipContainer).performClick();
        AppSession.waitFor(() -> {
            Fragment d = preferences.getChildFragmentManager().findFragmentByTag("TipAmountDialog");
            return d != null && d.getView() != null;
        });
        SetDefaultTipAmountDialog dialog = (SetDefaultTipAmountDialog) preferences.getChildFragmentManager().findFragmentByTag("TipAmountDialog");
        NumberPicker picker = dialog.getView().findViewById(R.id.amountPicker);
        picker.setValue(picker.getMaxValue());
        dialog.getView().findViewById(R.id.setButton).performClick();
        // The confirmation asked for, then confirmed.
        AppSession.waitFor(() -> confirmation(main.getSupportFragmentManager()) != null);
        confirmation(main.getSupportFragmentManager()).getView().findViewById(R.id.buttonOne).performClick();

        AppSession.waitFor(() -> {
            try {
                JsonObject user = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
                return user.has("defaultTip") && user.getAsJsonObject("defaultTip").get("amount").getAsDouble() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
