package app.ui.preorder;

import static org.junit.Assert.assertEquals;

import app.checkout.PreOrderActions;
import app.checkout.handlers.AppSession;
import app.checkout2.CheckoutOrderItem;
import app.preorder.PreOrderJourneyViewModel;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P11 basket review: adding to an open bill, the basket screen lists the lines the server priced; a quantity change is priced again. */
@RunWith(RobolectricTestRunner.class)
public class BasketJobsTest {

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

    private static List<CheckoutOrderItem> rows(SimpleBasketFragment basket) {
        List<CheckoutOrderItem> rows = new java.util.ArrayList<>();
        for (int i = 0; i < basket.getItemsAdapter().getItemCount(); i++) rows.add((CheckoutOrderItem) basket.getItemsAdapter().getItem(i));
        return rows;
    }

    // P11
    @Test
    public void basketShowsThePricedLinesAndRepricesAChangedQuantity() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        // The user's open bill at table 12, which the bill's order-more opens the journey to add to (ModeDispatchFunction 4).
        String orderId = AppSession.<com.dorvono.peppersdk.model.common.OperationResult>await(AppSession.repository().pepperSdk
                .create(app.api.OrderApi.class).joinOrder(new nonce.NonceHeaders(),
                        com.dorvono.peppersdk.model.order.JoinOrderRequest.fromCheck("12", "loc-soho", null, true))).getResultId();
        // The app's main screen (which loads the tenant's settings) is under the bill.
        org.robolectric.Robolectric.buildActivity(com.elnono.tenants.tenantname.features.main.MainActivity.class).setup().visible();
        AppSession.idle();
        PreOrderOC2Activity activity = org.robolectric.Robolectric.buildActivity(PreOrderOC2Activity.class,
                fk.UiHelpers.preOrderIntent(org.robolectric.RuntimeEnvironment.getApplication(), delivery.DeliveryOption.ORDER_TO_TABLE,
                        "loc-soho", "12", null, orderId)).setup().visible().get();
        PreOrderJourney journey = activity.preOrderUseCase;
        AppSession.until(() -> journey.menuState.getValue() != null && journey.locationSubject.getValue() != null);
        // As the product screen adds it (OrderItemUtils.toOrderItem): no modifiers chosen.
        journey.addItem(OrderV4Item.create("cat-burgers", "prod-veggie", java.util.Collections.emptyList(), 2, null, null));
        AppSession.until(() -> journey.productSubject.getValue() != null
                && !((OrderV4) journey.productSubject.getValue()).getOrderItems().isEmpty());

        ((PreOrderJourneyViewModel) activity.getPresenter()).onCheckoutRequested();
        AppSession.idle();
        SimpleBasketFragment basket = (SimpleBasketFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.gourmetburgerkitchen.app.R.id.fragmentContainer);
        AppSession.until(() -> rows(basket).size() == 1);
        CheckoutOrderItem row = rows(basket).get(0);
        assertEquals("Veggie Burger", row.title);
        assertEquals(2, row.quantity);

        // The quantity dialog's answer for the row (PreorderOc2QuantityDialog reports through PreOrderActions 11).
        new PreOrderActions(basket, 11, row.extra).invoke(3);
        AppSession.until(() -> rows(basket).get(0).quantity == 3);
        // 3 x 10.95, with the venue's 12.5% service charge on table orders.
        assertEquals(36.96, ((OrderV4) journey.productSubject.getValue()).getTotals().getTotal(), 0.001);
    }
}
