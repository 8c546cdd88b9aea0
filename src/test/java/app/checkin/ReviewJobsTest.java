package app.checkin;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;

import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** H7: for a tenant with in-app review prompts on, the home asks a user who has ordered for a review. */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {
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

    /** How many times the app has asked for the review info (the analytics log holds the events of the whole run). */
    private static long reviewRequests() {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        synchronized (events) {
            return events.stream().filter(e -> e.first.equals("Review_Info_Requested")).count();
        }
    }

    // H7
    @Test
    public void theHomeAsksForAReviewOnlyOnceTheUserIsGoodToReview() throws Exception {
        long before = reviewRequests();
        AppSession.signIn(AppSession.newEmail());
        ActivityController<MainActivity> main = HomeScreens.launchToHomeController();
        assertEquals(before, reviewRequests());

        // A checkout marks the user as good to review (BaseCheckoutPresenter); the home asks on its next resume.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_review_manager", 0).edit()
                .putBoolean("user_is_good_to_review", true).apply();
        main.pause().resume();
        AppSession.until(() -> reviewRequests() == before + 1);
    }
}
