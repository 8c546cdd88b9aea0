package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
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

    /** Whether the config sheet's row of the feature shows its switch on. */
    private static boolean switchedOn(View config, String feature) {
        View row = (View) AccountScreens.scrollTo(config.findViewById(R.id.fieldsRv), feature).getParent();
        return ((android.widget.CompoundButton) row.findViewById(R.id.fieldSettingSwitch)).isChecked();
    }

    // D3: a feature switched in the config sheet and applied is kept, the screen recreated shows it; Clear drops it
    @Test
    public void configSheetAppliesAndClearsAFeaturesOverride() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        org.robolectric.android.controller.ActivityController<MainActivity> screen = HomeScreens.launchToHomeController();
        Finger.tap(screen.get().findViewById(R.id.avatar));
        AccountScreens.await(AccountScreens.root(screen.get()), "History");
        View config = openConfig(openDebug(screen.get()));
        assertTrue("the tenant takes pre-orders", switchedOn(config, "PREORDER_ENABLED"));
        Finger.tap((View) AccountScreens.scrollTo(config.findViewById(R.id.fieldsRv), "PREORDER_ENABLED").getParent());
        assertFalse(switchedOn(config, "PREORDER_ENABLED"));
        Finger.tap(config, "Apply");
        HomeScreens.settle();
        assertEquals(java.util.Map.of(app.features.FeatureKey.PREORDER_ENABLED, false), app.features.FeatureFlags.overrides);
        assertFalse(((app.tenant.TenantConfig) AppSession.component().configDataManagerProvider.get()).isPreorderEnabled());

        // the recreated screen: the sheet opened again shows the override
        MainActivity recreated = screen.get();
        AppSession.until(() -> recreated.findViewById(R.id.debugSettingsBtn) != null && recreated.findViewById(R.id.debugSettingsBtn).isShown());
        config = openConfig(recreated);
        assertFalse(switchedOn(config, "PREORDER_ENABLED"));
        Finger.tap(config, "Clear");
        HomeScreens.settle();
        assertTrue(app.features.FeatureFlags.overrides.isEmpty());
    }

    // D3, D4
    @Test
    public void debugMenuOpensConfigAndLocalizationListsWithTheirRows() throws Exception {
        MainActivity main = openDebug();
        View debug = (View) main.findViewById(R.id.debugSettingsBtn).getParent().getParent();
        View config = openConfig(main);
        config.getRootView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        config.getRootView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppSession.idle();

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
}
