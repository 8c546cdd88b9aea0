package app.evrevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.payment2.BarcodeDialogFragment;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.android.gms.pay.Pay;
import com.google.gson.JsonParser;
import com.gourmetburgerkitchen.app.R;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import moduleitems.ModuleItemsFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** W11: the seed's tenant has Google Wallet on; the home's barcode item opens the user's barcode, which adds the loyalty pass to Google Wallet. */
@RunWith(RobolectricTestRunner.class)
public class GoogleWalletJobsTest {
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
        Pay.savedPasses.clear();
    }

    /** Signs in, starts from the launcher and taps the home's barcode item (under the order module's See all): the barcode sheet it opens. */
    private static BarcodeDialogFragment openBarcode() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        Finger.tap(MenuScreens.await(main.getWindow().getDecorView(), "See all"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ModuleItemsFragment);
        View myCode = MenuScreens.await(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView(), "My code");
        Finger.scrollTo(myCode);
        Finger.tap(myCode);
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof BarcodeDialogFragment
                && main.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
        return (BarcodeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    // W11
    @Test
    public void addToGoogleWalletSavesTheUsersPass() throws Exception {
        View barcode = openBarcode().requireView();
        Finger.tap(barcode, "Add to Google Wallet");
        // The button hides once the pass is saved.
        AppSession.until(() -> "Added to Google Wallet".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && !barcode.findViewById(R.id.incAddToWalletButton).isShown());
        // The pass saved is the server's pass for the user's barcode.
        assertEquals(1, Pay.savedPasses.size());
        String claims = new String(Base64.getUrlDecoder().decode(Pay.savedPasses.get(0).split("\\.")[1]), StandardCharsets.UTF_8);
        assertEquals("BK" + AppSession.repository().storage.getUserId(),
                JsonParser.parseString(claims).getAsJsonObject().getAsJsonObject("payload").get("barcode").getAsString());
    }

    // W11 without a connection: the pass can't be fetched, and the sheet says so, naming the wallet.
    @Test
    public void aPassThatCantBeFetchedIsReportedWithTheWalletsName() throws Exception {
        BarcodeDialogFragment barcode = openBarcode();
        AppSession.stopServer();
        try {
            Finger.tap(barcode.requireView(), "Add to Google Wallet");
            AppSession.until(() -> {
                Fragment error = barcode.getChildFragmentManager().findFragmentByTag("dialog");
                return error != null && error.getView() != null
                        && Finger.texts(error.getView()).contains("We could not add your card to Google Wallet.");
            });
        } finally {
            startServer();
        }
        assertTrue(Pay.savedPasses.isEmpty());
    }
}
