package app.checkout.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.api.CheckinApi;

import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * C1 check in (PepperRepository.checkInLocation, as the Secret DJ check-in receiver calls it) and
 * C2 check out (the CheckinApi call PreOrderController.checkOut makes through the repository's SDK).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobsTest {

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

    private static String serverCheckInState(PepperRepository repo, String checkInId) throws Exception {
        for (com.google.gson.JsonElement e : AppSession.getJsonAuthed("users/" + repo.storage.getUserId() + "/checkins",
                repo.pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("checkins")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("_id").getAsString().equals(checkInId)) return c.get("state").getAsString();
        }
        return null;
    }

    @Test
    public void checkInAtAVenueThenCheckOut() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();

        CheckIn checkIn = AppSession.await(repo.checkInLocation("loc-soho", null, null, null));
        assertEquals("loc-soho", checkIn.getLocationId());
        assertEquals("CHECKED_IN", serverCheckInState(repo, checkIn.getId()));

        AppSession.await(repo.pepperSdk.create(CheckinApi.class).checkOut(checkIn.getId(), new CheckOutRequest()));
        assertNotEquals("CHECKED_IN", serverCheckInState(repo, checkIn.getId()));
    }

    @Test
    public void checkInWhereTheVenueHasNoCheckInsIsRefused() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        try {
            AppSession.await(AppSession.repository().checkInLocation("loc-unknown", null, null, null));
            fail("checked in at an unknown venue");
        } catch (RuntimeException expected) {
            assertNull(AppSession.store().getCheckIn());
        }
    }
}
