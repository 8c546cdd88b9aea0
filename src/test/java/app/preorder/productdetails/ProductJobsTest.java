package app.preorder.productdetails;

import static org.junit.Assert.assertEquals;

import app.checkout.handlers.AppSession;
import app.order.CategoryGroupWithItems;
import app.order.CategoryWithProducts;
import app.preorder.PreOrderJourneyViewModel;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import product.menu.CustomisableProduct;

/** P7 product details: a product opened from the menu is added to the basket, which the server prices. */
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

    @SuppressWarnings("unchecked")
    private static CustomisableProduct product(PreOrderJourney journey, String id) {
        List<CategoryGroupWithItems> groups = (List<CategoryGroupWithItems>) journey.getCategoriesWithProducts().blockingFirst();
        for (CategoryGroupWithItems group : groups) {
            for (CategoryWithProducts category : group.items) {
                for (CustomisableProduct p : category.products) if (p.productId.equals(id)) return p;
            }
        }
        throw new AssertionError(id + " not on the menu");
    }

    // P7
    @Test
    public void aProductOpenedFromTheMenuGoesToTheBasketPriced() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PreOrderOC2Activity activity = AppSession.openPreOrder("loc-soho");
        PreOrderJourney journey = activity.preOrderUseCase;

        // A tap on the menu's product row.
        ((PreOrderJourneyViewModel) activity.getPresenter()).onProductDetailsRequested(product(journey, "prod-veggie"), false, null, null);
        AppSession.idle();
        ProductDetailsOC2Fragment details = (ProductDetailsOC2Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        details.requireView().findViewById(R.id.buyNowBtn).performClick();
        AppSession.idle();
        // The pre-order's preparation-time notice, confirmed.
        androidx.fragment.app.DialogFragment notice = (androidx.fragment.app.DialogFragment) details.getChildFragmentManager().findFragmentByTag("dialog");
        notice.requireDialog().findViewById(R.id.buttonOne).performClick();
        AppSession.until(() -> journey.productSubject.getValue() != null && !((OrderV4) journey.productSubject.getValue()).getOrderItems().isEmpty());

        OrderV4Item line = (OrderV4Item) ((OrderV4) journey.productSubject.getValue()).getOrderItems().get(0);
        assertEquals("prod-veggie", line.getProductId());
        assertEquals(1, line.getQuantity());
        assertEquals(10.95, ((OrderV4) journey.productSubject.getValue()).getTotals().getTotal(), 0.001);
        // The sub-products (debounced 200 ms) reached the variant picker: its update failed on no other thread.
        assertEquals(List.of(), ShadowLog.getLogsForTag("ViewUtils"));
    }
}
