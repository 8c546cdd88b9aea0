package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.dialog.CustomDialogFragment;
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

/** Taps on the home's module items (PreOrderController.bindItem's listeners). */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsJobsTest {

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

    // H2
    @Test
    public void tappingOrderAheadOpensTheVenueSearchForPreOrder() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View item = HomeScreens.findText(HomeScreens.home(main).requireView(), "Order ahead");
        while (!(item instanceof MaterialCardView)) item = (View) item.getParent();
        item.performClick();
        HomeScreens.settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(LocationSearchFragment.class, shown.getClass());
    }

    // Z4
    @Test
    public void theBarcodeActionTellsASignedInUserThatCheckInWorksOffline() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        PreOrderController controller = HomeScreens.home(main).moduleItemFactory.getClickHandler();
        new ActionClickListener(controller, 1).onClick(HomeScreens.home(main).requireView());
        HomeScreens.settle();
        CustomDialogFragment dialog = (CustomDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue("no dialog shown", dialog != null && dialog.isAdded());
        assertEquals(main.getString(R.string.dialog_offline_checkin_title),
                ((android.widget.TextView) dialog.requireView().findViewById(R.id.dialogTitle)).getText().toString());
    }
}
