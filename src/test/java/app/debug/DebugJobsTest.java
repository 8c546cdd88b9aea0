package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountScreens;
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
    }

    /** Account → About → six taps on the version → the unlock code (a wrong one can't unlock) → the debug screen. */
    private static MainActivity openDebug() throws Exception {
        MainActivity main = AccountScreens.openAccount();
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

    // D3, D4
    @Test
    public void debugMenuOpensConfigAndLocalizationListsWithTheirRows() throws Exception {
        MainActivity main = openDebug();
        View debug = (View) main.findViewById(R.id.debugSettingsBtn).getParent().getParent();
        Finger.tap(AccountScreens.scrollTo(debug, "Config settings"));
        View config = AccountScreens.dialog("Apply");
        RecyclerView settingsList = config.findViewById(R.id.fieldsRv);
        AppSession.until(() -> settingsList.getChildCount() > 0);
        assertTrue("the config's rows show", settingsList.getChildAt(0).isShown() && settingsList.getChildAt(0).getHeight() > 0);
        config.getRootView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        config.getRootView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppSession.idle();

        Finger.tap(AccountScreens.scrollTo(debug, "Localization"));
        View strings = AccountScreens.dialog("Apply");
        assertTrue(strings.findViewById(R.id.keyFilterEt).isShown());
        RecyclerView fields = strings.findViewById(R.id.fieldsRv);
        AppSession.until(() -> fields.getChildCount() > 0);
        assertTrue("the app's strings show", fields.getChildAt(0).isShown() && fields.getChildAt(0).getHeight() > 0);
    }
}
