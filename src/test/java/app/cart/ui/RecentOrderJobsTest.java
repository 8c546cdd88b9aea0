package app.cart.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OrderApi;
import app.checkout.handlers.AppSession;
import app.menu.filter.MenuSearchAdapter;
import app.menu.filter.RecentOrderRow;
import app.preorder.main.PreOrderMainFragment;

import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.gourmetburgerkitchen.app.R;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P10 reorder: the menu lists the user's past pre-order; its sheet puts the order's items in the basket. */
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
    public void aPastPreOrdersSheetAddsItsItemsToTheBasket() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        // The user's earlier pre-order of two bottles of water at Soho.
        OrderV4Item water = new OrderV4Item(null, "cat-sides", null, "prod-water", null, Collections.emptyList(), null, 2,
                null, null, null, null, null, null, null);
        AppSession.await(AppSession.repository().pepperSdk.create(OrderApi.class).createOrder(new nonce.NonceHeaders(),
                new CreateOrderOC2Request(delivery.DeliveryOption.PREORDER, "loc-soho",
                        Collections.singletonList(water), null, null, null, null, null, null, null)));
        PreOrderOC2Activity activity = AppSession.openPreOrder("loc-soho");
        PreOrderJourney journey = activity.preOrderUseCase;
        AppSession.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderMainFragment);
        PreOrderMainFragment menu = (PreOrderMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView list = menu.requireView().findViewById(R.id.menuItemsRv);
        MenuSearchAdapter rows = (MenuSearchAdapter) menu.getAdapter();
        AppSession.until(() -> rows.differ.getCurrentList().stream().anyMatch(r -> r instanceof RecentOrderRow));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View recent = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (rows.differ.getCurrentList().get(list.getChildAdapterPosition(list.getChildAt(i))) instanceof RecentOrderRow) recent = list.getChildAt(i);
        }
        recent.performClick();
        AppSession.idle();
        Fragment sheet = menu.getChildFragmentManager().findFragmentByTag("RecentOrderItemsFragment");
        sheet.requireView().findViewById(R.id.addToBasketBtn).performClick();

        AppSession.until(() -> journey.productSubject.getValue() != null && !((OrderV4) journey.productSubject.getValue()).getOrderItems().isEmpty());
        OrderV4Item line = (OrderV4Item) ((OrderV4) journey.productSubject.getValue()).getOrderItems().get(0);
        assertEquals("prod-water", line.getProductId());
        assertEquals(2, line.getQuantity());
    }
}
