package app.preorder.productdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P7 product details: a burger's choices and quantity make its price; it goes to the basket the server prices. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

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

    /** The menu's Classic Burger opened by a tap. */
    private static View openClassicBurger(PreOrderOC2Activity menu) throws Exception {
        View root = MenuScreens.root(menu);
        Finger.tap(root, "Classic Burger");
        MenuScreens.await(root, "Choose options");
        return root;
    }

    // P7
    @Test
    public void aBurgersChoicesAndQuantityMakeItsPriceInTheBasket() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        View root = openClassicBurger(menu);
        // Its cooking is a required choice: until it is made the add button says so.
        assertFalse(Finger.find(root, "Choose options").isEnabled());

        View content = root.findViewById(R.id.contentScrollView);
        // Its description shows under its name, as on its menu row.
        MenuScreens.await(content, "Beef, lettuce, tomato, pickles");
        Finger.tap(MenuScreens.scrollTo(content, "How do you like it? *"));
        MenuScreens.await(content, "Well done");
        Finger.tap(MenuScreens.scrollTo(content, "Well done"));
        Finger.tap(MenuScreens.scrollTo(content, "Cheese"));
        MenuScreens.await(content, "Blue cheese");
        Finger.tap(MenuScreens.scrollTo(content, "Blue cheese"));
        Finger.tap(root.findViewById(R.id.quantityCounter).findViewById(R.id.plusButton));
        // (11.50 + 1.50) x 2
        Finger.tap(MenuScreens.await(root, "Add 2 to basket · £26.00"));
        // The pre-order's preparation notice.
        View notice = MenuScreens.dialog("Your order will take some time to prepare. Do you want to continue?");
        Finger.tap(notice, "Continue");

        assertEquals("£26.00", MenuScreens.ticker(menu, R.id.totalValue, "£26.00"));
        AppSession.until(() -> Finger.find(root, "Add 2 to basket · £26.00") == null);
        Finger.tap(root, "View basket");
        // The checkout lists the line as the server priced it.
        assertNotNull(MenuScreens.await(root, "Classic Burger"));
        assertNotNull(Finger.find(root, "£26.00"));
        assertNotNull(Finger.find(root, "2x"));
    }

    @Test
    public void buyingWithoutARequiredChoiceAsksForIt() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        View root = openClassicBurger(menu);
        Finger.tap(root, "Buy now · £11.50");
        View dialog = MenuScreens.dialog("OK");
        assertTrue(Finger.texts(dialog).contains("Please choose at least 1 for How do you like it?."));
        Finger.tap(dialog, "OK");
        AppSession.until(() -> Finger.find(dialog, "OK") == null && Finger.find(root, "Buy now · £11.50") != null);
        // Nothing went to the basket: its bar stays hidden behind the product.
        assertFalse(menu.findViewById(R.id.incViewBasketButton) != null && menu.findViewById(R.id.incViewBasketButton).isShown());
    }
}
