package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.ui.ActionClickListener;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * K8 the barcode to show at the till (the home's BARCODE item, as HomeActionsJobsTest's Z4) for a
 * tenant with Google Wallet on: the screen goes to full brightness and the add-to-wallet button shows
 * once the Pay API answers that Google Wallet is available (W11's test adds the pass).
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeJobsTest {

    private static server.StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("settings")
                .addProperty("googleWalletEnabled", true));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    // K8
    @Test
    public void theBarcodeShowsAtFullBrightnessWithTheWalletButtonWhereGoogleWalletIsAvailable() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        new ActionClickListener(HomeScreens.home(main).moduleItemFactory.getClickHandler(), 1).onClick(HomeScreens.home(main).requireView());
        HomeScreens.settle();
        BarcodeDialogFragment dialog = (BarcodeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue("the tenant has Google Wallet on", dialog.googleWalletManager.config.isEnabled());
        AppSession.waitFor(() -> dialog.requireView().findViewById(R.id.incAddToWalletButton).getVisibility() == View.VISIBLE);
        assertTrue("the user's barcode is shown", dialog.requireView().findViewById(R.id.incUserBarcode).getVisibility() == View.VISIBLE);
        assertEquals(1f, main.getWindow().getAttributes().screenBrightness, 0f);
    }
}
