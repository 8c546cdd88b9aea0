package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.payment2.BarcodeDialogFragment;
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

    // Z4, K8
    @Test
    public void theBarcodeActionShowsASignedInUserTheOfflineCheckInBarcode() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        PreOrderController controller = HomeScreens.home(main).moduleItemFactory.getClickHandler();
        new ActionClickListener(controller, 1).onClick(HomeScreens.home(main).requireView());
        HomeScreens.settle();
        BarcodeDialogFragment dialog = (BarcodeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue("no dialog shown", dialog != null && dialog.isAdded());
        View shown = dialog.requireView();
        assertEquals(main.getString(R.string.dialog_offline_checkin_title), ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals(main.getString(R.string.dialog_offline_checkin_text), ((TextView) shown.findViewById(R.id.description)).getText().toString());
        ImageView barcode = shown.findViewById(R.id.incUserBarcode);
        assertTrue("the user's barcode is drawn", barcode.getVisibility() == View.VISIBLE && barcode.getDrawable() != null);
    }
}
