package app.awards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.awards2.AwardsCarouselAdapter;
import app.checkin.HomeFragment;
import app.checkout.handlers.AppSession;
import app.ui.ModuleViewFactory;

import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.view.Module;
import com.elnono.tenants.tenantname.features.main.MainActivity;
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
 * and W6 a reward's details (an award page tapped opens RewardDetailsDialogFragment).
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

    // W7 (the way in): the stamp card on home opens the physical stamp dialog, where staff stamp the screen.
    @Test
    public void theStampCardOpensThePhysicalStampDialog() throws Exception {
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
        AppSession.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.handlers.PhysicalStampAwardDialog && f.getView() != null) return true;
            }
            return false;
        });
        assertEquals(null, shown(main));
    }
}
