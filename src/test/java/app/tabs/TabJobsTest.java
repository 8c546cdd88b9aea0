package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B6 open a tab and B7 join it with its PIN, on the open-or-join screen that the home's TABS call to
 * action opens (Navigator.openStartTab); each ends on the tab's bill screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TabJobsTest {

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

    /** A new user with a card, on the open-or-join screen for the Soho venue. */
    private static MainActivity startTabScreen() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        AppSession.saveCard(AppSession.repository());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.navigationCallback.openStartTab("loc-soho");
        AppSession.waitFor(() -> main.findViewById(R.id.openTabButton) != null);
        return main;
    }

    /** The bill screen the tab screen handed on to, and the tab's order as the server keeps it. */
    private static JsonObject billOpened() throws Exception {
        Intent[] next = new Intent[1];
        AppSession.waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(BillMainActivity.class.getName())) next[0] = started;
            return next[0] != null;
        });
        return AppSession.getJsonAuthed("orders/" + next[0].getStringExtra("order_id"),
                AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
    }

    // B6, B7
    @Test
    public void aTabOpenedAtTheVenueIsJoinedByAFriendWithItsPin() throws Exception {
        MainActivity opener = startTabScreen();
        opener.findViewById(R.id.openTabButton).performClick();
        JsonObject tab = billOpened();
        assertEquals("TAB", tab.get("scenario").getAsString());
        assertTrue(tab.get("isOpen").getAsBoolean());
        String pin = tab.get("pin").getAsString();

        MainActivity friend = startTabScreen();
        friend.findViewById(R.id.joinTabButton).performClick();
        AppSession.waitFor(() -> friend.findViewById(R.id.pinEt) != null);
        ((EditText) friend.findViewById(R.id.pinEt)).setText(pin);
        AppSession.idle();
        assertTrue("done is enabled for a four-digit PIN", friend.findViewById(R.id.doneBtn).isEnabled());
        friend.findViewById(R.id.doneBtn).performClick();
        JsonObject joined = billOpened();
        assertEquals(tab.get("id").getAsString(), joined.get("id").getAsString());
        assertEquals("both users are on the tab", 2, joined.getAsJsonArray("users").size());
    }
}
