package app.checkin2;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;

import com.cyvazo.android.core.api.Smartlook;
import com.elnono.tenants.tenantname.features.main.MainActivity;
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

/** Z3: what the user does is reported to analytics and to the session recording. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobsTest {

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

    // Z3
    @Test
    public void aPullToRefreshOnHomeIsReportedToAnalyticsAndTheSessionRecording() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        // The main screen's refresh layout hands the pull to the home screen.
        HomeScreens.home(main).onRefresh(main);
        AppSession.until(() -> analytics().contains("Anchor_Screen_Pull_To_Refresh") && recorded().contains("Anchor_Screen_Pull_To_Refresh"));
    }

    /** The names of the events reported to analytics. */
    private static List<String> analytics() {
        List<String> analytics = new ArrayList<>();
        synchronized (FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events) {
            FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.forEach(e -> analytics.add(e.first));
        }
        return analytics;
    }

    /** The names of the events the session recording tracked. */
    private static List<String> recorded() {
        List<String> recorded = new ArrayList<>();
        synchronized (Smartlook.getInstance().getTrackedEvents()) {
            Smartlook.getInstance().getTrackedEvents().forEach(e -> recorded.add(e.getName()));
        }
        return recorded;
    }
}
