package app.lambdas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.actions2.ActionLambda;
import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.features.main.MainActivity;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A10: the date-of-birth enrolment sheet on the main screen saves the picked birthday. */
@RunWith(RobolectricTestRunner.class)
public class DobJobsTest {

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

    // A10
    @Test
    public void dobEnrolmentSavesTheBirthday() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        String token = AppSession.repository().pepperSdk.config.session.token;
        String path = "users/" + AppSession.store().getUserId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        ActionLambda.showSetupDialog.invoke(main);
        AppSession.idle();
        DobEnrollmentDialog dialog = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DobEnrollmentDialog) dialog = (DobEnrollmentDialog) f;
        }
        // the date picker's chosen day, as DispatchLambda kind 0 hands it on
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(1990, Calendar.MAY, 17);
        new DispatchLambda(0, dialog).invoke(day.getTimeInMillis());
        AppSession.idle();
        dialog.getBinding().submitBtn.performClick();
        String birthdate = null;
        for (int i = 0; i < 250 && birthdate == null; i++) {
            AppSession.idle();
            Thread.sleep(20);
            com.google.gson.JsonElement b = AppSession.getJsonAuthed(path, token).getAsJsonObject().get("birthdate");
            birthdate = b == null || b.isJsonNull() ? null : b.getAsString();
        }
        assertNotNull("the birthday reached the server", birthdate);
        assertEquals("1990-05-17", birthdate.substring(0, 10));
    }
}
