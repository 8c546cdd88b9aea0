package app.checkin;

import static org.junit.Assert.assertFalse;

import app.checkout.handlers.AppSession;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** H7: for a tenant with in-app review prompts on, the home asks a user who has ordered for a review. */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {
    private static StubServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HomeScreens.startServerWith(seed -> seed.getAsJsonObject("tenant").getAsJsonObject("settings")
                .addProperty("inAppReviewPromptsEnabled", true));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void reset() {
        AppSession.reset();
    }

    private static List<String> analytics() {
        List<String> names = new ArrayList<>();
        List<android.util.Pair<String, android.os.Bundle>> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        synchronized (events) {
            events.forEach(e -> names.add(e.first));
        }
        return names;
    }

    // H7
    @Test
    public void theHomeAsksForAReviewOnlyOnceTheUserIsGoodToReview() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        org.robolectric.android.controller.ActivityController<com.elnono.tenants.tenantname.features.main.MainActivity> main =
                HomeScreens.launchToHomeController();
        assertFalse(analytics().contains("Review_Info_Requested"));

        // A checkout marks the user as good to review (BaseCheckoutPresenter); the home asks on its next resume.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_review_manager", 0).edit()
                .putBoolean("user_is_good_to_review", true).apply();
        main.pause().resume();
        AppSession.until(() -> analytics().contains("Review_Info_Requested"));
    }
}
