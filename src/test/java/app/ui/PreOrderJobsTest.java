package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.checkout.handlers.AppSession;
import app.order.TimeSlot;
import app.preorder.main.PreOrderMainFragment;

import com.dorvono.peppersdk.model.locations.Location;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.adapters.ClearSessionEvent;

/** P1 start a pre-order: the navigator opens the venue's pre-order, which loads the venue, its slots and its menu. */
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
    public void preOrderOpensOnTheVenuesMenuWithItsFirstFreeSlot() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PreOrderOC2Activity activity = AppSession.openPreOrder("loc-soho");
        PreOrderJourney journey = activity.preOrderUseCase;

        assertEquals("Grill House Soho", ((Location) journey.locationSubject.getValue()).getTitle());
        AppSession.until(() -> activity.getSupportFragmentManager()
                .findFragmentById(com.gourmetburgerkitchen.app.R.id.fragmentContainer) instanceof PreOrderMainFragment);
        // The first slot the server offers for the venue is the one selected.
        JsonObject first = null;
        for (com.google.gson.JsonElement e : AppSession.getJson("timeslots?locationId=loc-soho").getAsJsonObject().getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("available").getAsBoolean()) {
                first = e.getAsJsonObject();
                break;
            }
        }
        TimeSlot selected = (TimeSlot) ((ClearSessionEvent) journey.timeSlotSubject.getValue()).value;
        assertEquals(java.time.Instant.parse(first.get("start").getAsString()).toEpochMilli(), selected.start.getTimeInMillis());
        assertTrue(journey.timeslots.getValue().size() > 1);
    }
}
