package app.lambdas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import app.account.AccountScreens;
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
import com.google.gson.JsonElement;
import com.gourmetburgerkitchen.app.R;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A10: for a tenant that asks for age, the home asks a signed-in user without a date of birth for it and saves it; Your details (U3) shows it. */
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

    // A10, U3: in a zone east of UTC and in one west of it, the day picked on the sheet is that day on the sheet, on the
    // server and on Your details
    @Test
    public void theHomeAsksForTheDateOfBirthAndSavesIt() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            for (String eastOrWest : new String[] {"Asia/Tokyo", "America/Los_Angeles"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(eastOrWest));
                pickOnTheSheetThenSeeOnYourDetails();
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static void pickOnTheSheetThenSeeOnYourDetails() throws Exception {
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

        ActivityController<MainActivity> screen = HomeScreens.launchToHomeController();
        MainActivity main = screen.get();
        AppSession.until(() -> shown(main, DobEnrollmentDialog.class) != null);
        DobEnrollmentDialog sheet = (DobEnrollmentDialog) shown(main, DobEnrollmentDialog.class);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue(Finger.texts(sheetView).contains("Tell us your birthday to get a treat on your special day."));
        TextInputLayout dob = sheetView.findViewById(R.id.birthdayEtLay);
        EditText field = sheetView.findViewById(R.id.birthdayEt);
        assertEquals("the sheet opens without an error", null, dob.getError());

        // A date too recent for the tenant's minimum age (16) shows the error, and Save keeps the sheet open
        int recent = Calendar.getInstance().get(Calendar.YEAR) - 5;
        Finger.tap(field);
        AuthScreens.pickDate(main, "03/12/" + recent);
        AppSession.until(() -> ("12 March " + recent).equals(field.getText().toString()));
        assertEquals("Please enter a valid date", String.valueOf(dob.getError()));
        Finger.tap(sheetView, "Save");
        assertTrue("the sheet stays with its error", sheet.getDialog().isShowing() && sheetView.isShown()
                && "Please enter a valid date".equals(String.valueOf(dob.getError())));

        Finger.tap(field);
        AuthScreens.pickDate(main, "05/17/1990");
        AppSession.until(() -> "17 May 1990".equals(field.getText().toString()));
        assertEquals(null, dob.getError());
        // the Save of the recent date sent nothing: the server has no date of birth yet
        assertNull(birthdate(path, token));
        Finger.tap(sheetView, "Save");

        // the server keeps the day picked, not the recent one
        AppSession.until(() -> LocalDate.of(1990, 5, 17).equals(birthdate(path, token)));
        AppSession.until(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
        assertFalse(sheet.isAdded());

        // Your details shows it, from the home's avatar through the account
        Finger.tap(main.findViewById(R.id.avatar));
        AccountScreens.await(AccountScreens.root(main), "History");
        Finger.tap(AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "Your details"));
        AppSession.until(() -> main.findViewById(R.id.birthdayEt) != null && main.findViewById(R.id.birthdayEt).isShown()
                && "May 17, 1990".equals(((EditText) main.findViewById(R.id.birthdayEt)).getText().toString()));
        screen.pause().stop().destroy();
    }

    /** The user's date of birth as the server keeps it, or null. */
    private static LocalDate birthdate(String path, String token) {
        try {
            JsonElement b = AppSession.getJsonAuthed(path, token).getAsJsonObject().get("birthdate");
            return b == null || b.isJsonNull() ? null : OffsetDateTime.parse(b.getAsString(),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxx")).toLocalDate();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown dialog of the type among the main screen's fragments and theirs, or null. */
    private static Fragment shown(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) return f;
        }
        return null;
    }
}
