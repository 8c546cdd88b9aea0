package com.elnono.tenants.tenantname.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import app.api.CheckinApi;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;

import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.elnono.tenants.tenantname.TenantApplication;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.ProcessLifecycleOwner;

/** C3: the check-in state follows the server's each time the app comes to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTrackingJobsTest {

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

    /** The app comes to the foreground: the process lifecycle's resume reaches the observer TenantApplication registers. */
    private static void appComesToTheForeground() throws Exception {
        TenantApplication app = (TenantApplication) RuntimeEnvironment.getApplication();
        app.checkInTrackingManager.appLifecycleObserver.onResume(ProcessLifecycleOwner.get());
        for (int i = 0; i < 400 && app.checkInTrackingManager.trackingDisposable != null
                && !app.checkInTrackingManager.trackingDisposable.isDisposed(); i++) {
            AppSession.idle();
            Thread.sleep(25);
        }
        AppSession.idle();
    }

    // C3
    @Test
    public void checkInStateFollowsTheServerWhenTheAppComesToTheForeground() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        // Checked in elsewhere (e.g. through the jukebox): the app's session does not hold it yet.
        CheckIn checkIn = AppSession.await(repo.checkInLocation("loc-soho", null, null, null));
        assertNull(AppSession.store().getCheckIn());

        appComesToTheForeground();
        assertNotNull("not tracked on coming to the foreground", AppSession.store().getCheckIn());
        assertEquals(checkIn.getId(), AppSession.store().getCheckIn().getId());

        AppSession.await(repo.pepperSdk.create(CheckinApi.class).checkOut(checkIn.getId(), new CheckOutRequest()));
        appComesToTheForeground();
        assertNull("a check-out made elsewhere was not tracked", AppSession.store().getCheckIn());
    }
}
