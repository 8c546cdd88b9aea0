package app.bill.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountScreens;
import app.bill.BillPayJobsTest;
import app.checkin.HomeScreens;
import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.fragment.HistoryFragment;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B5 a bill paid at the table (the user's tab) shows in the history (the home's avatar, Account, History); its detail sends its receipt again to the address typed. */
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
    public void reset() throws InterruptedException {
        AppSession.reset();
    }

    // B5
    @Test
    public void aBillPaidAtTheTableHasItsReceiptSentAgainFromTheHistory() throws Exception {
        BillMainActivity bill = BillPayJobsTest.openTheTabsBill();
        Finger.tap(bill.getWindow().getDecorView(), "Pay £32.51");
        BillPayJobsTest.payInCheckout(bill, "Confirm and pay £35.76");

        MainActivity main = HomeScreens.launchToHome();
        Finger.tap(main.findViewById(R.id.avatar));
        Finger.tap(app.account.AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "History"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HistoryFragment);
        Fragment history = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView rows = history.requireView().findViewById(R.id.actionsListRv);
        AppSession.until(() -> rows.getChildCount() > 0);
        assertTrue(Finger.texts(rows).toString(), Finger.texts(rows).stream().anyMatch(t -> t.startsWith("Bill ")));
        Finger.tap(rows.getChildAt(0));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != history);
        Fragment detail = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        AppSession.until(() -> Finger.find(detail.requireView(), "Resend receipt") != null);
        CheckoutScreens.tap(detail.requireView(), "Resend receipt");
        View dialog = CheckoutScreens.dialog(detail.getChildFragmentManager(), "ResendReceipt");
        // An entry that is not an address is refused by the server; the screen shows its error and nothing is sent.
        Finger.type((EditText) dialog.findViewById(R.id.inputEt), "felix at example");
        Finger.tap(dialog, "Send");
        Finger.tap(AccountScreens.dialog("The receipt can't be sent to felix at example\n\nCode: InvalidEmail"), "OK");
        assertNull("a receipt was sent", sentReceipt());

        CheckoutScreens.tap(detail.requireView(), "Resend receipt");
        View again = CheckoutScreens.dialog(detail.getChildFragmentManager(), "ResendReceipt");
        Finger.type((EditText) again.findViewById(R.id.inputEt), "ann@example.org");
        Finger.tap(again, "Send");
        AccountScreens.dialog("The receipt has been sent again.");
        JsonObject sent = sentReceipt();
        assertTrue("no receipt sent", sent != null);
        assertEquals("ann@example.org", sent.get("to").getAsString());
    }

    // B5: an address of spaces only is not sent: the field asks for an address and its dialog stays for it.
    @Test
    public void aBlankAddressIsNotSentAndTheFieldAsksForOne() throws Exception {
        Fragment detail = paidBillsDetail();
        CheckoutScreens.tap(detail.requireView(), "Resend receipt");
        View dialog = CheckoutScreens.dialog(detail.getChildFragmentManager(), "ResendReceipt");
        JsonObject before = sentReceipt();
        Finger.type((EditText) dialog.findViewById(R.id.inputEt), "   ");
        Finger.tap(dialog, "Send");
        AppSession.untilAnswered();
        assertTrue("the dialog stays", dialog.isShown());
        assertEquals("Please enter a valid email address",
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.inputEtLay)).getError()));
        assertEquals("a receipt was sent", before, sentReceipt());
    }

    /** A bill paid at the table, opened from the history (the home's avatar, Account, History): its detail. */
    private static Fragment paidBillsDetail() throws Exception {
        BillMainActivity bill = BillPayJobsTest.openTheTabsBill();
        Finger.tap(bill.getWindow().getDecorView(), "Pay £32.51");
        BillPayJobsTest.payInCheckout(bill, "Confirm and pay £35.76");

        MainActivity main = HomeScreens.launchToHome();
        Finger.tap(main.findViewById(R.id.avatar));
        Finger.tap(AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "History"));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HistoryFragment);
        Fragment history = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView rows = history.requireView().findViewById(R.id.actionsListRv);
        AppSession.until(() -> rows.getChildCount() > 0);
        Finger.tap(rows.getChildAt(0));
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != history);
        Fragment detail = main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        AppSession.until(() -> Finger.find(detail.requireView(), "Resend receipt") != null);
        return detail;
    }

    /** The last receipt in the server's outbox, or null. */
    private static JsonObject sentReceipt() throws Exception {
        JsonObject sent = null;
        for (JsonElement m : AppSession.getJson("_stub/outbox").getAsJsonArray()) {
            if (m.getAsJsonObject().has("purpose") && "receipt".equals(m.getAsJsonObject().get("purpose").getAsString())) sent = m.getAsJsonObject();
        }
        return sent;
    }
}
