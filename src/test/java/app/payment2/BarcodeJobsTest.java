package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonParser;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * K8 the barcode to show at the till (the home's BARCODE item, "My code", under the order module's See all) for a
 * tenant with Google Wallet on: the screen goes to full brightness and the add-to-wallet button stays, as the Pay
 * API (its stand-in) answers that Google Wallet is available.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeJobsTest {

    private static server.StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HomeScreens.startServerWith(seed -> {
            seed.getAsJsonObject("tenant").getAsJsonObject("settings").addProperty("googleWalletEnabled", true);
            seed.getAsJsonObject("tenant").getAsJsonArray("modules").get(0).getAsJsonObject().getAsJsonArray("items")
                    .add(JsonParser.parseString("{\"index\":5,\"title\":\"My code\",\"type\":\"BARCODE\",\"name\":\"barcode\"}"));
        });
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
    public void theBarcodeShowsAtFullBrightnessWithTheWalletButton() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        Finger.tap(screen, "See all");
        HomeScreens.settle();
        Finger.tap(screen, "My code");
        HomeScreens.settle();
        BarcodeDialogFragment dialog = (BarcodeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue("the tenant has Google Wallet on", dialog.googleWalletManager.config.isEnabled());
        AppSession.settle();
        assertTrue("the add-to-wallet button stays once the Pay API answers that Google Wallet is available",
                dialog.requireView().findViewById(R.id.incAddToWalletButton).isShown());
        assertTrue("the user's barcode is shown", dialog.requireView().findViewById(R.id.incUserBarcode).isShown());
        assertEquals(1f, main.getWindow().getAttributes().screenBrightness, 0f);
    }
}
