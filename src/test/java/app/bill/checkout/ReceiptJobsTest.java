package app.bill.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.OrderApi;
import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.fragment.HistoryFragment;

import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B5 get a past order's receipt again, from the order's detail that History opens (O2). */
@RunWith(RobolectricTestRunner.class)
public class ReceiptJobsTest {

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

    // B5
    @Test
    public void theResendButtonOfAPastOrderSendsItsReceiptToTheAddressTyped() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        OrderV4Item cola = new OrderV4Item(null, "cat-sides", null, "prod-cola", null, Collections.emptyList(), null, 1,
                null, null, null, null, null, null, null);
        String orderId = AppSession.<com.dorvono.peppersdk.model.common.OperationResult>await(AppSession.repository().pepperSdk
                .create(OrderApi.class).createOrder(new nonce.NonceHeaders(), new CreateOrderOC2Request(delivery.DeliveryOption.PREORDER,
                        "loc-soho", Collections.singletonList(cola), null, null, null, null, null, null, null))).getResultId();
        MainActivity main = HomeScreens.launchToHome();
        HomeScreens.home(main).getNavigationCallback().navigationManager.addFragment(new HistoryFragment(), true);
        HomeScreens.settle();
        Fragment history = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ((RecyclerView) history.requireView().findViewById(R.id.actionsListRv)).getChildAt(0).performClick();
        HomeScreens.settle();
        Fragment detail = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        View resend = detail.requireView().findViewById(R.id.resend_receipt_btn);
        AppSession.waitFor(() -> resend.getVisibility() == View.VISIBLE);
        resend.performClick();
        HomeScreens.settle();
        Fragment dialog = detail.getChildFragmentManager().findFragmentByTag("ResendReceipt");
        ((EditText) dialog.requireView().findViewById(R.id.inputEt)).setText("ann@example.org");
        dialog.requireView().findViewById(R.id.button1).performClick();
        AppSession.waitFor(() -> detail.getChildFragmentManager().findFragmentByTag("dialog") != null);

        JsonObject sent = null;
        for (JsonElement m : AppSession.getJson("_stub/outbox").getAsJsonArray()) {
            if (m.getAsJsonObject().has("purpose") && "receipt".equals(m.getAsJsonObject().get("purpose").getAsString())) sent = m.getAsJsonObject();
        }
        assertTrue("no receipt sent", sent != null);
        assertEquals("ann@example.org", sent.get("to").getAsString());
        assertTrue("the receipt of the order's action", sent.get("actionId").getAsString().length() > 0);
    }
}
