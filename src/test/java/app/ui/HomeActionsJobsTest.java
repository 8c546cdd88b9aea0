package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.locations2.LocationSearchFragment;
import app.payment2.BarcodeDialogFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonParser;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Taps on the home's module items (PreOrderController.bindItem's listeners). */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsJobsTest {
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The order module also offers the user's barcode.
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonArray("modules").get(0).getAsJsonObject()
                .getAsJsonArray("items").add(JsonParser.parseString("{\"index\":5,\"title\":\"My code\",\"type\":\"BARCODE\",\"name\":\"barcode\"}")));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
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
        Finger.tap(main.getWindow().getDecorView(), "Order ahead");
        HomeScreens.settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(LocationSearchFragment.class, shown.getClass());
    }

    // Z4
    @Test
    public void theBarcodeItemShowsASignedInUserTheCodeToCheckInWithTitledAboveIt() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        Finger.tap(screen, "See all");
        HomeScreens.settle();
        Finger.tap(screen, "My code");
        HomeScreens.settle();
        BarcodeDialogFragment dialog = (BarcodeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue("no dialog shown", dialog != null && dialog.isAdded());
        View shown = dialog.requireView();
        TextView title = shown.findViewById(R.id.title);
        ImageView barcode = shown.findViewById(R.id.incUserBarcode);
        assertEquals(main.getString(R.string.dialog_offline_checkin_title), title.getText().toString());
        assertEquals(main.getString(R.string.dialog_offline_checkin_text), ((TextView) shown.findViewById(R.id.description)).getText().toString());
        assertTrue("the user's barcode is drawn", barcode.isShown() && barcode.getDrawable() != null);
        int[] titleAt = new int[2];
        int[] barcodeAt = new int[2];
        title.getLocationInWindow(titleAt);
        barcode.getLocationInWindow(barcodeAt);
        assertTrue("the title sits above the barcode", titleAt[1] + title.getHeight() <= barcodeAt[1]);

        Finger.tap(shown.findViewById(R.id.finishButton));
        HomeScreens.settle();
        assertFalse("OK closes the code", dialog.isAdded());
    }
}
