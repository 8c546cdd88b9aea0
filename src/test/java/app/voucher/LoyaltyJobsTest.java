package app.voucher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

    /** A finger's swipe from right to left across the view (a pager turns to its next page). */
    public static void swipeLeft(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, at[0] + v.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, at[0] + v.getWidth() * (0.9f - 0.08f * i), y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, at[0] + v.getWidth() * 0.1f, y, 0));
        AppSession.idle();
    }

    /** The home's Order carousel swiped to its Vouchers item, which is tapped: the voucher screen. */
    private static View openVouchers(MainActivity main) throws Exception {
        View home = HomeScreens.home(main).requireView();
        View item = Finger.find(home, "Order ahead");
        while (!(item instanceof androidx.viewpager.widget.ViewPager)) item = (View) item.getParent();
        for (int i = 0; i < 6 && (Finger.find(home, "Vouchers") == null || !onScreen(Finger.find(home, "Vouchers"))); i++) {
            swipeLeft(item);
            MenuScreens.settle();
        }
        Finger.tap(Finger.find(home, "Vouchers"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof VouchersFragment
                && main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView() != null);
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
    }

    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0] >= 0 && at[0] + v.getWidth() <= v.getRootView().getWidth();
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
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof app.checkin.HomeFragment);
        assertTrue(awardPerks(repo).contains("shake-voucher"));
    }
}
