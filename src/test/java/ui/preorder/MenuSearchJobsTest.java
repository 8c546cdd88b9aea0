package ui.preorder;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P6 search the menu: the menu's search button opens the search, which lists the dishes whose name holds the words. */
@RunWith(RobolectricTestRunner.class)
public class MenuSearchJobsTest {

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

    // P6
    @Test
    public void theSearchListsTheMatchingDishesAndOpensOne() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        View root = MenuScreens.root(menu);
        Finger.tap(menu.findViewById(R.id.actionToolbarSecondaryBtn));
        AppSession.until(() -> menu.findViewById(R.id.searchEt) != null && menu.findViewById(R.id.searchEt).isShown());
        Finger.type((EditText) menu.findViewById(R.id.searchEt), "burger");

        List<String> found = List.of("Burgers", "Classic Burger", "Beef, lettuce, tomato, pickles", "£11.50", "Veggie Burger",
                "Halloumi, red pepper relish", "£10.95");
        AppSession.until(() -> found.equals(Finger.texts(menu.findViewById(R.id.menuItemsRv))));
        Finger.tap(root, "Veggie Burger");
        assertNotNull(MenuScreens.await(root, "Add 1 to basket · £10.95"));
    }
}
