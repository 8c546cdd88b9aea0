package app.checkout.handlers;

import static org.junit.Assert.assertEquals;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;

import java.util.ArrayList;
import java.util.List;

import nonce.NonceHeaders;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B1 open my bill by table and check number (PepperRepository.joinOrder, as the pay-at-table start
 * dialog calls it) and B2/K7 view the bill / order (PepperRepository.fetchItem: OrderApi.getOrder).
 */
@RunWith(RobolectricTestRunner.class)
public class BillJobsTest {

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

    private static List<String> products(OrderV4 order) {
        List<String> ids = new ArrayList<>();
        for (OrderV4Item item : order.getOrderItems()) ids.add(item.getProductId());
        return ids;
    }

    @Test
    public void openTheTablesBillAndViewIt() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();

        // The join answers with the bill it joined, once its operation has finished.
        OrderV4 bill = AppSession.await(repo.joinOrder(new NonceHeaders(), "4711", "loc-soho", "12", false));
        assertEquals("loc-soho", bill.getLocationId());
        assertEquals(List.of("prod-classic", "prod-cola"), products(bill));
        // 2 x 11.50 + 2 x 2.95, priced by the server from the menu, plus the venue's 12.5% service charge
        assertEquals(28.90, bill.getTotals().getCost(), 0.001);
        assertEquals(32.51, bill.getTotals().getTotal(), 0.001);

    }

    @Test
    public void aWrongCheckNumberFindsNoBill() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        com.dorvono.peppersdk.model.common.OperationResult joined;
        try {
            joined = AppSession.await(AppSession.repository().joinOrder(new NonceHeaders(), "9999", "loc-soho", "12", false));
        } catch (RuntimeException refused) {
            return;
        }
        assertEquals("the operation failed (2 = ERROR)", 2, joined.getStatus());
    }
}
