package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import moduleitems.ModuleItemsFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * K8 the barcode to show at the till and Z4 the offline check-in message titled above it (the home's BARCODE item,
 * "My code", under the order module's See all), for the seed's tenant, which has Google Wallet on: the screen goes to
 * full brightness and the add-to-wallet button stays, as the Pay API (its stand-in) answers that Google Wallet is
 * available.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeJobsTest {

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

    // K8, Z4
    @Test
    public void myCodeShowsTheBarcodeUnderItsTitleAtFullBrightnessWithTheWalletButton() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        Finger.tap(MenuScreens.await(screen, "See all"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ModuleItemsFragment);
        View myCode = MenuScreens.await(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView(), "My code");
        Finger.scrollTo(myCode);
        Finger.tap(myCode);
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof BarcodeDialogFragment
                && main.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
        BarcodeDialogFragment dialog = (BarcodeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        View shown = dialog.requireView();
        TextView title = shown.findViewById(R.id.title);
        ImageView barcode = shown.findViewById(R.id.incUserBarcode);
        AppSession.until(() -> barcode.isShown() && barcode.getDrawable() != null && main.getWindow().getAttributes().screenBrightness == 1f);
        assertEquals(main.getString(R.string.dialog_offline_checkin_title), title.getText().toString());
        assertEquals(main.getString(R.string.dialog_offline_checkin_text), ((TextView) shown.findViewById(R.id.description)).getText().toString());
        assertTrue("the user's barcode is drawn", barcode.isShown() && barcode.getDrawable() != null);
        int[] titleAt = new int[2];
        int[] barcodeAt = new int[2];
        title.getLocationInWindow(titleAt);
        barcode.getLocationInWindow(barcodeAt);
        assertTrue("the title sits above the barcode", titleAt[1] + title.getHeight() <= barcodeAt[1]);
        // The waits above ran the main looper, where the Pay API's answer lands.
        assertEquals("the add-to-wallet button stays once the Pay API answers that Google Wallet is available",
                shown.findViewById(R.id.incAddToWalletButton), Finger.find(shown, "Add to Google Wallet"));
        assertEquals(1f, main.getWindow().getAttributes().screenBrightness, 0f);

        Finger.tap(shown.findViewById(R.id.finishButton));
        AppSession.until(() -> !dialog.isAdded());
    }

    // K8: full brightness while the code shows, the user's own (-1) after its OK, each time it opens
    @Test
    public void myCodeGivesTheUsersBrightnessBackAfterOkEachTime() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        assertEquals(-1f, main.getWindow().getAttributes().screenBrightness, 0f);
        Finger.tap(MenuScreens.await(main.getWindow().getDecorView(), "See all"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ModuleItemsFragment);
        View myCode = MenuScreens.await(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView(), "My code");
        Finger.scrollTo(myCode);
        for (int time = 0; time < 2; time++) {
            Finger.tap(myCode);
            AppSession.until(() -> main.getSupportFragmentManager().findFragmentByTag("dialog") instanceof BarcodeDialogFragment
                    && main.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
            BarcodeDialogFragment dialog = (BarcodeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
            ImageView barcode = dialog.requireView().findViewById(R.id.incUserBarcode);
            AppSession.until(() -> barcode.isShown() && barcode.getDrawable() != null);
            assertEquals("full brightness while the code shows", 1f, main.getWindow().getAttributes().screenBrightness, 0f);
            Finger.tap(dialog.requireView(), main.getString(R.string.button_ok));
            AppSession.until(() -> !dialog.isAdded() && dialog.getView() == null);
            assertEquals("the user's own brightness after OK", -1f, main.getWindow().getAttributes().screenBrightness, 0f);
        }
    }
}
