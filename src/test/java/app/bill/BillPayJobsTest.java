package app.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.billing.ViewBillFragment;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import nonce.NonceHeaders;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B4 pay the bill, on the bill screen that Navigator.openBillById opens for the table's bill. */
@RunWith(RobolectricTestRunner.class)
public class BillPayJobsTest {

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

    /** A signed-in user with a saved card joins table 12's bill (B1) and opens it as Navigator.openBillById does. */
    public static BillMainActivity openTheTablesBill(PepperRepository repo) throws Exception {
        AppSession.signIn(AppSession.newEmail());
        // The tenant's settings (currency), as the boot screen loads them before any other screen.
        AppSession.await(((app.tenant.TenantConfig) AppSession.component().provider9.get()).refreshSettings());
        AppSession.saveCard(AppSession.repository());
        // The join answers with the bill it joined, once its operation has finished.
        com.dorvono.peppersdk.model.order.OrderV4 joined = AppSession.await(AppSession.repository().joinOrder(new NonceHeaders(), "4711", "loc-soho", "12", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillMainActivity.class).putExtra("order_id", joined.getId());
        BillMainActivity bill = Robolectric.buildActivity(BillMainActivity.class, intent).setup().visible().get();
        AppSession.waitFor(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ViewBillFragment);
        return bill;
    }

    public static JsonObject serverOrder(String id) throws Exception {
        return AppSession.getJsonAuthed("orders/" + id, AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
    }

    // B4
    @Test
    public void payingTheWholeBillWithTheSavedCardClosesIt() throws Exception {
        BillMainActivity bill = openTheTablesBill(AppSession.repository());
        String orderId = bill.getIntent().getStringExtra("order_id");
        bill.findViewById(R.id.payBtn).performClick();
        AppSession.waitFor(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof BillCheckoutFragment);
        TextView pay = bill.findViewById(R.id.payBtn);
        AppSession.waitFor(() -> pay.getText().toString().contains("£"));

        pay.performClick();
        AppSession.waitFor(() -> {
            try {
                return serverOrder(orderId).getAsJsonArray("payments").size() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject order = serverOrder(orderId);
        JsonArray payments = order.getAsJsonArray("payments");
        assertEquals(1, payments.size());
        assertEquals("CARD_ON_FILE", payments.get(0).getAsJsonObject().get("type").getAsString());
        // The bill's 32.51, plus the tenant's default tip when the tip settings have loaded.
        assertTrue(payments.get(0).getAsJsonObject().get("amount").getAsDouble() >= 32.51 - 0.001);
        assertFalse("a bill paid in full is closed", order.get("isOpen").getAsBoolean());
        // The journey leaves the checkout for the bill's main step.
        AppSession.waitFor(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ViewBillFragment);
    }
}
