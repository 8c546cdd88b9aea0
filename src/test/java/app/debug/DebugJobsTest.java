package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The debug screen (D2) behind the About page's unlock (D1), and its config (D3) and localization (D4) dialogs. */
@RunWith(RobolectricTestRunner.class)
public class DebugJobsTest {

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
        settings.LayoutSettings.settings.clear();
    }

    private MainActivity main;

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            AppSession.idle();
            Thread.sleep(20);
        }
    }

    /** Account → About → six taps on the version → the unlock code → the debug screen. */
    private DebugFragment openDebug() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        main.findViewById(R.id.avatar).performClick();
        AppSession.idle();
        main.findViewById(R.id.aboutTv).performClick();
        AppSession.idle();
        for (int i = 0; i < 6; i++) main.findViewById(R.id.versionTv).performClick();
        AppSession.idle();
        DebugUnlockDialog unlock = (DebugUnlockDialog) shown().getChildFragmentManager().findFragmentByTag("DebugConfirmationDialog");
        View unlockBtn = unlock.getView().findViewById(R.id.unlockBtn);
        ((EditText) unlock.getView().findViewById(R.id.password)).setText("1022");
        assertTrue("a wrong code keeps the debug screen locked", !unlockBtn.isEnabled());
        ((EditText) unlock.getView().findViewById(R.id.password)).setText("1023");
        unlockBtn.performClick();
        AppSession.idle();
        return (DebugFragment) shown();
    }

    // D1, D2
    @Test
    public void unlockedDebugScreenPicksTheActiveAppLayoutFromTheServersLayouts() throws Exception {
        DebugFragment debug = openDebug();
        debug.getView().findViewById(R.id.changeActiveLayoutBtn).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(found, "Apply", View.FIND_VIEWS_WITH_TEXT);
        EditText input = (EditText) ((ViewGroup) found.get(0).getParent()).getChildAt(0);
        input.setText("layout-home");
        found.get(0).performClick();
        assertEquals("layout-home", settings.LayoutSettings.settings.get(settings.LayoutSettingKey.ACTIVE_LAYOUT_ID));
    }

    // D3, D4
    @Test
    public void debugMenuOpensConfigAndLocalizationDialogs() throws Exception {
        DebugFragment debug = openDebug();
        debug.getView().findViewById(R.id.debugSettingsBtn).performClick();
        AppSession.idle();
        assertTrue(debug.getChildFragmentManager().findFragmentByTag("DebugConfigSettingsDialogFragment")
                instanceof app.debugconfig.DebugConfigSettingsDialogFragment);
        debug.getView().findViewById(R.id.debugLocalizationBtn).performClick();
        AppSession.idle();
        app.debug.localization.DebugLocalizationDialog strings = (app.debug.localization.DebugLocalizationDialog)
                debug.getChildFragmentManager().findFragmentByTag("DebugLocalizationDialogFragment");
        androidx.recyclerview.widget.RecyclerView fields = strings.getView().findViewById(R.id.fieldsRv);
        until(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0);
        assertTrue("the app's strings are listed", fields.getAdapter().getItemCount() > 0);
    }
}
