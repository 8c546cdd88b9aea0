package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.ui.ModuleItemClickListener;
import app.ui.PreOrderController;

import com.dorvono.peppersdk.model.view.ModuleItem;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.Gson;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H4 (and H3, whose item list opens the same screen): a NATIVE module item opens its content page. */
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
        // A module item as the layout API sends it.
        ModuleItem item = new Gson().fromJson("{\"index\":0,\"title\":\"Our story\",\"type\":\"CUSTOM\",\"action\":\"NATIVE\","
                + "\"properties\":{\"content\":{\"title\":\"Our story\",\"subtitle\":\"Since 2001\",\"body\":\"Flame-grilled **every day**.\","
                + "\"buttonTitle\":\"Book a table\",\"buttonUrl\":\"https://example.com/book\"}}}", ModuleItem.class);
        PreOrderController controller = HomeScreens.home(main).moduleItemFactory.getClickHandler();
        // The listener PreOrderController.bindItem gives NATIVE items.
        new ModuleItemClickListener(controller, item, 1).onClick(HomeScreens.home(main).requireView());
        HomeScreens.settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(NativeFragment.class, shown.getClass());
        View page = shown.requireView();
        assertNotNull(HomeScreens.findText(page, "Our story"));
        assertNotNull(HomeScreens.findText(page, "Since 2001"));
        assertNotNull(HomeScreens.findText(page, "Flame-grilled every day."));
        assertNotNull(HomeScreens.findText(page, "Book a table"));
    }
}
