package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.OrderApi;
import app.account.AccountScreens;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;

import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** O1 activity history and O2 order detail, from the account's History row. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {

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

    /** Home avatar → account → History (the user has placed an order first); the history's list. */
    private static RecyclerView openHistory(MainActivity main) throws Exception {
        Finger.tap(AccountScreens.root(main), "History");
        RecyclerView list = main.findViewById(R.id.actionsListRv);
        AppSession.until(() -> list.getChildCount() > 0);
        return list;
    }

    // O1
    @Test
    public void historyListsTheUsersOrder() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        String orderId = placeOrder();
        RecyclerView list = openHistory(main);
        assertEquals(1, list.getAdapter().getItemCount());
        View title = Finger.find(list, "Grill House Soho");
        View description = Finger.find(list, "Order " + orderId + " at Grill House Soho");
        assertTrue("the row's texts have room", title.getWidth() > list.getWidth() / 2 && description.getWidth() > list.getWidth() / 2);
    }

    // O2
    @Test
    public void tappingAnOrderInHistoryOpensItsDetailWithItsVenueItemsAndTotal() throws Exception {
        MainActivity main = AccountScreens.openAccount();
        placeOrder();
        Finger.tap(openHistory(main).getChildAt(0));
        View root = AccountScreens.root(main);
        AccountScreens.await(root, "Cola");
        assertEquals("OrderDetailFragment", main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass().getSimpleName());
        AccountScreens.await(root, "Grill House Soho");
        assertNotNull(Finger.find(root, "2x"));
        // 2 x 2.95, priced by the server
        assertEquals(2, HomeScreens.shown(root, android.widget.TextView.class, new java.util.ArrayList<>()).stream()
                .filter(t -> "\u00a35.90".contentEquals(t.getText())).count());
    }

    /** The user pre-orders two colas at Soho (paying at the counter); the order's id. */
    private static String placeOrder() {
        OrderV4Item cola = new OrderV4Item(null, "cat-sides", null, "prod-cola", null, Collections.emptyList(), null, 2,
                null, null, null, null, null, null, null);
        return AppSession.<com.dorvono.peppersdk.model.common.OperationResult>await(AppSession.repository().pepperSdk.create(OrderApi.class).createOrder(new nonce.NonceHeaders(),
                new CreateOrderOC2Request(delivery.DeliveryOption.PREORDER, "loc-soho",
                        Collections.singletonList(cola), null, null, null, null, null, null, null))).getResultId();
    }
}
