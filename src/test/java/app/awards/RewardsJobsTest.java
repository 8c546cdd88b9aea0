package app.awards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import app.awards.ui.BaseAwardCardView;
import app.awards.ui.StampView;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.handlers.PhysicalStampAwardDialog;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.ui.customViews.StampDetectorView;
import com.elnono.tenants.tenantname.ui.customViews.StampScanResult;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home's Rewards (the AWARDS module's cards): W5 the user's rewards with their texts, W6 a reward's details,
 * W7 a physical stamp earned on the stamp card, W9 a reward donated to a cause.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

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

    /** The home's award card whose title is title, scrolled onto the screen, once the awards have loaded. */
    static BaseAwardCardView card(MainActivity main, String title) throws Exception {
        View home = HomeScreens.home(main).requireView();
        AppSession.waitFor(() -> Finger.find(home, title) != null);
        View v = Finger.find(home, title);
        while (!(v instanceof BaseAwardCardView)) v = (View) v.getParent();
        BaseAwardCardView card = (BaseAwardCardView) v;
        // Scrolled up until the whole card sits above the navigation bar's height (where its points roll in).
        View carousel = (View) card.getParent();
        carousel.requestRectangleOnScreen(new android.graphics.Rect(0, 0, carousel.getWidth(), carousel.getHeight() + 96), true);
        // The frame after a scroll tells the cards where they are (Robolectric's default graphics draw no frame).
        carousel.getRootView().requestLayout();
        AppSession.idle();
        // The carousel shows two cards a page: it is swiped on until the card is on the screen.
        for (int i = 0; i < 6 && !onScreen(card); i++) {
            app.voucher.LoyaltyJobsTest.swipeLeft((View) card.getParent());
            HomeScreens.settle();
        }
        return card;
    }

    static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0] >= 0 && at[0] + v.getWidth() <= v.getRootView().getWidth();
    }

    static <T> T shown(MainActivity main, Class<T> type) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** The texts the ticker views of a points card show (TickerView is no TextView). */
    static String tickers(ViewGroup v) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < v.getChildCount(); i++) {
            View c = v.getChildAt(i);
            if (c instanceof com.robinhood.ticker.TickerView) out.append(((com.robinhood.ticker.TickerView) c).getText()).append('|');
            if (c instanceof ViewGroup) out.append(tickers((ViewGroup) c));
        }
        return out.toString();
    }

    // W5, W6
    @Test
    public void homeShowsTheUsersRewardsAndATapOpensItsDetails() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        BaseAwardCardView points = card(main, "Burger Points");
        AppSession.waitFor(() -> tickers(points).equals("0 points|500 = £5 off|"));
        assertTrue(Finger.texts(card(main, "Burger Stamp Card")).contains("Every 8th burger is on us"));
        assertTrue(Finger.texts(card(main, "Welcome: free fries")).contains("Free fries"));

        Finger.tap(card(main, "Welcome: free fries"));
        AppSession.waitFor(() -> shown(main, RewardDetailsDialogFragment.class) != null);
        View details = shown(main, RewardDetailsDialogFragment.class).requireView();
        AppSession.waitFor(() -> Finger.texts(details).contains("Welcome: free fries"));
        assertTrue(Finger.texts(details).contains("Fries on us with your first order: use this reward at the checkout."));
    }

    // W7: the stamp card opens the physical stamp dialog, where the staff stamp the screen; what the detector reads
    // there (the stamp's feet, as the detection SDK reports them: Robolectric draws no touches to scan) is sent to be
    // imprinted: a stamp of no venue's shape is refused with the server's reason, the Soho stamp then fills a stamp.
    @Test
    public void aStampOnTheStampCardsDialogEarnsAStampAndAWrongOneIsRefused() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        Finger.tap(card(main, "Burger Stamp Card"));
        AppSession.waitFor(() -> shown(main, PhysicalStampAwardDialog.class) != null);
        PhysicalStampAwardDialog dialog = shown(main, PhysicalStampAwardDialog.class);
        AppSession.waitFor(() -> dialog.getStampViews().size() == 8);
        AppSession.settle();
        for (StampView stamp : dialog.getStampViews()) assertTrue("a stamp is drawn", stamp.getWidth() > 0 && stamp.getHeight() > 0);
        StampDetectorView detector = (StampDetectorView) PhysicalStampAwardDialog.bindingOf(dialog).stampDetector;
        Finger.tap(detector);

        detector.getDetectionCallback().invoke(new StampScanResult(StampScanResult.STATUS_OK,
                List.of(new PointF(100, 100), new PointF(300, 100), new PointF(110, 120))));
        AppSession.waitFor(() -> dialog.getChildFragmentManager().findFragmentByTag("dialog") != null
                && dialog.getChildFragmentManager().findFragmentByTag("dialog").getView() != null);
        View refusal = dialog.getChildFragmentManager().findFragmentByTag("dialog").requireView();
        assertTrue(Finger.texts(refusal).get(1).startsWith("The stamp is not recognised"));
        Finger.tap(refusal, "OK");
        assertEquals(0, filledStamps(dialog));

        detector.getDetectionCallback().invoke(new StampScanResult(StampScanResult.STATUS_OK,
                List.of(new PointF(200, 300), new PointF(320, 300), new PointF(200, 380), new PointF(260, 440))));
        AppSession.waitFor(() -> filledStamps(dialog) == 1);
        assertEquals(1, serverPoints("stamps"));
    }

    // W9: with 500 points (the points award's redemption) its card shows them and its details offer a donation; the
    // first cause is confirmed, the gift takes the points on the server and the sheet says it is done; Done closes it.
    @Test
    public void aRedeemablePointsAwardIsDonatedToACause() throws Exception {
        String email = AppSession.newEmail();
        AppSession.signIn(email);
        AppSession.serverState().addPoints(email, "points", 500);
        MainActivity main = HomeScreens.launchToHome();
        BaseAwardCardView points = card(main, "Burger Points");
        AppSession.waitFor(() -> tickers(points).startsWith("500 points|"));
        Finger.tap(points);
        AppSession.waitFor(() -> shown(main, RewardDetailsDialogFragment.class) != null);
        View details = shown(main, RewardDetailsDialogFragment.class).requireView();
        AppSession.waitFor(() -> Finger.find(details, "Donate") != null);
        Finger.tap(details, "Donate");
        AppSession.waitFor(() -> Finger.find(details, "City Food Bank") != null);
        Finger.tap(details, "Confirm donation");
        AppSession.waitFor(() -> Finger.find(details, "Thank you") != null);
        assertTrue(Finger.texts(details).contains("Your donation to City Food Bank has been made."));
        assertEquals(0, serverPoints("points"));
        Finger.tap(details, "Done");
        AppSession.waitFor(() -> shown(main, RewardDetailsDialogFragment.class) == null);
    }

    static int filledStamps(PhysicalStampAwardDialog dialog) {
        int filled = 0;
        for (StampView stamp : dialog.getStampViews()) if (!stamp.isLocked()) filled++;
        return filled;
    }

    /** The available points of the signed-in user's award of perkId, as the server holds them. */
    static int serverPoints(String perkId) {
        try {
            for (com.google.gson.JsonElement a : AppSession.getJsonAuthed("awards", AppSession.repository().pepperSdk.config.session.token)
                    .getAsJsonObject().getAsJsonArray("items")) {
                if (perkId.equals(a.getAsJsonObject().get("perkId").getAsString())) return a.getAsJsonObject().get("availablePoints").getAsInt();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return -1;
    }
}
