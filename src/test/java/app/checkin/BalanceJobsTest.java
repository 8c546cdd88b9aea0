package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.api.CardApi;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;
import app.dialog.CustomDialogFragment;

import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Calendar;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** H5: the home's balance chip of a prepay tenant, and its quick top-up. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("settings")
                .getAsJsonObject("payments").addProperty("mode", "PREPAY"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    /** A card saved the way the add-card screen saves one: a card session from the payment SDK, then CardApi.addCard. */
    private static void saveCard(PepperRepository repo) throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        Method session = Class.forName("com.torbetix.access.checkout.session.api.SessionRequestService")
                .getDeclaredMethod("createSession", ch.f_2.class);
        session.setAccessible(true);
        String token = (String) session.invoke(null, new ch.f_2(new URL("https://payments.example.com"),
                new ch.b_2("4111111111111111", new ch.a_2(12, year), "123", null), null, null));
        AppSession.await(repo.pepperSdk.create(CardApi.class).addCard(new AddCardRequest(repo.storage.getUserId(), token,
                "Ann Lee", "VISA 1111", app.payments.PaymentProvider.TORBETIX, "12", String.valueOf(year), null, null, null)));
    }

    /** Taps the home's balance chip and the primary button of the dialog it opens (in fragments). */
    private static void tapBalanceThenPrimary(MainActivity main, androidx.fragment.app.FragmentManager fragments) throws Exception {
        View chip = HomeScreens.home(main).requireView().findViewById(R.id.accBalanceContainer);
        assertTrue("no balance chip", chip.isShown());
        chip.performClick();
        HomeScreens.settle();
        CustomDialogFragment dialog = (CustomDialogFragment) fragments.findFragmentByTag("dialog");
        assertTrue("no dialog shown", dialog != null && dialog.isAdded());
        dialog.requireView().findViewById(R.id.buttonOne).performClick();
        HomeScreens.settle();
    }

    // H5
    @Test
    public void theBalanceChipLeadsToAddingACardThenTopsUpTheSavedCard() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        tapBalanceThenPrimary(main, main.getSupportFragmentManager());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("with no card the chip leads to adding one", "RegisteredPaymentMethodFragment", shown.getClass().getSimpleName());

        PepperRepository repo = AppSession.repository();
        saveCard(repo);
        main = HomeScreens.launchToHome();
        tapBalanceThenPrimary(main, HomeScreens.home(main).getChildFragmentManager());
        double balance = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token)
                .getAsJsonObject().get("balance").getAsDouble();
        // The tenant's default top-up amount (payments.topupAmountDefault)
        assertEquals(20.0, balance, 0.001);
    }
}
