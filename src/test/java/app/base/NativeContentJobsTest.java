package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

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

import server.StubServer;

/** H4: a NATIVE module item opens its content page. */
@RunWith(RobolectricTestRunner.class)
public class NativeContentJobsTest {
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A content page among the order module's items, as the layout API sends it.
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonArray("modules").get(0).getAsJsonObject()
                .getAsJsonArray("items").add(JsonParser.parseString("{\"index\":5,\"title\":\"Our story\",\"type\":\"CUSTOM\",\"action\":\"NATIVE\","
                        + "\"properties\":{\"content\":{\"title\":\"Our story\",\"subtitle\":\"Since 2001\",\"body\":\"Flame-grilled **every day**.\","
                        + "\"buttonTitle\":\"Book a table\",\"buttonUrl\":\"https://example.com/book\"}}}")));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    // H4
    @Test
    public void aNativeItemOpensItsContentPage() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View screen = main.getWindow().getDecorView();
        Finger.tap(screen, "See all");
        HomeScreens.settle();
        Finger.tap(screen, "Our story");
        HomeScreens.settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(NativeFragment.class, shown.getClass());
        View page = shown.requireView();
        assertNotNull(Finger.find(page, "Our story"));
        assertNotNull(Finger.find(page, "Since 2001"));
        assertNotNull(Finger.find(page, "Flame-grilled every day."));
        assertNotNull(Finger.find(page, "Book a table"));
    }
}
