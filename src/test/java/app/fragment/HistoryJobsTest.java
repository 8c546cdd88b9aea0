package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OrderApi;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;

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

/** O1 activity history and O2 order detail, opened the way the account's History row opens them. */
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

    /** Home, then History as ActionLambda.openHistory adds it. */
    private static HistoryFragment openHistory(MainActivity main) throws Exception {
        HomeScreens.home(main).getNavigationCallback().navigationManager.addFragment(new HistoryFragment(), true);
        HomeScreens.settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue("history not shown: " + shown, shown instanceof HistoryFragment);
        return (HistoryFragment) shown;
    }

    // O1
    @Test
    public void historyListsTheUsersOrder() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        String orderId = placeOrder();
        HistoryFragment history = openHistory(HomeScreens.launchToHome());
        RecyclerView list = history.requireView().findViewById(R.id.actionsListRv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(HomeScreens.findText(list, "Grill House Soho"));
        assertNotNull(HomeScreens.findText(list, "Order " + orderId + " at Grill House Soho"));
    }

    // O2
    @Test
    public void tappingAnOrderInHistoryOpensItsDetailWithItsItemsAndTotal() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        placeOrder();
        MainActivity main = HomeScreens.launchToHome();
        RecyclerView list = openHistory(main).requireView().findViewById(R.id.actionsListRv);
        list.getChildAt(0).performClick();
        HomeScreens.settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals("OrderDetailFragment", shown.getClass().getSimpleName());
        View detail = shown.requireView();
        assertNotNull(HomeScreens.findText(detail, "2x"));
        assertNotNull(HomeScreens.findText(detail, "Cola"));
        // 2 x 2.95, priced by the server
        assertEquals(2, HomeScreens.shown(detail, android.widget.TextView.class, new java.util.ArrayList<>()).stream()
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
