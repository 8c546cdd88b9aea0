package app.voucher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.checkin.HomeFragment;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.elmelin.WalletJobsTest;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * W4 redeem a voucher code from the home's Vouchers item (and W8 the loyalty balance, below); the award it gives is
 * read from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest {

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

    /** The user's awards as the server keeps them. */
    private static List<String> awardPerks(PepperRepository repo) throws Exception {
        List<String> perks = new ArrayList<>();
        for (com.google.gson.JsonElement a : AppSession.getJsonAuthed("awards", repo.pepperSdk.config.session.token)
                .getAsJsonObject().getAsJsonArray("items")) {
            perks.add(a.getAsJsonObject().get("perkId").getAsString());
        }
        return perks;
    }

    /** The home's Order carousel swiped to its Vouchers item, which is tapped: the voucher screen. */
    private static View openVouchers(MainActivity main) throws Exception {
        Finger.tap(MenuScreens.swipeTo(main, "Vouchers"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof VouchersFragment
                && main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView() != null);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
    }

    // W4: the home's Vouchers item opens the voucher screen; Redeem without a code asks for one; a code typed there is
    // redeemed into an award, the dialog's OK goes back home; a wrong code is refused with the server's reason.
    @Test
    public void aVoucherCodeTypedOnTheVoucherScreenGivesItsAward() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        MainActivity main = HomeScreens.launchToHome();
        View screen = openVouchers(main);
        assertTrue(Finger.texts(screen).containsAll(List.of("Enter voucher code", "Voucher code", "Redeem")));

        Finger.tap(screen, "Redeem");
        WalletJobsTest.answerDialog(main, "Please enter the code", "OK");

        Finger.type(screen.findViewById(R.id.voucherCodeEt), "NOPE");
        Finger.tap(screen, "Redeem");
        AppSession.until(() -> WalletJobsTest.dialog(main.getSupportFragmentManager()) != null);
        View refusal = WalletJobsTest.dialog(main.getSupportFragmentManager()).requireView();
        assertTrue(Finger.texts(refusal).get(0).startsWith("Voucher NOPE not found"));
        Finger.tap(refusal, "OK");
        assertFalse(awardPerks(repo).contains("shake-voucher"));

        Finger.type(screen.findViewById(R.id.voucherCodeEt), "SHAKE2026");
        Finger.tap(screen, "Redeem");
        WalletJobsTest.answerDialog(main, "Your voucher has been added to your account.", "OK");
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HomeFragment);
        assertTrue(awardPerks(repo).contains("shake-voucher"));
    }
}
