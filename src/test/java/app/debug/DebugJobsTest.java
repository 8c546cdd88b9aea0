package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountScreens;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
        app.features.FeatureFlags.overrides.clear();
    }

    /** Account → About → six taps on the version → the unlock code (a wrong one can't unlock) → the debug screen. */
    private static MainActivity openDebug() throws Exception {
        return openDebug(AccountScreens.openAccount());
    }

    private static MainActivity openDebug(MainActivity main) throws Exception {
        View root = AccountScreens.root(main);
        Finger.tap(root, "About");
        for (int i = 0; i < 6; i++) Finger.tap(main.findViewById(R.id.versionTv));
        View unlock = AccountScreens.dialog("Unlock");
        assertTrue(Finger.texts(unlock).containsAll(java.util.Arrays.asList("Debug code", "Unlock", "Cancel")));
        Finger.type(unlock.findViewById(R.id.password), "1022");
        assertFalse("a wrong code can't unlock", unlock.findViewById(R.id.unlockBtn).isEnabled());
        Finger.type(unlock.findViewById(R.id.password), "1023");
        Finger.tap(unlock, "Unlock");
        AppSession.until(() -> main.findViewById(R.id.debugSettingsBtn) != null);
        return main;
    }

    // D1, D2
    @Test
    public void unlockedDebugScreenPicksTheActiveAppLayoutFromTheServersLayouts() throws Exception {
        MainActivity main = openDebug();
        View change = main.findViewById(R.id.changeActiveLayoutBtn);
        Finger.tap(change);
        View sheet = AccountScreens.dialog("Show Picker");
        Finger.tap(sheet, "Show Picker");
        Finger.tap(AccountScreens.dialog("layout-home"), "layout-home");
        // A list's row takes its click once its pressed state has shown (ViewConfiguration's pressed-state duration).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        EditText input = (EditText) ((ViewGroup) Finger.find(sheet, "Apply").getParent()).getChildAt(0);
        assertEquals("layout-home", input.getText().toString());
        Finger.tap(sheet, "Apply");
        assertEquals("layout-home", settings.LayoutSettings.settings.get(settings.LayoutSettingKey.ACTIVE_LAYOUT_ID));
    }

    // D2: a wrong pass for the certificate fingerprints closes the pass dialog, shows no fingerprints and leaves the debug screen
    @Test
    public void wrongPassForCertificateFingerprintsLeavesTheDebugScreen() throws Exception {
        MainActivity main = openDebug();
        View debug = (View) main.findViewById(R.id.debugSettingsBtn).getParent().getParent();
        Finger.tap(AccountScreens.scrollTo(debug, "View certificate fingerprints"));
        View pass = AccountScreens.dialog("Apply");
        Finger.type(pass.findViewById(R.id.inputEt), "not the pass");
        Finger.tap(pass, "Apply");
        AppSession.until(() -> !pass.isShown());
        assertTrue("no fingerprints show", org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && Finger.find(d.getWindow().getDecorView(), "Copy All") != null));
        assertTrue(main.findViewById(R.id.viewCertFingerprintsBtn).isShown());
    }

    /** The debug screen's "Config settings" sheet, once its rows show, with its Apply and Clear on the screen. */
    private static View openConfig(MainActivity main) throws Exception {
        View debug = (View) main.findViewById(R.id.debugSettingsBtn).getParent().getParent();
        Finger.tap(AccountScreens.scrollTo(debug, "Config settings"));
        View config = AccountScreens.dialog("Apply");
        RecyclerView settingsList = config.findViewById(R.id.fieldsRv);
        AppSession.until(() -> settingsList.getChildCount() > 0);
        assertTrue("the config's rows show", settingsList.getChildAt(0).isShown() && settingsList.getChildAt(0).getHeight() > 0);
        for (String button : new String[] {"Apply", "Clear"}) {
            int[] at = new int[2];
            Finger.find(config, button).getLocationInWindow(at);
            assertTrue(button + " lies below the screen", at[1] + Finger.find(config, button).getHeight() <= config.getRootView().getHeight());
        }
        return config;
    }

    /** The config sheet's row of the feature, scrolled onto the screen. */
    private static View row(View config, String feature) {
        return (View) AccountScreens.scrollTo(config.findViewById(R.id.fieldsRv), feature).getParent();
    }

    /** Whether the config sheet's row of the feature shows its switch on. */
    private static boolean switchedOn(View config, String feature) {
        return ((CompoundButton) row(config, feature).findViewById(R.id.fieldSettingSwitch)).isChecked();
    }

    /** The main screen recreated from before, once it shows the debug screen again. */
    private static MainActivity recreated(ActivityController<MainActivity> screen, MainActivity before) throws InterruptedException {
        AppSession.until(() -> screen.get() != before && screen.get().findViewById(R.id.debugSettingsBtn) != null
                && screen.get().findViewById(R.id.debugSettingsBtn).isShown());
        return screen.get();
    }

    /** Back from the debug screen through About to the account, then its Preferences: whether the Default tip row shows. */
    private static boolean defaultTipShows(MainActivity main) throws Exception {
        main.getOnBackPressedDispatcher().onBackPressed();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> main.findViewById(R.id.accountSectionsRv) != null && main.findViewById(R.id.accountSectionsRv).isShown());
        Finger.tap(AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "Preferences"));
        AppSession.until(() -> main.findViewById(R.id.receiveMarketingContainer) != null
                && main.findViewById(R.id.receiveMarketingContainer).isShown());
        return main.findViewById(R.id.defaultTipContainer).isShown();
    }

    // D3: a row tapped beside its switch and a switch tapped itself are both kept by Apply: the sheet opened again
    // shows them and Preferences leaves out the Default tip row of the tipping switched off; Clear brings the row back
    @Test
    public void configSheetAppliesAndClearsFeatureOverrides() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        ActivityController<MainActivity> screen = HomeScreens.launchToHomeController();
        MainActivity main = screen.get();
        Finger.tap(main.findViewById(R.id.avatar));
        AccountScreens.await(AccountScreens.root(main), "History");
        View config = openConfig(openDebug(main));
        assertFalse(switchedOn(config, "OFFLINE_CHECKIN_ENABLED"));
        Finger.tap(row(config, "OFFLINE_CHECKIN_ENABLED").findViewById(R.id.fieldSettingSwitch));
        assertTrue(switchedOn(config, "OFFLINE_CHECKIN_ENABLED"));
        assertTrue("the tenant takes tips", switchedOn(config, "TIPPING_ENABLED"));
        Finger.tap(row(config, "TIPPING_ENABLED"));
        assertFalse(switchedOn(config, "TIPPING_ENABLED"));
        Finger.tap(config, "Apply");

        MainActivity applied = recreated(screen, main);
        assertFalse("tipping is off", defaultTipShows(applied));
        applied.getOnBackPressedDispatcher().onBackPressed();
        AccountScreens.await(AccountScreens.root(applied), "About");
        config = openConfig(openDebug(applied));
        assertTrue(switchedOn(config, "OFFLINE_CHECKIN_ENABLED"));
        assertFalse(switchedOn(config, "TIPPING_ENABLED"));
        Finger.tap(config, "Clear");

        // the recreated screen keeps the sheet open, with the tenant's values again
        MainActivity cleared = recreated(screen, applied);
        View sheet = AccountScreens.dialog("Clear");
        AppSession.until(() -> ((RecyclerView) sheet.findViewById(R.id.fieldsRv)).getChildCount() > 0);
        assertTrue(switchedOn(sheet, "TIPPING_ENABLED"));
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppSession.until(() -> !sheet.isShown());
        assertTrue("tipping is on again", defaultTipShows(cleared));
    }

    // D4
    @Test
    public void debugMenuOpensTheLocalizationListWithItsRows() throws Exception {
        MainActivity main = openDebug();
        View debug = (View) main.findViewById(R.id.debugSettingsBtn).getParent().getParent();
        Finger.tap(AccountScreens.scrollTo(debug, "Localization"));
        View strings = AccountScreens.dialog("Apply");
        assertTrue(strings.findViewById(R.id.keyFilterEt).isShown());
        RecyclerView fields = strings.findViewById(R.id.fieldsRv);
        AppSession.until(() -> fields.getChildCount() > 0);
        assertTrue("the app's strings show", fields.getChildAt(0).isShown() && fields.getChildAt(0).getHeight() > 0);
        assertTrue("one string row fills the list", fields.getChildCount() > 1 && fields.getChildAt(1).isShown());
        int[] at = new int[2];
        Finger.find(strings, "Clear").getLocationInWindow(at);
        assertTrue("Clear lies below the screen", at[1] + Finger.find(strings, "Clear").getHeight() <= strings.getRootView().getHeight());
    }

    // D4: a string found by its key and changed, then Apply: the app shows the new text where it uses that string
    @Test
    public void localizationOverrideShowsInTheApp() throws Exception {
        MainActivity main = openDebug();
        View debug = (View) main.findViewById(R.id.debugSettingsBtn).getParent().getParent();
        Finger.tap(AccountScreens.scrollTo(debug, "Localization"));
        View sheet = AccountScreens.dialog("Apply");
        RecyclerView fields = sheet.findViewById(R.id.fieldsRv);
        AppSession.until(() -> fields.getChildCount() > 0);
        Finger.type(sheet.findViewById(R.id.keyFilterEt), "about_screen_title");
        AppSession.until(() -> fields.getChildCount() == 1);
        Finger.type(fields.getChildAt(0).findViewById(R.id.contentEt), "About us");
        Finger.tap(sheet, "Apply");
        AppSession.until(() -> !sheet.isShown());
        try {
            main.getOnBackPressedDispatcher().onBackPressed();
            main.getOnBackPressedDispatcher().onBackPressed();
            Finger.tap(AccountScreens.await(AccountScreens.root(main), "About"));
            AccountScreens.await(AccountScreens.root(main), "Terms and conditions");
            assertEquals("About us", ((android.widget.TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        } finally {
            strings.LocalizationOverrides.overrides.clear();
        }
    }
}
