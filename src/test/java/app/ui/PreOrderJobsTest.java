package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** P1 start a pre-order: the home's "Order ahead", a venue tapped in the search, and the venue's menu opens. */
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

    // P1
    @Test
    public void orderAheadAtAVenueOpensItsMenuAtItsFirstFreeSlot() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenu();
        View root = MenuScreens.root(menu);

        assertNotNull(Finger.find(root, "Order ahead"));
        assertNotNull(Finger.find(root, "Grill House Soho"));
        // The menu opens on its category picker.
        assertNotNull(Finger.find(root, "Burgers"));
        // The collection time shown is the first slot the venue has free.
        JsonObject first = null;
        for (JsonElement e : AppSession.getJson("timeslots?locationId=loc-soho").getAsJsonObject().getAsJsonArray("items")) {
            if (first == null && e.getAsJsonObject().get("available").getAsBoolean()) first = e.getAsJsonObject();
        }
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        String range = time.format(Date.from(Instant.parse(first.get("start").getAsString()))) + " - "
                + time.format(Date.from(Instant.parse(first.get("end").getAsString())));
        String shown = ((TextView) menu.findViewById(R.id.pickupTimeTv)).getText().toString();
        assertTrue(shown + " shows " + range, shown.endsWith(range));
    }
}
