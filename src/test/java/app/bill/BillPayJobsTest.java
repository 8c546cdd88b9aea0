package app.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.billing.ViewBillFragment;
import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.tabs.TabJobsTest;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B4 pay the bill, in full or in part, on the bill screen that the home's Pay my bill opens for the user's tab. */
@RunWith(RobolectricTestRunner.class)
public class BillPayJobsTest {

    // A new server stand-in for each test: a paid bill stays paid.
    @Before
    public void startServer() throws Exception {
        AppSession.startServer();
    }

    @After
    public void reset() throws InterruptedException {
        AppSession.reset();
        AppSession.stopServer();
    }

    /**
     * A new user with a card opens a tab at Soho from the home (B6), the till puts a round on it (two burgers cooked
     * pink, two colas: what the kitchen's POST orders/{id}/items sends), and the home's Pay my bill opens the tab's bill.
     */
    public static BillMainActivity openTheTabsBill() throws Exception {
        MainActivity main = TabJobsTest.startTabScreen();
        CheckoutScreens.tap(main.getWindow().getDecorView(), "Open tab");
        BillMainActivity opened = TabJobsTest.billOpened();
        addRound(opened.getIntent().getStringExtra("order_id"));
        opened.finish(); // back to the home
        Finger.tap(MenuScreens.swipeTo(main, "Pay my bill"));
        BillMainActivity bill = TabJobsTest.billOpened();
        // The bill shows what is left to pay on its Pay button, Split beside it.
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ViewBillFragment
                && Finger.find(bill.getWindow().getDecorView(), "Split") != null
                && Finger.texts(bill.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Pay £")));
        return bill;
    }

    /** The till puts a round on the tab: two burgers cooked pink and two colas (£32.51 with the service charge). */
    public static void addRound(String id) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + AppSession.PORT + "/orders/" + id + "/items").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Token " + AppSession.repository().pepperSdk.config.session.token);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"items\":[{\"categoryId\":\"cat-burgers\",\"productId\":\"prod-classic\",\"quantity\":2,\"modifiers\":[{\"id\":\"mod-cook\","
                + "\"options\":[{\"id\":\"opt-pink\",\"quantity\":1}]}]},{\"categoryId\":\"cat-sides\",\"productId\":\"prod-cola\",\"quantity\":2}]}").getBytes("UTF-8"));
        assertEquals(200, post.getResponseCode());
    }

    public static JsonObject serverOrder(String id) throws Exception {
        return AppSession.getJsonAuthed("orders/" + id, AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
    }

    public static JsonArray payments(String id) {
        try {
            return serverOrder(id).getAsJsonArray("payments");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The split mode picker the bill's Split button opened. */
    public static View splitPicker(BillMainActivity bill) throws InterruptedException {
        return CheckoutScreens.dialog(bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getChildFragmentManager(),
                "SplitModePickerDialog");
    }

    /** Waits for the bill's checkout to ask for the amount on its pay button ("Confirm and pay £amount"). */
    public static void checkoutAsks(BillMainActivity bill, String amount) throws InterruptedException {
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof BillCheckoutFragment
                && ("Confirm and pay £" + amount).equals(((TextView) bill.findViewById(R.id.payBtn)).getText().toString()));
    }

    /** On the bill's checkout: taps its pay button, which shows payText, once enabled, and waits for the payment's confirmation. */
    public static void payInCheckout(BillMainActivity bill, String payText) throws Exception {
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof BillCheckoutFragment
                && Finger.find(bill.getWindow().getDecorView(), payText) != null
                && Finger.find(bill.getWindow().getDecorView(), payText).isEnabled());
        View checkout = bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        View down = checkout.findViewById(R.id.navigateToBottomBtn);
        if (down.isShown()) Finger.tap(down);
        CheckoutScreens.tap(checkout, payText);
        View done = CheckoutScreens.dialog(bill.getSupportFragmentManager(), "dialog");
        assertTrue(Finger.texts(done).toString(), Finger.texts(done).contains("Payment successful"));
        Finger.tap(done, "OK");
    }

    // B4, K6 on the bill's checkout
    @Test
    public void payingTheWholeBillWithTheSavedCardLeavesNothingToPay() throws Exception {
        BillMainActivity bill = openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        Finger.tap(bill.getWindow().getDecorView(), "Pay £32.51");
        // The bill's 32.51 and the tenant's default tip of 10%; then a custom £2.00 typed in its dialog, which leaves
        // "Save as my default tip" disabled and unticked, and 15% picked in the tips row, which enables it; ticked.
        checkoutAsks(bill, "35.76");
        androidx.fragment.app.Fragment checkout = bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        android.widget.CompoundButton save = (android.widget.CompoundButton) Finger.find(checkout.requireView(), "Save as my default tip");
        CheckoutScreens.tap(checkout.requireView(), "Custom tip");
        View custom = CheckoutScreens.dialog(checkout.getChildFragmentManager(), "EnterCustomTipDialog");
        Finger.type((EditText) custom.findViewById(R.id.customTipEt), "2.00");
        Finger.tap(custom, "Apply");
        checkoutAsks(bill, "34.51");
        AppSession.until(() -> !save.isEnabled() && !save.isChecked() && checkout.getChildFragmentManager().findFragmentByTag("EnterCustomTipDialog") == null);
        CheckoutScreens.tap(checkout.requireView(), "Save as my default tip");
        assertFalse(save.isChecked());
        assertFalse(save.isEnabled());
        CheckoutScreens.tap(checkout.requireView(), "15%");
        checkoutAsks(bill, "37.39");
        AppSession.until(save::isEnabled);
        assertFalse(save.isChecked());
        CheckoutScreens.tap(checkout.requireView(), "Save as my default tip");
        assertTrue(save.isChecked());
        payInCheckout(bill, "Confirm and pay £37.39");

        JsonArray payments = payments(orderId);
        assertEquals(1, payments.size());
        assertEquals("CARD_ON_FILE", payments.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals(37.39, payments.get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals(4.88, serverOrder(orderId).getAsJsonObject("total").get("tips").getAsDouble(), 0.001);
        assertEquals("nothing is left to pay", 0, serverOrder(orderId).getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
        JsonObject user = AppSession.getJsonAuthed("users/" + AppSession.repository().storage.getUserId(), AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
        JsonObject tip = user.has("defaultTip") && user.get("defaultTip").isJsonObject() ? user.getAsJsonObject("defaultTip") : null;
        assertTrue(user.toString(), tip != null && "PERCENTAGE".equals(tip.get("scheme").getAsString()) && tip.get("amount").getAsDouble() == 15);
    }

    // B4: a £10 payment made on the bill while its checkout shows: Confirm and pay £35.76 is refused as an overpayment, whose
    // dialog offers the £10.00 over as a tip or to pay £25.76 instead; the latter pays what is left, tip included.
    @Test
    public void anOverpaymentOffersToPayWhatIsLeftInstead() throws Exception {
        BillMainActivity bill = openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        Finger.tap(bill.getWindow().getDecorView(), "Pay £32.51");
        checkoutAsks(bill, "35.76");
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + AppSession.PORT + "/orders/" + orderId).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Authorization", "Token " + AppSession.repository().pepperSdk.config.session.token);
        put.setRequestProperty("Content-Type", "application/json");
        put.getOutputStream().write("{\"payments\":[{\"type\":\"CARD_ON_FILE\",\"amount\":10}]}".getBytes("UTF-8"));
        assertEquals(200, put.getResponseCode());
        View checkout = bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        View down = checkout.findViewById(R.id.navigateToBottomBtn);
        if (down.isShown()) Finger.tap(down);
        CheckoutScreens.tap(checkout, "Confirm and pay £35.76");
        AppSession.until(() -> app.elmelin.WalletJobsTest.dialog(bill.getSupportFragmentManager()) != null);
        View refusal = app.elmelin.WalletJobsTest.dialog(bill.getSupportFragmentManager()).requireView();
        assertTrue(Finger.texts(refusal).toString(), Finger.texts(refusal).containsAll(List.of("Add £10.00 as a tip", "Pay £25.76 instead")));
        Finger.tap(refusal, "Pay £25.76 instead");
        Finger.tap(app.account.AccountScreens.dialog("Payment successful"), "OK");
        assertEquals(2, payments(orderId).size());
        assertEquals(25.76, payments(orderId).get(1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals(0, serverOrder(orderId).getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
    }

    // B4: a custom amount pays part of the bill (its button says what it pays, or the most it may be); the bill then asks for what is left.
    @Test
    public void aCustomAmountPaysPartOfTheBillAndTheRestIsLeftToPay() throws Exception {
        BillMainActivity bill = openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        Finger.tap(bill.getWindow().getDecorView(), "Split");
        Finger.tap(splitPicker(bill), "Pay a custom amount");
        View custom = CheckoutScreens.dialog(bill.getSupportFragmentManager(), "FenroTecCustomFragment");
        assertTrue(Finger.texts(custom).toString(), Finger.texts(custom).contains("£32.51"));
        Finger.type((EditText) custom.findViewById(R.id.amountEt), "40.00");
        assertEquals("Enter an amount up to £32.51", ((TextView) custom.findViewById(R.id.confirmBtn)).getText().toString());
        Finger.type((EditText) custom.findViewById(R.id.amountEt), "10.00");
        Finger.tap(custom, "Pay £10.00");
        AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Pay £10.00") != null);
        Finger.tap(bill.getWindow().getDecorView(), "Pay £10.00");
        payInCheckout(bill, "Confirm and pay £11.00");

        JsonObject payment = payments(orderId).get(0).getAsJsonObject();
        assertEquals(11.00, payment.get("amount").getAsDouble(), 0.001);
        assertTrue("the bill stays open", serverOrder(orderId).get("isOpen").getAsBoolean());
        AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Pay £22.51") != null);
    }

    // B4 with a gift card: a number the server doesn't know is refused with its message; the seed's £25 card is taken
    // off the bill's 35.76, the label shows its balance, and the saved card pays the 10.76 left; the server keeps both
    // payments and the card's new balance.
    @Test
    public void aGiftCardPaysItsBalanceOffTheBillAndTheSavedCardTheRest() throws Exception {
        BillMainActivity bill = openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        Finger.tap(bill.getWindow().getDecorView(), "Pay £32.51");
        checkoutAsks(bill, "35.76");
        View checkout = bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        CheckoutScreens.applyGiftCard(checkout, "6001000000000099");
        View refused = CheckoutScreens.dialog(bill.getSupportFragmentManager(), "dialog");
        assertTrue(Finger.texts(refused).toString(), Finger.texts(refused).stream().anyMatch(t -> t.startsWith("Gift card 6001000000000099 not found")));
        Finger.tap(refused, "OK");

        CheckoutScreens.applyGiftCard(checkout, "6001000000000001");
        AppSession.until(() -> Finger.texts(checkout).containsAll(List.of("Remaining gift card balance: £25.00", "-£25.00")));
        checkoutAsks(bill, "10.76");
        payInCheckout(bill, "Confirm and pay £10.76");

        JsonArray payments = payments(orderId);
        assertEquals(2, payments.size());
        JsonObject gift = payments.get(0).getAsJsonObject();
        assertEquals("GIFT_CARD", gift.get("type").getAsString());
        assertEquals(25.00, gift.get("amount").getAsDouble(), 0.001);
        assertEquals(0.0, gift.get("remainingBalance").getAsDouble(), 0.001);
        assertEquals("CARD_ON_FILE", payments.get(1).getAsJsonObject().get("type").getAsString());
        assertEquals(10.76, payments.get(1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals("nothing is left to pay", 0, serverOrder(orderId).getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
        assertEquals(0.0, AppSession.getJsonAuthed("giftcards/6001000000000001", AppSession.repository().pepperSdk.config.session.token)
                .getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    // B4: a part paid with the £5 gift card spends it; the rest paid with the spent card still applied is refused with
    // the server's message and leaves the bill as it was: one tip of £1.00 on screen and on the server, £22.51 to pay.
    @Test
    public void aPaymentRefusedForASpentGiftCardLeavesTheBillAsItWas() throws Exception {
        BillMainActivity bill = openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        Finger.tap(bill.getWindow().getDecorView(), "Split");
        Finger.tap(splitPicker(bill), "Pay a custom amount");
        View custom = CheckoutScreens.dialog(bill.getSupportFragmentManager(), "FenroTecCustomFragment");
        Finger.type((EditText) custom.findViewById(R.id.amountEt), "10.00");
        Finger.tap(custom, "Pay £10.00");
        AppSession.until(() -> Finger.find(bill.getWindow().getDecorView(), "Pay £10.00") != null);
        Finger.tap(bill.getWindow().getDecorView(), "Pay £10.00");
        checkoutAsks(bill, "11.00");
        CheckoutScreens.applyGiftCard(bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView(), "6001000000000002");
        checkoutAsks(bill, "6.00");
        payInCheckout(bill, "Confirm and pay £6.00");
        List<String> paid = List.of("Tips", "Tip", "Ann Lee", "£1.00", "Payments", "Gift card payment", "Ann Lee", "-£5.00",
                "Card payment", "Ann Lee", "-£6.00", "Split", "Pay £22.51");
        AppSession.until(() -> java.util.Collections.indexOfSubList(Finger.texts(bill.getWindow().getDecorView()), paid) >= 0);

        Finger.tap(bill.getWindow().getDecorView(), "Pay £22.51");
        checkoutAsks(bill, "19.76");
        View checkout = bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        View down = checkout.findViewById(R.id.navigateToBottomBtn);
        if (down.isShown()) Finger.tap(down);
        CheckoutScreens.tap(checkout, "Confirm and pay £19.76");
        AppSession.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && Finger.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                        .anyMatch(t -> t.contains("The gift card has only 0.0 left")));
        View refused = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Finger.tap(refused, "Cancel");
        // Back from the checkout to the bill.
        bill.getOnBackPressedDispatcher().onBackPressed();
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ViewBillFragment
                && java.util.Collections.indexOfSubList(Finger.texts(bill.getWindow().getDecorView()), paid) >= 0);
        JsonObject total = serverOrder(orderId).getAsJsonObject("total");
        assertEquals(1.00, total.get("tips").getAsDouble(), 0.001);
        assertEquals(33.51, total.get("total").getAsDouble(), 0.001);
        assertEquals(22.51, total.get("balance").getAsDouble(), 0.001);
        assertEquals(2, payments(orderId).size());
    }
}
