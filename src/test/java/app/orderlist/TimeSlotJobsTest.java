package app.orderlist;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.time.Instant;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * P4 pick a collection time: the pickup time in the menu's header opens the picker; the slots of the day turned to
 * are that day's as the server gives them for the date the app sends, and the applied one shows in the header.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeSlotJobsTest {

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

    // P4
    @Test
    public void theSlotsOfTheDayTurnedToAreThatDaysAndTheAppliedOneShows() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        Finger.tap(menu.findViewById(R.id.pickupTimeTv));
        View picker = MenuScreens.dialog("Apply");
        // The picker opens with its slots in the time wheel.
        AppSession.until(() -> Finger.texts(picker).stream().anyMatch(t -> t.contains(" - ")));
        // The day wheel turned one day on: the time wheel goes to that day's first slot as the server gives them.
        View days = picker.findViewById(R.id.daysRV);
        MenuScreens.drag(days, 0, -((android.view.ViewGroup) days).getChildAt(0).getHeight());
        Calendar today = Calendar.getInstance();
        JsonObject first = null;
        for (JsonElement e : AppSession.getJson("timeslots?locationId=loc-soho").getAsJsonObject().getAsJsonArray("items")) {
            Calendar start = Calendar.getInstance();
            start.setTime(Date.from(Instant.parse(e.getAsJsonObject().get("start").getAsString())));
            if (first == null && start.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) first = e.getAsJsonObject();
        }
        Date start = Date.from(Instant.parse(first.get("start").getAsString()));
        DateFormat time = DateFormat.getTimeInstance(DateFormat.SHORT);
        String range = time.format(start) + " - " + time.format(Date.from(Instant.parse(first.get("end").getAsString())));
        assertNotNull(MenuScreens.await(picker, DateFormat.getDateInstance(DateFormat.MEDIUM).format(start)));
        assertNotNull(MenuScreens.await(picker, range));

        Finger.tap(picker, "Apply");
        String applied = DateFormat.getDateInstance(DateFormat.MEDIUM).format(start) + " " + range;
        AppSession.until(() -> applied.equals(((TextView) menu.findViewById(R.id.pickupTimeTv)).getText().toString()));
    }
}
