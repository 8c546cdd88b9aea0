package app.elmelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.checkout.handlers.AppSession;
import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;
import app.navigation.Navigator;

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

/**
 * The payments screen (Navigator.showClosableFragment, as Account's "Payments" opens it): W1 the
 * saved card shown and removed, W2 auto top-up switched on, W3 a top-up now.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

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
        // Dialogs left open by a test's screen would keep their type from showing in the next.
        CustomDialogFragment.openDialogs.clear();
    }

    /** A user with a saved card on the payments screen, with the home's start-up prompts closed. */
    private static MainActivity openPayments() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        AppSession.saveCard(AppSession.repository());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The tenant's settings (its currency for the top-up amount), as the boot screen loads them.
        AppSession.await(main.getConfigDataManager().refreshSettings());
        for (CustomDialogFragment d; (d = dialog(main.getSupportFragmentManager())) != null; AppSession.idle()) d.dismiss();
        Navigator.showClosableFragment(main.navigationCallback);
        AppSession.waitFor(() -> main.findViewById(R.id.paymentMethodTv) != null);
        return main;
    }

    /** The dialog on show (of the type, or any when null), in the screen or any of its fragments. */
    private static CustomDialogFragment dialog(FragmentManager fm, DialogType type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CustomDialogFragment && f.getView() != null
                    && (type == null || ((CustomDialogFragment) f).dialogType == type)) return (CustomDialogFragment) f;
            CustomDialogFragment inner = f.isAdded() ? dialog(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static CustomDialogFragment dialog(FragmentManager fm) {
        return dialog(fm, null);
    }

    /** Confirms the dialog of the type; the home's own start-up prompts that show meanwhile are closed. */
    private static void confirmDialog(MainActivity main, DialogType type) throws Exception {
        AppSession.waitFor(() -> {
            CustomDialogFragment other = dialog(main.getSupportFragmentManager());
            if (other != null && other.dialogType != type) other.dismiss();
            return dialog(main.getSupportFragmentManager(), type) != null;
        });
        dialog(main.getSupportFragmentManager(), type).getView().findViewById(R.id.buttonOne).performClick();
    }

    private static JsonObject user() throws Exception {
        return AppSession.getJsonAuthed("users/" + AppSession.repository().storage.getUserId(),
                AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
    }

    private static boolean holds(java.util.concurrent.Callable<Boolean> check) {
        try {
            return check.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // W1
    @Test
    public void theSavedCardIsShownAndRemoved() throws Exception {
        MainActivity main = openPayments();
        assertEquals("**** 1111", ((TextView) main.findViewById(R.id.paymentMethodTv)).getText().toString());
        main.findViewById(R.id.removeBtn).performClick();
        AppSession.waitFor(() -> holds(() -> !user().get("hasPaymentCard").getAsBoolean()));
        AppSession.waitFor(() -> main.findViewById(R.id.paymentMethodTv) == null);
    }

    // W2
    @Test
    public void autoTopUpIsSwitchedOnForTheCard() throws Exception {
        MainActivity main = openPayments();
        assertFalse(user().getAsJsonObject("card").get("autoTopUpEnabled").getAsBoolean());
        CompoundButton toggle = main.findViewById(R.id.elmeLinSwitch);
        toggle.setPressed(true);
        toggle.setChecked(true);
        toggle.setPressed(false);
        confirmDialog(main, DialogType.AUTO_TOP_UP_CONFIRM);
        AppSession.waitFor(() -> holds(() -> user().getAsJsonObject("card").get("autoTopUpEnabled").getAsBoolean()));
        assertTrue(toggle.isChecked());
    }

    // W3
    @Test
    public void topUpNowAddsTheTenantsAmountToTheBalance() throws Exception {
        MainActivity main = openPayments();
        assertEquals(0.0, user().get("balance").getAsDouble(), 0.001);
        main.findViewById(R.id.topUpBtn).performClick();
        confirmDialog(main, DialogType.TOP_UP_NOW);
        AppSession.waitFor(() -> holds(() -> user().get("balance").getAsDouble() > 0));
        assertEquals(20.0, user().get("balance").getAsDouble(), 0.001);
    }
}
