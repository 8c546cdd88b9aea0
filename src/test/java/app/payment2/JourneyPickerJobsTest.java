package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.locations2.LocationSearchFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P2 choose the ordering journey: a home item offering both pre-order and order to table asks which one. */
@RunWith(RobolectricTestRunner.class)
public class JourneyPickerJobsTest {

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

    // P2
    @Test
    public void anItemWithBothJourneysAsksWhichAndPreOrderOpensTheVenueSearch() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        // The order module's carousel, paged to its last item.
        View first = HomeScreens.findText(HomeScreens.home(main).requireView(), "Order ahead");
        while (!(first instanceof ViewPager)) first = (View) first.getParent();
        ViewPager carousel = (ViewPager) first;
        carousel.setCurrentItem(carousel.getAdapter().getCount() - 1, false);
        HomeScreens.settle();
        View item = HomeScreens.findText(carousel, "Start an order");
        while (!(item instanceof MaterialCardView)) item = (View) item.getParent();
        item.performClick();
        HomeScreens.settle();
        OrderingJourneyPickerDialog picker = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderingJourneyPickerDialog) picker = (OrderingJourneyPickerDialog) f;
        }
        assertNotNull("no journey picker shown", picker);

        picker.requireView().findViewById(R.id.preOrderBtn).performClick();
        HomeScreens.settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(LocationSearchFragment.class, shown.getClass());
    }
}
