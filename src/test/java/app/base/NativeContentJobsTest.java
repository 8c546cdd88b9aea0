package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H4: a NATIVE module item (the home's Discover module's "Our story") opens its content page. */
@RunWith(RobolectricTestRunner.class)
public class NativeContentJobsTest {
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

    // H4
    @Test
    public void aNativeItemOpensItsContentPage() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = HomeScreens.launchToHome();
        View item = MenuScreens.await(main.getWindow().getDecorView(), "Our story");
        Finger.scrollTo(item);
        Finger.tap(item);
        AppSession.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            return f instanceof NativeFragment && f.getView() != null && Finger.find(f.getView(), "Since 1998") != null;
        });
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(NativeFragment.class, shown.getClass());
        View page = shown.requireView();
        // The app bar shows the item's page title.
        assertNotNull(Finger.find(main.findViewById(R.id.toolbar), "Our story"));
        assertNotNull(Finger.find(page, "Our story"));
        assertNotNull(Finger.find(page, "Since 1998"));
        assertNotNull(Finger.find(page, "Flame-grilled every day."));
        assertNotNull(Finger.find(page, "Book a table"));
    }
}
