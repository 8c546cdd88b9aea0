package app.awards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.awards.ui.StampView;
import app.awards2.AwardsCarouselAdapter;
import app.checkin.HomeFragment;
import app.checkout.handlers.AppSession;
import app.handlers.PhysicalStampAwardDialog;
import app.ui.ModuleViewFactory;

import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.view.Module;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.ui.customViews.StampDetectorView;
import com.elnono.tenants.tenantname.ui.customViews.StampScanResult;
import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout;
import com.google.gson.Gson;
import com.gourmetburgerkitchen.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * W5 the rewards on home (the AWARDS module's carousel, built with the home screen's module factory)
 * and W6 a reward's details (an award page tapped opens RewardDetailsDialogFragment), W7 a physical stamp earned,
 * W9 a reward donated to a cause.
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

    /** The home's AWARDS module (seed layout "mod-awards") bound as the home binds it, once its awards have loaded. */
    static CarouselLayout awardsCarousel(MainActivity main) throws Exception {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ModuleViewFactory factory = home.moduleItemFactory;
        Module module = new Gson().fromJson("{\"id\":\"mod-awards\",\"type\":\"AWARDS\",\"title\":\"Rewards\"}", Module.class);
        CarouselLayout carousel = new CarouselLayout(main, null);
        carousel.bind(factory.getPepperSdk(), factory.getStorageHelper(), factory.getConfigDataManager(), factory, module);
        AwardsCarouselAdapter adapter = (AwardsCarouselAdapter) carousel.pagedDataAdapter;
        AppSession.waitFor(() -> !adapter.isLoading().get() && !adapter.getAwards().isEmpty());
        return carousel;
    }

    static RewardDetailsDialogFragment shown(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RewardDetailsDialogFragment) return (RewardDetailsDialogFragment) f;
        }
        return null;
    }

    // W5, W6
    @Test
    public void homeShowsTheUsersRewardsAndATapOpensItsDetails() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        CarouselLayout carousel = awardsCarousel(main);
        List<String> perks = new ArrayList<>();
        for (Award a : ((AwardsCarouselAdapter) carousel.pagedDataAdapter).getAwards()) perks.add(a.getPerkId());
        assertTrue("the seed's starting awards: " + perks, perks.containsAll(List.of("points", "stamps", "welcome")));
        assertEquals(perks.size(), carousel.getAdapter().getCount());

        View page = (View) carousel.getAdapter().instantiateItem(new FrameLayout(main), 0);
        page.performClick();
        AppSession.waitFor(() -> shown(main) != null && shown(main).getView() != null);
        RewardDetailsDialogFragment details = shown(main);
        Award first = ((AwardsCarouselAdapter) carousel.pagedDataAdapter).getAwards().get(0);
        TextView title = details.getView().findViewById(R.id.titleTv);
        AppSession.waitFor(() -> title.getText().length() > 0);
        assertEquals(first.getTitle(), title.getText().toString());
    }

    // W7: the stamp card on home opens the physical stamp dialog; a stamp the detector reads there (the soho stamp's
    // four feet, as the detection SDK reports them) is imprinted on the card: the server's card and the screen gain it.
    @Test
    public void aStampOnTheStampCardsDialogEarnsAStamp() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The tenant's settings (physical stamps on), as the boot screen loads them before the main screen.
        AppSession.await(main.getConfigDataManager().refreshSettings());
        CarouselLayout carousel = awardsCarousel(main);
        List<Award> awards = ((AwardsCarouselAdapter) carousel.pagedDataAdapter).getAwards();
        int stampCard = -1;
        for (int i = 0; i < awards.size(); i++) if ("stamps".equals(awards.get(i).getPerkId())) stampCard = i;
        View page = (View) carousel.getAdapter().instantiateItem(new FrameLayout(main), stampCard);
        page.performClick();
        AppSession.waitFor(() -> stampDialog(main) != null && stampDialog(main).getView() != null);
        PhysicalStampAwardDialog dialog = stampDialog(main);
        assertEquals(null, shown(main));
        AppSession.waitFor(() -> dialog.getStampViews().size() == 8);
        assertEquals(0, filledStamps(dialog));

        // The detector hands on what the detection SDK found in its scan (Robolectric's graphics draw no pixels to scan).
        StampDetectorView detector = (StampDetectorView) PhysicalStampAwardDialog.bindingOf(dialog).stampDetector;
        List<PointF> feet = List.of(new PointF(200, 300), new PointF(320, 300), new PointF(200, 380), new PointF(260, 440));
        detector.getDetectionCallback().invoke(new StampScanResult(StampScanResult.STATUS_OK, feet));
        AppSession.waitFor(() -> filledStamps(dialog) == 1);
        assertEquals(1, serverPoints("stamps"));
    }

    // W9: with 500 points (the redemption of the points award) its details offer a donation; the first cause is
    // confirmed and the gift takes the points on the server; the sheet's spinner ends.
    @Test
    public void aRedeemablePointsAwardIsDonatedToACause() throws Exception {
        String email = AppSession.newEmail();
        AppSession.signIn(email);
        AppSession.serverState().addPoints(email, "points", 500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        CarouselLayout carousel = awardsCarousel(main);
        List<Award> awards = ((AwardsCarouselAdapter) carousel.pagedDataAdapter).getAwards();
        int points = -1;
        for (int i = 0; i < awards.size(); i++) if ("points".equals(awards.get(i).getPerkId())) points = i;
        ((View) carousel.getAdapter().instantiateItem(new FrameLayout(main), points)).performClick();
        AppSession.waitFor(() -> shown(main) != null && shown(main).getView() != null);
        View details = shown(main).getView();
        TextView title = details.findViewById(R.id.titleTv);
        TextView button = details.findViewById(R.id.firstBtn);
        AppSession.waitFor(() -> main.getString(R.string.dialog_reward_details_donate_btn).equals(button.getText().toString()));

        button.performClick();
        AppSession.waitFor(() -> "City Food Bank".equals(title.getText().toString()));
        button.performClick();
        AppSession.waitFor(() -> serverPoints("points") == 0);
        // The delayed end of the progress hides the spinner and shows the sheet's content again.
        AppSession.waitFor(() -> details.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE
                && details.findViewById(R.id.contentRoot).getVisibility() == View.VISIBLE);
    }

    static PhysicalStampAwardDialog stampDialog(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhysicalStampAwardDialog) return (PhysicalStampAwardDialog) f;
        }
        return null;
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
