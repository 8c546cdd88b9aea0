package app.cart.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import app.api.OrderApi;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P10 reorder: the menu lists the user's past pre-order; its sheet puts the order's items back in the basket. */
@RunWith(RobolectricTestRunner.class)
public class RecentOrderJobsTest {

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

    // P10
    @Test
    public void aPastPreOrdersItemsGoBackToTheBasket() throws Exception {
        MainActivity main = MenuScreens.home();
        // Set-up: the user's earlier pre-order of two bottles of water at Soho.
        OrderV4Item water = new OrderV4Item(null, "cat-sides", null, "prod-water", null, Collections.emptyList(), null, 2,
                null, null, null, null, null, null, null);
        AppSession.await(AppSession.repository().pepperSdk.create(OrderApi.class).createOrder(new nonce.NonceHeaders(),
                new CreateOrderOC2Request(delivery.DeliveryOption.PREORDER, "loc-soho",
                        Collections.singletonList(water), null, null, null, null, null, null, null)));
        MenuScreens.pickVenue(main, "Order ahead", "Grill House Soho");
        PreOrderOC2Activity menu = MenuScreens.journey();
        View root = MenuScreens.root(menu);
        // The picker the menu opens with offers the recent orders first; the row tells what they held.
        Finger.tap(MenuScreens.await(root, "Recent orders"));
        assertNotNull(MenuScreens.await(root, "2 x Still Water"));
        Finger.tap(MenuScreens.await(root, "Add 2 items to basket · £3.90"));

        View sheet = MenuScreens.dialog("Order again");
        assertNotNull(Finger.find(sheet, "Still Water"));
        Finger.tap(sheet.findViewById(R.id.addToBasketBtn));
        assertEquals("2", MenuScreens.ticker(menu, R.id.itemCount, "2"));
        assertEquals("£3.90", MenuScreens.ticker(menu, R.id.totalValue, "£3.90"));
    }
}
