package app.rxlambdas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import app.api.UserApi;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.ui.LoyaltyBalanceView;

import com.dorvono.peppersdk.model.users.AddCredentialRequest;
import com.dorvono.peppersdk.model.users.UserCredential;
import com.dorvono.peppersdk.model.users.VerifyAdditionalRequestBody;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.shadows.ShadowTextBoundsPaint;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Screens that met real RxJava objects at casts to the stand-in Rx types (issue 28: the home's location prompt, W8's points) and
 * a kind that a merged Runnable did not handle (issue 29: L4's "show more").
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTextBoundsPaint.class)
public class RxKindJobsTest {
    /** Six paragraphs, more than the three lines the details show at first. */
    private static final String LONG_TEXT = ("Flame-grilled burgers in the heart of Soho: our kitchen grills from noon until late, "
            + "with shakes, sides and craft beers from London breweries, and a terrace on the quiet side of the street.\n").repeat(6).trim();
    private static server.StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Soho's description is long enough to need "show more".
        server = HomeScreens.startServerWith(seed -> {
            for (JsonElement l : seed.getAsJsonArray("locations")) l.getAsJsonObject().addProperty("description", LONG_TEXT);
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    // The home's location prompt (a signed-in user whose location is not known): "Select another location" goes on to
    // look for the location (CheckInLocationFlow's Single, handed to RxSingleAdapter kind 7), which fails with the app's
    // own message; it was a real SingleError cast to the stand-in SingleSource.
    @Test
    public void selectAnotherLocationOnTheHomesLocationPromptGetsTheAppsAnswer() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        List<Throwable> recorded = FirebaseCrashlytics.getInstance().recordedExceptions;
        int before = recorded.size();
        HomeScreens.launchToHome();
        // the permission request's emitter (C3's check-in prompt) was a real SingleEmitter cast to the stand-in's
        assertEquals("exceptions recorded: " + recorded, before, recorded.size());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(Finger.texts(prompt.getWindow().getDecorView()).contains("Location is used to find the locations near you."));

        Finger.tap(prompt.getWindow().getDecorView(), "Select another location");
        HomeScreens.settle();
        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(answer.isShowing());
        assertEquals(List.of("Sorry", "This location has no address on the map.", "OK"), Finger.texts(answer.getWindow().getDecorView()));
    }

    // W8 (the balance is drawn while the view is shown, not after it is released)
    @Test
    public void theHomesLoyaltyBalanceShowsTheUsersPoints() throws Exception {
        String email = AppSession.newEmail();
        AppSession.signIn(email);
        // A member of the partner scheme (a verified mobile, then the enrolment W10 makes) with 120 points.
        PepperRepository repo = AppSession.repository();
        UserApi users = repo.pepperSdk.create(UserApi.class);
        String mobile = "+4477009" + (100000 + new java.util.Random().nextInt(900000));
        UserCredential credential = AppSession.await(users.addCredential(new AddCredentialRequest(mobile, "MOBILE", false)));
        AppSession.await(users.verifyCredential(credential.getId(), new VerifyAdditionalRequestBody(AppSession.lastCode(mobile))));
        AppSession.await(users.enrollLoyalty(repo.storage.getUserId()));
        AppSession.await(repo.fetchUserProfile(null));
        server.state.addPoints(email, "points", 120);

        MainActivity main = HomeScreens.launchToHome();
        List<LoyaltyBalanceView> balances = HomeScreens.shown(main.getWindow().getDecorView(), LoyaltyBalanceView.class, new java.util.ArrayList<>());
        assertEquals(1, balances.size());
        assertTrue(Finger.texts(balances.get(0)).contains("Your points"));
        AppSession.waitFor(() -> "120".equals(balances.get(0).getSubtitleTV().getText()));
        assertFalse("the error overlay shows", balances.get(0).errorContainer.isShown());
    }

    // L4 (androidx.activity.d_2 kind 20, posted on each layout of the description)
    @Test
    public void showMoreOnAVenuesDetailsExpandsItsDescription() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        // the home's "Find a kitchen" opens the venue search (its text is debounced on the main looper's clock); the venue tapped there, its details
        View kitchens = Finger.find(main.getWindow().getDecorView(), "Find a kitchen");
        Finger.scrollTo(kitchens);
        Finger.tap(kitchens);
        for (int i = 0; i < 20; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        Finger.tap(main.findViewById(R.id.fragmentContainer), "Grill House Soho");
        HomeScreens.settle();
        TextView description = main.findViewById(R.id.description);
        assertEquals(LONG_TEXT, description.getText().toString());
        int collapsed = description.getHeight();

        Finger.tap(main.getWindow().getDecorView(), "Show more");
        HomeScreens.settle();
        assertTrue("the description did not expand: " + description.getHeight(), description.getHeight() > 3 * collapsed / 2);
        assertNotNull(Finger.find(main.getWindow().getDecorView(), "Show less"));
    }
}
