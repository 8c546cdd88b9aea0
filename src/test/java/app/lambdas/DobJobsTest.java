package app.lambdas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import app.api.UserApi;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.login.AuthScreens;

import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserActivateRequest;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserRegistrationRequest;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A10: for a tenant that asks for age, the home asks a signed-in user without a date of birth for it and saves it. */
@RunWith(RobolectricTestRunner.class)
public class DobJobsTest {

    private static server.StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("settings")
                .getAsJsonObject("app").addProperty("ageRequestEnabled", true));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    // A10
    @Test
    public void theHomeAsksForTheDateOfBirthAndSavesIt() throws Exception {
        String email = AppSession.newEmail();
        Credential credential = new Credential();
        credential.setId(email);
        credential.setProvider("EMAIL");
        credential.setToken("Secret123!");
        UserApi users = AppSession.repository().pepperSdk.create(UserApi.class);
        AppSession.await(users.registerUser(new UserRegistrationRequest("Ann", "Lee", Collections.singletonList(credential),
                true, false, "device-1", null)));
        UserActivateResponse session = AppSession.await(users.activateUser(new UserActivateRequest(email, AppSession.lastCode(email))));
        AppSession.repository().saveUserSession(session.getUser(), session.getId());
        String token = AppSession.repository().pepperSdk.config.session.token;
        String path = "users/" + AppSession.store().getUserId();

        MainActivity main = HomeScreens.launchToHome();
        AppSession.until(() -> shown(main, DobEnrollmentDialog.class) != null);
        DobEnrollmentDialog sheet = (DobEnrollmentDialog) shown(main, DobEnrollmentDialog.class);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue(Finger.texts(sheetView).contains("Tell us your birthday to get a treat on your special day."));
        // With no date the field says it needs a valid one; Save leaves the sheet open and the profile as it was
        Finger.tap(sheetView, "Save");
        TextInputLayout dob = sheetView.findViewById(R.id.birthdayEtLay);
        AppSession.until(() -> "Please enter a valid date".equals(String.valueOf(dob.getError())));
        AppSession.settle();
        assertTrue(sheet.getDialog().isShowing());
        assertTrue(AppSession.getJsonAuthed(path, token).getAsJsonObject().get("birthdate") == null);

        Finger.tap(sheetView.findViewById(R.id.birthdayEt));
        AuthScreens.pickDate(main, "05/17/1990");
        assertEquals("17 May 1990", ((EditText) sheetView.findViewById(R.id.birthdayEt)).getText().toString());
        assertEquals(null, dob.getError());
        Finger.tap(sheetView, "Save");

        AppSession.until(() -> {
            try {
                com.google.gson.JsonElement b = AppSession.getJsonAuthed(path, token).getAsJsonObject().get("birthdate");
                return b != null && b.getAsString().startsWith("1990-05-17");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        AppSession.until(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
        assertFalse(sheet.isAdded());
    }

    /** The shown dialog of the type among the main screen's fragments and theirs, or null. */
    private static Fragment shown(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return f;
        }
        return null;
    }
}
