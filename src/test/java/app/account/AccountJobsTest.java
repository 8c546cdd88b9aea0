package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/** The account hub (U1) and what it opens: user details with the account deletion (U4), preferences (U5). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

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

    /** Signs in, starts the main screen and taps the home's avatar. */
    static MainActivity openAccount() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        main.findViewById(R.id.avatar).performClick();
        AppSession.idle();
        return main;
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Polls the main looper until the condition holds (io-thread answers come back on it). */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            AppSession.idle();
            Thread.sleep(20);
        }
    }

    /** The section row with this label, once the account's sections are laid out. */
    static TextView section(MainActivity main, String label) throws InterruptedException {
        RecyclerView sections = main.findViewById(R.id.accountSectionsRv);
        until(() -> sections.getAdapter().getItemCount() >= 3);
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sections.layout(0, 0, 1080, 1920);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        sections.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    // U1
    @Test
    public void homeAvatarOpensAccountWithNameAndSectionsThatOpenTheirScreens() throws Exception {
        MainActivity main = openAccount();
        assertTrue(shown(main) instanceof AccountFragment);
        TextView name = main.findViewById(R.id.fullNameTv);
        until(() -> name.getText().toString().contains("Ann Lee"));
        assertEquals("Hi Ann Lee", name.getText().toString());
        assertNotNull(section(main, "History"));
        assertNotNull(section(main, "Preferences"));

        section(main, "Your details").performClick();
        AppSession.idle();
        assertTrue(shown(main) instanceof app.userdetails.UserDetailsFragment);
    }

    // U4
    @Test
    public void confirmedAccountDeletionDeletesTheUserAndRestartsTheApp() throws Exception {
        MainActivity main = openAccount();
        String token = AppSession.repository().pepperSdk.config.session.token;
        String userId = AppSession.store().getUserId();
        section(main, "Your details").performClick();
        AppSession.idle();
        app.userdetails.UserDetailsFragment details = (app.userdetails.UserDetailsFragment) shown(main);
        // the deletion confirmation's OK (nothing in the first commit shows that dialog, see the report)
        new app.userdetails.UserDetailsClickHandler(details, 5).onClick(null);
        android.content.Intent next = null;
        // The home's own location permission request may be started before (at its own time): skip it.
        for (int i = 0; i < 250 && (next == null || next.getComponent() == null); i++) {
            AppSession.idle();
            Thread.sleep(20);
            next = org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
        }
        assertEquals(com.elnono.tenants.tenantname.features.startup.boot.BootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("restart_reason"));
        try {
            AppSession.getJsonAuthed("users/" + userId, token);
            org.junit.Assert.fail("the server still holds the account");
        } catch (java.io.IOException expected) {
        }
    }

    // U5
    @Test
    public void preferencesMarketingToggleSavesTheOptIn() throws Exception {
        MainActivity main = openAccount();
        String token = AppSession.repository().pepperSdk.config.session.token;
        String path = "users/" + AppSession.store().getUserId();
        section(main, "Preferences").performClick();
        AppSession.idle();
        assertTrue(shown(main) instanceof app.preferences.PreferencesFragment);
        android.widget.CompoundButton toggle = main.findViewById(R.id.receiveMarketingSwitch);
        until(() -> ((app.preferences.PreferencesViewModel) ((app.preferences.PreferencesFragment) shown(main)).getPresenter())
                .userSubject.getValue() != null);
        assertFalse(toggle.isChecked());

        main.findViewById(R.id.receiveMarketingContainer).performClick();
        until(toggle::isChecked);
        assertTrue("the switch shows the saved opt-in", toggle.isChecked());
        assertTrue(AppSession.getJsonAuthed(path, token).getAsJsonObject().get("hasAgreedToReceiveMarketing").getAsBoolean());
    }
}
