package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.text.DateFormat;
import java.time.Instant;
import java.util.Date;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** P1 start a pre-order: the home's "Order ahead", a venue found and tapped in the search, and the venue's menu opens. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderJobsTest {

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

    // P1: the venue search finds King's Cross, open from noon ("12:00 - 21:00") when the tests run; its menu takes orders.
    @Test
    public void orderAheadAtAVenueFoundInTheSearchOpensItsMenuAtItsFirstFreeSlot() throws Exception {
        View home = MenuScreens.home().getWindow().getDecorView();
        Finger.tap(MenuScreens.await(home, "Order ahead"));
        Finger.type(MenuScreens.await(home, "Grill House Soho").getRootView().findViewById(R.id.searchEt), "king");
        AppSession.until(() -> Finger.find(home, "Grill House Soho") == null && Finger.find(home, "Open (12:00 - 21:00)") != null);
        Finger.tap(MenuScreens.await(home, "Grill House King's Cross"));

        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        // The menu opens on its category picker, taking orders.
        assertNotNull(MenuScreens.await(root, "Burgers"));
        assertNotNull(Finger.find(root, "Order ahead"));
        assertNotNull(Finger.find(root, "Grill House King's Cross"));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && Finger.texts(d.getWindow().getDecorView()).contains("This restaurant is not accepting orders at the moment."));
        }
        // The collection time shown is the first slot the venue has free.
        JsonObject first = null;
        for (JsonElement e : AppSession.getJson("timeslots?locationId=loc-kings-cross").getAsJsonObject().getAsJsonArray("items")) {
            if (first == null && e.getAsJsonObject().get("available").getAsBoolean()) first = e.getAsJsonObject();
        }
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        String range = time.format(Date.from(Instant.parse(first.get("start").getAsString()))) + " - "
                + time.format(Date.from(Instant.parse(first.get("end").getAsString())));
        AppSession.until(() -> ((TextView) menu.findViewById(R.id.pickupTimeTv)).getText().toString().endsWith(range));
    }
}
