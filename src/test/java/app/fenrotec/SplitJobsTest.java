package app.fenrotec;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.BillPayJobsTest;
import app.billing.ViewBillFragment;
import app.checkout.handlers.AppSession;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B3 split the table's bill by item: the bill's "split" button, the split mode picker, then a tap on an item claims it. */
@RunWith(RobolectricTestRunner.class)
public class SplitJobsTest {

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

    // B3
    @Test
    public void splittingByItemClaimsTheItemTappedForTheUser() throws Exception {
        BillMainActivity bill = BillPayJobsTest.openTheTablesBill(AppSession.repository());
        String orderId = bill.getIntent().getStringExtra("order_id");
        ViewBillFragment viewBill = (ViewBillFragment) bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        bill.findViewById(R.id.splitBtn).performClick();
        AppSession.waitFor(() -> viewBill.getChildFragmentManager().findFragmentByTag("SplitModePickerDialog") != null);
        DialogFragment picker = (DialogFragment) viewBill.getChildFragmentManager().findFragmentByTag("SplitModePickerDialog");
        picker.getDialog().findViewById(R.id.splitByItemBtn).performClick();
        AppSession.waitFor(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FenroTecByItemFragment);

        RecyclerView items = bill.findViewById(R.id.itemsList);
        AppSession.waitFor(() -> items.getChildCount() == 4); // 2 burgers and 2 colas, a row a unit
        items.getChildAt(0).performClick();
        AppSession.waitFor(() -> {
            try {
                for (JsonElement u : BillPayJobsTest.serverOrder(orderId).getAsJsonArray("users")) {
                    if (u.getAsJsonObject().getAsJsonArray("claimedItemIds").size() == 1) return true;
                }
                return false;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject burger = BillPayJobsTest.serverOrder(orderId).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("prod-classic", burger.get("productId").getAsString());
        assertEquals(AppSession.repository().storage.getUserId(), burger.getAsJsonArray("claimedBy").get(0).getAsString());
        // The claim stays selected on the screen (the server's answer names the user's order record).
        assertEquals(1, ((java.util.List<?>) ((OrderSplitPresenter) ((FenroTecByItemFragment) bill.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer)).getPresenter()).selectionSubject.getValue()).size());
    }
}
