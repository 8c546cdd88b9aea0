package app.payment2;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.NumberPicker;

import app.account.AccountScreens;
import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B9: Account, Preferences, Default tip: the tip picked there, once confirmed, becomes the user's default. */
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
    public void reset() throws InterruptedException {
        AppSession.reset();
    }

    // B9
    @Test
    public void theTipPickedInPreferencesIsSavedAsTheDefault() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        PepperRepository repo = AppSession.repository();
        Finger.tap(AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "Preferences"));
        View row = AccountScreens.await(AccountScreens.root(main), "Default tip");
        Finger.tap(row);
        View dialog = AccountScreens.dialog("Set");
        NumberPicker picker = dialog.findViewById(R.id.amountPicker);
        // The user turns the wheel to its last amount.
        picker.setValue(picker.getMaxValue());
        String picked = picker.getDisplayedValues() != null ? picker.getDisplayedValues()[picker.getValue() - picker.getMinValue()] : null;
        Finger.tap(dialog, "Set");
        Finger.tap(AccountScreens.dialog("OK"), "OK");

        AppSession.until(() -> {
            try {
                JsonObject user = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
                return user.has("defaultTip") && user.getAsJsonObject("defaultTip").get("amount").getAsDouble() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject tip = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token)
                .getAsJsonObject().getAsJsonObject("defaultTip");
        assertEquals(15.0, tip.get("amount").getAsDouble(), 0.001);
        if (picked != null) AccountScreens.await(AccountScreens.root(main), picked);
    }
}
