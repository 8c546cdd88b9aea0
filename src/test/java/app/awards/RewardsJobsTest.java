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
import app.ui.MenuScreens;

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
        AppSession.until(() -> shownCard(main, title) != null);
        BaseAwardCardView card = shownCard(main, title);
        // Scrolled up until the whole card sits above the navigation bar's height (where its points roll in).
        View carousel = (View) card.getParent();
        carousel.requestRectangleOnScreen(new android.graphics.Rect(0, 0, carousel.getWidth(), carousel.getHeight() + 96), true);
        // The frame after a scroll tells the cards where they are (Robolectric's default graphics draw no frame).
        carousel.getRootView().requestLayout();
        AppSession.idle();
        // The carousel shows two cards a page: it is swiped on until the card is on the screen.
        for (int i = 0; i < 6 && !onScreen(card); i++) MenuScreens.drag(carousel, -carousel.getWidth() * 0.9f, 0);
        return card;
    }

    /** The home's award card whose title is title, as it shows now (null before the awards have loaded). */
    static BaseAwardCardView shownCard(MainActivity main, String title) {
        View v = Finger.find(HomeScreens.home(main).requireView(), title);
        while (v != null && !(v instanceof BaseAwardCardView)) v = (View) v.getParent();
        return (BaseAwardCardView) v;
    }

    /** Whether the home's award card whose title is title, as it shows now, shows the text. */
    static boolean shows(MainActivity main, String title, String text) {
        return shownCard(main, title) != null && Finger.texts(shownCard(main, title)).contains(text);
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
        card(main, "Burger Points");
        AppSession.until(() -> shownCard(main, "Burger Points") != null && tickers(shownCard(main, "Burger Points")).equals("0 points|500 = £5 off|"));
        card(main, "Burger Stamp Card");
        AppSession.until(() -> shows(main, "Burger Stamp Card", "Every 8th burger is on us"));
        card(main, "Welcome: free fries");
        AppSession.until(() -> shows(main, "Welcome: free fries", "Free fries"));

        Finger.tap(card(main, "Welcome: free fries"));
        AppSession.until(() -> shown(main, RewardDetailsDialogFragment.class) != null);
        View details = shown(main, RewardDetailsDialogFragment.class).requireView();
        AppSession.until(() -> Finger.texts(details).contains("Welcome: free fries"));
        assertTrue(Finger.texts(details).contains("Fries on us with your first order: use this reward at the checkout."));
    }

    // W6 for a tenant with offline check-in: the reward's details show the user's barcode at full brightness, and
    // once the sheet is closed the screen has the user's own brightness again.
    @Test
    public void aRewardsDetailsWithTheBarcodeGiveBackTheUsersBrightnessWhenClosed() throws Exception {
        AppSession.stopServer();
        AppSession.startServer(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("settings").addProperty("offlineCheckinEnabled", true));
        try {
            AppSession.signIn(AppSession.newEmail());
            MainActivity main = HomeScreens.launchToHome();
            float own = main.getWindow().getAttributes().screenBrightness;
            Finger.tap(card(main, "Welcome: free fries"));
            AppSession.until(() -> shown(main, RewardDetailsDialogFragment.class) != null);
            RewardDetailsDialogFragment details = shown(main, RewardDetailsDialogFragment.class);
            AppSession.until(() -> details.getBinding().incUserBarcode.getRoot().isShown()
                    && main.getWindow().getAttributes().screenBrightness == 1f);
            back(main, details);
            AppSession.idle();
            assertEquals(own, main.getWindow().getAttributes().screenBrightness, 0f);
        } finally {
            AppSession.stopServer();
            AppSession.startServer();
        }
    }

    // W7: the stamp card opens the physical stamp dialog, where the staff stamp the screen; what the detector reads
    // there (the stamp's feet, as the detection SDK reports them: Robolectric draws no touches to scan) is sent to be
    // imprinted. The Soho stamp on the 6th stamp shows on the home's stamp card once the dialog goes and in the dialog
    // opened again. The help button explains it; a stamp of no venue's shape is refused with the server's reason; the
    // Soho stamp on the 7th stamp fills the card: confetti, and the counter of full cards by the mode button says 1.
    // The mode button turns the dialog to using the card, and a stamp then redeems it: the burn's success shows, and
    // its OK leaves the home's card and the dialog opened again at 0, with no pull to refresh.
    @Test
    public void aStampOnTheStampCardsDialogEarnsAStampAndAFullCardIsRedeemed() throws Exception {
        String email = AppSession.newEmail();
        AppSession.signIn(email);
        AppSession.serverState().addPoints(email, "stamps", 6);
        MainActivity main = HomeScreens.launchToHome();
        card(main, "Burger Stamp Card");
        AppSession.until(() -> homeStamps(main) == 6);
        PhysicalStampAwardDialog first = openStampCard(main, 6);
        ((StampDetectorView) PhysicalStampAwardDialog.bindingOf(first).stampDetector).getDetectionCallback().invoke(SOHO);
        AppSession.until(() -> filledStamps(first) == 7);
        assertEquals(7, serverPoints("stamps"));
        back(main, first);
        AppSession.until(() -> homeStamps(main) == 7);

        // The card's eight stamps are drawn, seven of them filled.
        PhysicalStampAwardDialog dialog = openStampCard(main, 7);
        app.databinding.LayoutAwardBurnBinding screen = PhysicalStampAwardDialog.bindingOf(dialog);

        Finger.tap(screen.helpBtn);
        AppSession.until(() -> screen.helpContainer.isShown());
        assertTrue(Finger.texts(screen.helpContainer).contains("How stamps work"));
        Finger.tap(screen.helpOkBtn);
        AppSession.until(() -> screen.stampsContainer.isShown());

        StampDetectorView detector = (StampDetectorView) screen.stampDetector;
        Finger.tap(detector);
        detector.getDetectionCallback().invoke(new StampScanResult(StampScanResult.STATUS_OK,
                List.of(new PointF(100, 100), new PointF(300, 100), new PointF(110, 120))));
        AppSession.until(() -> dialog.getChildFragmentManager().findFragmentByTag("dialog") != null
                && dialog.getChildFragmentManager().findFragmentByTag("dialog").getView() != null);
        View refusal = dialog.getChildFragmentManager().findFragmentByTag("dialog").requireView();
        assertTrue(Finger.texts(refusal).get(1).startsWith("The stamp is not recognised"));
        Finger.tap(refusal, "OK");
        assertEquals(7, filledStamps(dialog));

        // The confetti is on the screen for a moment: the views that come into its container are noted.
        List<View> confetti = new java.util.ArrayList<>();
        screen.confettiContainer.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                confetti.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        detector.getDetectionCallback().invoke(SOHO);
        AppSession.until(() -> !confetti.isEmpty());
        assertTrue(confetti.get(0) instanceof app.particles.ConfettiView);
        assertEquals(8, serverPoints("stamps"));
        AppSession.until(() -> screen.switchModeButtonIv.isShown() && screen.cardsCounterContainer.isShown());
        assertEquals("1", screen.pointsTicker.getText());
        assertEquals(main.getString(R.string.physical_stamp_switch_mode_button), screen.switchModeButtonIv.getContentDescription());

        Finger.tap(screen.switchModeButtonIv);
        AppSession.until(() -> screen.cardsContainer.isShown());
        assertEquals(main.getString(R.string.physical_stamp_dialog_burn_stamp_prompt), screen.promptText.getText().toString());
        detector.getDetectionCallback().invoke(SOHO);
        AppSession.until(() -> screen.burnSuccessLayout.isShown() && !screen.contentContainer.isShown());
        assertTrue(Finger.texts(screen.burnSuccessLayout).contains("Your reward has been redeemed. Enjoy!"));
        assertEquals(0, serverPoints("stamps"));
        Finger.tap(screen.burnSuccessLayout, "OK");
        AppSession.until(() -> shown(main, PhysicalStampAwardDialog.class) == null);
        AppSession.until(() -> homeStamps(main) == 0);

        PhysicalStampAwardDialog third = openStampCard(main, 0);
        assertEquals("0", PhysicalStampAwardDialog.bindingOf(third).totalCount.getText().toString());
        back(main, third);
    }

    /** Taps the home's stamp card and waits for its dialog to draw the card's eight stamps, filled of them filled. */
    static PhysicalStampAwardDialog openStampCard(MainActivity main, int filled) throws Exception {
        Finger.tap(card(main, "Burger Stamp Card"));
        AppSession.until(() -> shown(main, PhysicalStampAwardDialog.class) != null);
        PhysicalStampAwardDialog dialog = shown(main, PhysicalStampAwardDialog.class);
        AppSession.until(() -> dialog.getStampViews().size() == 8
                && dialog.getStampViews().stream().allMatch(stamp -> stamp.getWidth() > 0 && stamp.getHeight() > 0)
                && filledStamps(dialog) == filled);
        return dialog;
    }

    /** Closes the dialog with the Back key. */
    static void back(MainActivity main, androidx.fragment.app.DialogFragment dialog) throws Exception {
        View window = dialog.requireDialog().getWindow().getDecorView();
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppSession.until(() -> shown(main, dialog.getClass()) == null);
    }

    /** The filled stamps of the home's stamp card as it shows now (-1 while it shows no title). */
    static int homeStamps(MainActivity main) {
        BaseAwardCardView card = shownCard(main, "Burger Stamp Card");
        return card == null ? -1 : filledStamps(card);
    }

    static int filledStamps(View v) {
        if (v instanceof StampView) return ((StampView) v).isLocked() ? 0 : 1;
        int filled = 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) filled += filledStamps(((ViewGroup) v).getChildAt(i));
        return filled;
    }

    /** The Soho venue's stamp, as the detector reads its feet. */
    static final StampScanResult SOHO = new StampScanResult(StampScanResult.STATUS_OK,
            List.of(new PointF(200, 300), new PointF(320, 300), new PointF(200, 380), new PointF(260, 440)));

    // W9: with 500 points (the points award's redemption) its card shows them and its details offer a donation; the
    // first cause is confirmed, the gift takes the points on the server, the sheet closes and the card shows the rest.
    @Test
    public void aRedeemablePointsAwardIsDonatedToACause() throws Exception {
        String email = AppSession.newEmail();
        AppSession.signIn(email);
        AppSession.serverState().addPoints(email, "points", 500);
        MainActivity main = HomeScreens.launchToHome();
        card(main, "Burger Points");
        AppSession.until(() -> shownCard(main, "Burger Points") != null && tickers(shownCard(main, "Burger Points")).startsWith("500 points|"));
        Finger.tap(card(main, "Burger Points"));
        AppSession.until(() -> shown(main, RewardDetailsDialogFragment.class) != null);
        View details = shown(main, RewardDetailsDialogFragment.class).requireView();
        AppSession.until(() -> Finger.find(details, "Donate") != null);
        Finger.tap(details, "Donate");
        AppSession.until(() -> Finger.find(details, "City Food Bank") != null);
        Finger.tap(details, "Confirm donation");
        AppSession.until(() -> shown(main, RewardDetailsDialogFragment.class) == null);
        assertEquals(0, serverPoints("points"));
        AppSession.until(() -> shownCard(main, "Burger Points") != null && tickers(shownCard(main, "Burger Points")).startsWith("0 points|"));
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
