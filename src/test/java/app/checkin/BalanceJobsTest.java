package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.dialog.CustomDialogFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H5: the home's balance chip of a prepay tenant, and its quick top-up. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {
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

    /** Taps the home's balance chip and the primary button of the dialog it opens (in fragments). */
    private static void tapBalanceThenPrimary(MainActivity main, androidx.fragment.app.FragmentManager fragments) throws Exception {
        Finger.tap(HomeScreens.home(main).requireView().findViewById(R.id.accBalanceContainer));
        HomeScreens.settle();
        CustomDialogFragment dialog = (CustomDialogFragment) fragments.findFragmentByTag("dialog");
        assertTrue("no dialog shown", dialog != null && dialog.isAdded());
        Finger.tap(dialog.requireView().findViewById(R.id.buttonOne));
        HomeScreens.settle();
    }

    // H5
    @Test
    public void theBalanceChipLeadsToAddingACard() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        tapBalanceThenPrimary(main, main.getSupportFragmentManager());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("with no card the chip leads to adding one", "RegisteredPaymentMethodFragment", shown.getClass().getSimpleName());
    }

    // W3: with a saved card, the balance chip's quick top-up adds the amount chosen (the tenant's default,
    // payments.topupAmountDefault, first) to the balance, which the chip then shows.
    @Test
    public void theBalanceChipsQuickTopUpChargesTheSavedCard() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        AppSession.saveCard(AppSession.repository());
        MainActivity main = HomeScreens.launchToHome();
        TextView balance = HomeScreens.home(main).requireView().findViewById(R.id.accBalanceTv);
        assertEquals("£0.00", balance.getText().toString());
        Finger.tap(HomeScreens.home(main).requireView().findViewById(R.id.accBalanceContainer));
        HomeScreens.settle();
        View dialog = HomeScreens.home(main).getChildFragmentManager().findFragmentByTag("dialog").requireView();
        assertTrue(Finger.texts(dialog).containsAll(java.util.List.of("Top up", "Choose the amount to add to your balance.")));
        Finger.tap(dialog, "£20.00");
        AppSession.waitFor(() -> "£20.00".equals(balance.getText().toString()));
        assertEquals(20.0, AppSession.getJsonAuthed("users/" + AppSession.repository().storage.getUserId(),
                AppSession.repository().pepperSdk.config.session.token).getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    // W8: the home's loyalty balance shows the points of a member of the partner scheme (a verified mobile, then the
    // enrolment W10 makes) as the server keeps them.
    @Test
    public void theHomesLoyaltyBalanceShowsTheUsersPoints() throws Exception {
        String email = AppSession.newEmail();
        AppSession.signIn(email);
        app.checkout.handlers.PepperRepository repo = AppSession.repository();
        app.api.UserApi users = repo.pepperSdk.create(app.api.UserApi.class);
        String mobile = "+4477009" + (100000 + new java.util.Random().nextInt(900000));
        com.dorvono.peppersdk.model.users.UserCredential credential = AppSession.await(users.addCredential(
                new com.dorvono.peppersdk.model.users.AddCredentialRequest(mobile, "MOBILE", false)));
        AppSession.await(users.verifyCredential(credential.getId(),
                new com.dorvono.peppersdk.model.users.VerifyAdditionalRequestBody(AppSession.lastCode(mobile))));
        AppSession.await(users.enrollLoyalty(repo.storage.getUserId()));
        AppSession.await(repo.fetchUserProfile(null));
        AppSession.serverState().addPoints(email, "points", 120);

        MainActivity main = HomeScreens.launchToHome();
        java.util.List<app.ui.LoyaltyBalanceView> balances = new java.util.ArrayList<>();
        AppSession.until(() -> HomeScreens.shown(main.getWindow().getDecorView(), app.ui.LoyaltyBalanceView.class, balances).size() > 0);
        assertEquals(1, balances.size());
        assertTrue(Finger.texts(balances.get(0)).contains("Your points"));
        AppSession.until(() -> "120".equals(balances.get(0).getSubtitleTV().getText().toString()));
        assertTrue("the error overlay shows", !balances.get(0).errorContainer.isShown());
    }
}
