package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pre-order checkout screen's jobs: payment method, Google Pay, new card, 3-D Secure, tip, a free order, its lines taken off. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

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

    /** The payment method the checkout shows as selected. */
    static String selected(androidx.fragment.app.Fragment checkout) {
        android.widget.TextView method = checkout.requireView().findViewById(R.id.selectedPaymentMethodTv);
        return method.isShown() ? method.getText().toString() : null;
    }

    // K2: without a saved card nothing is selected and pay waits; the picker offers to add a card (Google Pay's
    // stand-in is not ready, K3), and its form opens. A card that the server can't be reached to save shows its error.
    @Test
    public void withoutASavedCardThePickerOffersToAddOne() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        assertFalse("pay waits for a payment method", checkout.getTypedBinding().payBtn.isEnabled());

        View picker = CheckoutScreens.openPicker(checkout);
        List<String> offered = Finger.texts(picker);
        assertTrue(offered.toString(), offered.contains("Add a payment card"));
        assertFalse(offered.toString(), offered.contains("Google Pay"));
        Finger.tap(picker, "Add a payment card");
        View form = CheckoutScreens.dialog(checkout.requireActivity().getSupportFragmentManager(), "GetTorbetixCardFragment");
        assertTrue(Finger.texts(form).toString(), Finger.texts(form).containsAll(List.of("Add a card", "Card number", "Expiry (MM/YY)", "CVV")));

        // The card taken by the form while the server can't be reached: the error shows, and no card is selected.
        androidx.fragment.app.FragmentActivity screen = checkout.requireActivity();
        Finger.type((EditText) form.findViewById(R.id.cardNumberEt), "4444 3333 2222 1111");
        Finger.type((EditText) form.findViewById(R.id.expEt), "12/" + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2 - 2000));
        Finger.type((EditText) form.findViewById(R.id.cvvEt), "123");
        AppSession.until(() -> Finger.find(form, "Add card").isEnabled());
        AppSession.stopServer();
        try {
            Finger.tap(form, "Add card");
            CheckoutScreens.runCardSessionService();
            List<String> error = List.of("Sorry", "No internet connection. Please check your connection and try again.", "OK");
            AppSession.until(() -> shownDialogs(screen).contains(error));
            assertEquals("the progress has gone", List.of(error), shownDialogs(screen));
            assertEquals(null, selected(checkout));
            assertFalse("pay waits for a payment method", checkout.getTypedBinding().payBtn.isEnabled());
        } finally {
            AppSession.startServer();
        }
    }

    // K3: the Google Pay stand-in answers "not ready"; the checkout falls back to the saved card
    // even where Google Pay was the user's preferred method, and offers no other method to change to.
    @Test
    public void googlePayNotReadyFallsBackToTheSavedCard() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        AppSession.saveCard(AppSession.repository());
        AppSession.store().preferences.edit().putString("preferred_payment_method", app.model2.PaymentMethodItem.GPAY.value).commit();
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        // The saved card is the one method to pay with: nothing offers to change it.
        AppSession.until(() -> "∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1111".equals(selected(checkout)) && Finger.find(checkout.requireView(), "Change") == null);
    }

    /** Taps the checkout's Change and Google Pay in the picker it opens: Google Pay is the selected method. */
    static void chooseGooglePay(androidx.fragment.app.Fragment checkout) throws Exception {
        View root = checkout.requireView();
        // Scrolled down first, as the checkout's arrow does: the arrow lies over the method's Change button.
        if (root.findViewById(R.id.navigateToBottomBtn).isShown()) Finger.tap(root.findViewById(R.id.navigateToBottomBtn));
        AppSession.until(() -> Finger.find(root, "Change") != null);
        CheckoutScreens.tap(root, "Change");
        Finger.tap(CheckoutScreens.dialog(checkout.getParentFragmentManager(), "PaymentMethodPickerDialog"), "Google Pay");
        AppSession.until(() -> checkout.getParentFragmentManager().findFragmentByTag("PaymentMethodPickerDialog") == null);
        assertEquals("Google Pay", selected(checkout));
    }

    // K3: with Google Pay ready on the device the picker offers it; chosen there, the pay button pays the order
    // with the payment data Google Pay's sheet gives for the amount, which the server takes as a Google Pay payment.
    @Test
    public void anOrderIsPaidWithGooglePayChosenInThePicker() throws Exception {
        client.WalletClient.setReady(true);
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        chooseGooglePay(checkout);

        CheckoutScreens.pay(checkout, "Confirm and pay £24.09");
        AppSession.until(() -> !CheckoutScreens.orders(repo).isEmpty());
        JsonObject payment = CheckoutScreens.orders(repo).get(0).getAsJsonObject().getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("GOOGLEPAY", payment.get("type").getAsString());
        assertEquals(24.09, payment.get("amount").getAsDouble(), 0.001);
    }

    // K3 on a bill: the tab's bill is paid with Google Pay chosen in the bill checkout's picker.
    @Test
    public void aTablesBillIsPaidWithGooglePayChosenInThePicker() throws Exception {
        client.WalletClient.setReady(true);
        com.elnono.tenants.tenantname.features.bill.main.BillMainActivity bill = app.bill.BillPayJobsTest.openTheTabsBill();
        String orderId = bill.getIntent().getStringExtra("order_id");
        CheckoutScreens.tap(bill.findViewById(R.id.fragmentContainer), "Pay £32.51");
        AppSession.until(() -> bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof app.bill.BillCheckoutFragment);
        androidx.fragment.app.Fragment checkout = bill.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        android.widget.TextView pay = bill.findViewById(R.id.payBtn);
        AppSession.until(() -> pay.getText().toString().contains("£"));
        chooseGooglePay(checkout);
        String amount = pay.getText().toString().replaceAll("[^0-9.]", "");

        CheckoutScreens.tap(checkout.requireView(), pay.getText().toString());
        AppSession.until(() -> {
            try {
                return app.bill.BillPayJobsTest.serverOrder(orderId).getAsJsonArray("payments").size() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject payment = app.bill.BillPayJobsTest.serverOrder(orderId).getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("GOOGLEPAY", payment.get("type").getAsString());
        assertEquals(Double.parseDouble(amount), payment.get("amount").getAsDouble(), 0.001);
    }

    // K4: the card form closed with Back, and then with a tap outside it, shows nothing and leaves the checkout as it
    // was (no method, pay waiting, no card on the server); the card form takes a card only once its number checks
    // out; the card it adds is saved on the server, selected and pays the order.
    @Test
    public void aCardAddedInTheCheckoutIsSavedSelectedAndPaysTheOrder() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        androidx.fragment.app.FragmentActivity screen = checkout.requireActivity();
        View root = checkout.requireView();
        AppSession.until(() -> Finger.texts(root).contains("Confirm and pay £24.09"));
        List<String> before = Finger.texts(root);
        for (int close = 0; close < 2; close++) {
            Finger.tap(CheckoutScreens.openPicker(checkout), "Add a payment card");
            View shown = CheckoutScreens.dialog(screen.getSupportFragmentManager(), "GetTorbetixCardFragment");
            if (close == 0) {
                shown.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                shown.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else {
                tapAboveTheSheet(shown);
            }
            AppSession.until(() -> screen.getSupportFragmentManager().findFragmentByTag("GetTorbetixCardFragment") == null
                    && screen.getSupportFragmentManager().findFragmentByTag("PaymentMethodPickerDialog") == null);
            assertEquals("no dialog", List.of(), shownDialogs(screen));
            assertEquals(before, Finger.texts(root));
            assertTrue(Finger.find(root, "Select a payment method") != null);
            assertFalse("pay waits for a payment method", checkout.getTypedBinding().payBtn.isEnabled());
            assertFalse("no card on the server", AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token)
                    .getAsJsonObject().has("card"));
        }
        Finger.tap(CheckoutScreens.openPicker(checkout), "Add a payment card");
        View form = CheckoutScreens.dialog(checkout.requireActivity().getSupportFragmentManager(), "GetTorbetixCardFragment");
        Finger.type((EditText) form.findViewById(R.id.cardNumberEt), "4444 3333 2222 1112");
        Finger.type((EditText) form.findViewById(R.id.expEt), "12/" + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2 - 2000));
        Finger.type((EditText) form.findViewById(R.id.cvvEt), "123");
        assertFalse("a number that fails the check is not taken", Finger.find(form, "Add card").isEnabled());

        Finger.type((EditText) form.findViewById(R.id.cardNumberEt), "4444 3333 2222 1111");
        AppSession.until(() -> Finger.find(form, "Add card").isEnabled());
        Finger.tap(form, "Add card");
        CheckoutScreens.runCardSessionService();
        AppSession.until(() -> "∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1111".equals(selected(checkout)));
        JsonObject card = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token)
                .getAsJsonObject().getAsJsonObject("card");
        assertEquals("1111", card.get("last4").getAsString());

        CheckoutScreens.pay(checkout, "Confirm and pay £24.09");
        AppSession.until(() -> !CheckoutScreens.orders(repo).isEmpty());
        assertEquals("CARD_ON_FILE", CheckoutScreens.orders(repo).get(0).getAsJsonObject().getAsJsonArray("payments").get(0).getAsJsonObject().get("type").getAsString());
    }

    /** The 3-D Secure SDK's challenge screen that the payment started, as the system starts it. */
    static com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView challengeScreen() throws Exception {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.Intent[] started = new android.content.Intent[1];
        AppSession.until(() -> (started[0] = app.getNextStartedActivity()) != null && started[0].getComponent() != null
                && started[0].getComponent().getClassName().endsWith("ChallengeNativeView"));
        return org.robolectric.Robolectric.buildActivity(com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView.class, started[0]).setup().get();
    }

    // K5: the issuer of a card ending 1091 asks for 3-D Secure (seed threeDSecure); a cancelled
    // challenge fails the payment with the SDK's reason, a passed one pays the order.
    @Test
    public void aCardNeedingThreeDSecurePaysOnlyOnceTheUserPassesTheChallenge() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        CheckoutScreens.addCard(checkout, "4000 0000 0000 1091");
        AppSession.until(() -> "∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1091".equals(selected(checkout)));

        CheckoutScreens.pay(checkout, "Confirm and pay £24.09");
        View challenge = challengeScreen().getWindow().getDecorView();
        assertTrue(Finger.texts(challenge).toString(), Finger.texts(challenge).contains("Enter the code your bank sent for the card ending 1091"));
        // A collection while the user reads the challenge: the answer still reaches the payment.
        System.gc();
        Finger.tap(challenge, "Cancel");
        View error = CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog");
        assertTrue(Finger.texts(error).toString(), Finger.texts(error).contains("The authentication was cancelled"));
        Finger.tap(error, "OK");
        assertTrue(CheckoutScreens.orders(repo).isEmpty());

        CheckoutScreens.pay(checkout, "Confirm and pay £24.09");
        challenge = challengeScreen().getWindow().getDecorView();
        Finger.type(app.checkin.HomeScreens.shown(challenge, EditText.class, new java.util.ArrayList<>()).get(0), "1234");
        Finger.tap(challenge, "OK");
        AppSession.until(() -> !CheckoutScreens.orders(repo).isEmpty());
        JsonObject payment = CheckoutScreens.orders(repo).get(0).getAsJsonObject().getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("CARD_ON_FILE", payment.get("type").getAsString());
    }

    // K6: a custom tip typed in its dialog, then one picked from the tips row, goes into the summary, the pay button and
    // the order the server prices; "Save as my default tip" ticked, the paid tip is the server's default tip for the
    // user, and the next checkout offers it.
    @Test
    public void theTipPickedOrTypedIsAddedToTheAmountToPay() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        AppSession.saveCard(repo);
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        AppSession.until(() -> "∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1111".equals(selected(checkout)));
        CheckoutScreens.tap(checkout.requireView(), "Custom tip");
        View custom = CheckoutScreens.dialog(checkout.getChildFragmentManager(), "EnterCustomTipDialog");
        Finger.type((EditText) custom.findViewById(R.id.customTipEt), "3.00");
        Finger.tap(custom, "Apply");
        AppSession.until(() -> Finger.texts(checkout.requireView()).containsAll(List.of("£3.00", "£24.90")));

        CheckoutScreens.tap(checkout.requireView(), "15%");
        AppSession.until(() -> Finger.texts(checkout.requireView()).containsAll(List.of("£3.28", "£25.18")));
        android.widget.CompoundButton save = (android.widget.CompoundButton) Finger.find(checkout.requireView(), "Save as my default tip");
        CheckoutScreens.tap(checkout.requireView(), "Save as my default tip");
        assertTrue(save.isChecked());
        CheckoutScreens.pay(checkout, "Confirm and pay £25.18");
        Finger.tap(CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog"), "OK");
        JsonObject totals = CheckoutScreens.orders(repo).get(0).getAsJsonObject().getAsJsonObject("total");
        assertEquals(3.28, totals.get("tips").getAsDouble(), 0.001);
        assertEquals(25.18, totals.get("total").getAsDouble(), 0.001);
        JsonObject user = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
        JsonObject tip = user.has("defaultTip") && user.get("defaultTip").isJsonObject() ? user.getAsJsonObject("defaultTip") : null;
        assertTrue(user.toString(), tip != null && "PERCENTAGE".equals(tip.get("scheme").getAsString()) && tip.get("amount").getAsDouble() == 15);

        // The next order, once this one's slot is past (the app then forgets it): its checkout offers 15%.
        AppSession.store().storeObject(null, "current_pre_order_oc2");
        PreOrderCheckoutFragment next = CheckoutScreens.openCheckout();
        AppSession.until(() -> Finger.texts(next.requireView()).containsAll(List.of("£3.28", "Confirm and pay £25.18")));
    }

    // K6: "Save as my default tip" ticked for 15%, then a custom tip typed in its dialog, shows disabled and unticked, and
    // a tap leaves it so; the custom tip paid so is the tip of the order the server prices and leaves the user's default
    // tip as it was: Preferences reads the tenant's 10% and the server keeps no default tip. The next order's custom tip
    // leaves the box disabled; 5% picked after it enables it, and ticked and paid it is the server's default tip.
    @Test
    public void aTipPaidWithoutSaveAsDefaultLeavesTheDefaultTip() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        AppSession.saveCard(repo);
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        AppSession.until(() -> "∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1111".equals(selected(checkout)));
        android.widget.CompoundButton save = (android.widget.CompoundButton) Finger.find(checkout.requireView(), "Save as my default tip");
        CheckoutScreens.tap(checkout.requireView(), "15%");
        AppSession.until(() -> Finger.texts(checkout.requireView()).containsAll(List.of("£3.28", "£25.18")) && save.isEnabled());
        CheckoutScreens.tap(checkout.requireView(), "Save as my default tip");
        assertTrue(save.isChecked());
        CheckoutScreens.tap(checkout.requireView(), "Custom tip");
        View custom = CheckoutScreens.dialog(checkout.getChildFragmentManager(), "EnterCustomTipDialog");
        Finger.type((EditText) custom.findViewById(R.id.customTipEt), "4.50");
        Finger.tap(custom, "Apply");
        AppSession.until(() -> Finger.texts(checkout.requireView()).containsAll(List.of("£4.50", "£26.40")) && !save.isChecked()
                && checkout.getChildFragmentManager().findFragmentByTag("EnterCustomTipDialog") == null);
        // A custom tip can't be saved as the default: the box is disabled, and a tap on it leaves it unticked.
        assertFalse(save.isEnabled());
        CheckoutScreens.tap(checkout.requireView(), "Save as my default tip");
        assertFalse(save.isChecked());
        assertFalse(save.isEnabled());
        CheckoutScreens.pay(checkout, "Confirm and pay £26.40");
        Finger.tap(CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog"), "OK");
        JsonObject totals = CheckoutScreens.orders(repo).get(0).getAsJsonObject().getAsJsonObject("total");
        assertEquals(4.50, totals.get("tips").getAsDouble(), 0.001);
        assertEquals(26.40, totals.get("total").getAsDouble(), 0.001);

        com.elnono.tenants.tenantname.features.main.MainActivity main = app.checkin.HomeScreens.launchToHome();
        View root = main.getWindow().getDecorView();
        Finger.tap(main.findViewById(R.id.avatar));
        AppSession.until(() -> Finger.find(root, "History") != null);
        Finger.tap(app.account.AccountScreens.scrollTo(main.findViewById(R.id.accountSectionsRv), "Preferences"));
        MenuScreens.await(root, "Default tip");
        List<String> shown = Finger.texts(root);
        assertEquals("10%", shown.get(shown.indexOf("Default tip") + 1));
        JsonObject user = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
        assertFalse(user.toString(), user.has("defaultTip") && !user.get("defaultTip").isJsonNull());

        // The next order: a custom tip leaves the box disabled; 5% picked after it enables it, and ticked it is saved.
        AppSession.store().storeObject(null, "current_pre_order_oc2");
        PreOrderCheckoutFragment next = CheckoutScreens.openCheckout();
        AppSession.until(() -> "∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1111".equals(selected(next)));
        android.widget.CompoundButton box = (android.widget.CompoundButton) Finger.find(next.requireView(), "Save as my default tip");
        CheckoutScreens.tap(next.requireView(), "Custom tip");
        View typed = CheckoutScreens.dialog(next.getChildFragmentManager(), "EnterCustomTipDialog");
        Finger.type((EditText) typed.findViewById(R.id.customTipEt), "2.00");
        Finger.tap(typed, "Apply");
        AppSession.until(() -> Finger.texts(next.requireView()).containsAll(List.of("£2.00", "£23.90")) && !box.isEnabled() && !box.isChecked()
                && next.getChildFragmentManager().findFragmentByTag("EnterCustomTipDialog") == null);
        CheckoutScreens.tap(next.requireView(), "5%");
        AppSession.until(() -> Finger.texts(next.requireView()).containsAll(List.of("£1.09", "£22.99")) && box.isEnabled());
        assertFalse(box.isChecked());
        CheckoutScreens.tap(next.requireView(), "Save as my default tip");
        assertTrue(box.isChecked());
        CheckoutScreens.pay(next, "Confirm and pay £22.99");
        Finger.tap(CheckoutScreens.dialog(next.getChildFragmentManager(), "dialog"), "OK");
        AppSession.until(() -> CheckoutScreens.orders(repo).size() == 2);
        assertEquals(1.09, CheckoutScreens.orders(repo).get(0).getAsJsonObject().getAsJsonObject("total").get("tips").getAsDouble(), 0.001);
        JsonObject saved = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token).getAsJsonObject();
        JsonObject defaultTip = saved.has("defaultTip") && saved.get("defaultTip").isJsonObject() ? saved.getAsJsonObject("defaultTip") : null;
        assertTrue(saved.toString(), defaultTip != null && "PERCENTAGE".equals(defaultTip.get("scheme").getAsString()) && defaultTip.get("amount").getAsDouble() == 5);
    }

    // K1 with a gift card and K5: a number the server doesn't know is refused with its message; the seed's £5 card is
    // taken off what is due, the label shows its balance, and the saved card ending 1091 pays the rest once its issuer's
    // challenge is passed (the gift card is not spent while the challenge shows); the server keeps both payments and
    // the card's new balance.
    @Test
    public void aGiftCardPaysItsBalanceAndTheSavedCardTheRest() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        CheckoutScreens.addCard(checkout, "4000 0000 0000 1091");
        AppSession.until(() -> "∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1091".equals(selected(checkout)));
        View root = checkout.requireView();
        CheckoutScreens.applyGiftCard(root, "6001000000000099");
        View refused = CheckoutScreens.dialog(checkout.getParentFragmentManager(), "dialog");
        assertTrue(Finger.texts(refused).toString(), Finger.texts(refused).stream().anyMatch(t -> t.startsWith("Gift card 6001000000000099 not found")));
        Finger.tap(refused, "OK");
        assertTrue(Finger.texts(root).toString(), Finger.texts(root).contains("Confirm and pay £24.09"));

        CheckoutScreens.applyGiftCard(root, "6001000000000002");
        AppSession.until(() -> Finger.texts(root).containsAll(List.of("Remaining gift card balance: £5.00", "-£5.00", "Confirm and pay £19.09")));
        CheckoutScreens.pay(checkout, "Confirm and pay £19.09");
        View challenge = challengeScreen().getWindow().getDecorView();
        assertEquals(5.0, AppSession.getJsonAuthed("giftcards/6001000000000002", repo.pepperSdk.config.session.token)
                .getAsJsonObject().get("balance").getAsDouble(), 0.001);
        Finger.type(app.checkin.HomeScreens.shown(challenge, EditText.class, new java.util.ArrayList<>()).get(0), "1234");
        Finger.tap(challenge, "OK");
        AppSession.until(() -> !CheckoutScreens.orders(repo).isEmpty());
        com.google.gson.JsonArray payments = CheckoutScreens.orders(repo).get(0).getAsJsonObject().getAsJsonArray("payments");
        assertEquals(2, payments.size());
        JsonObject gift = payments.get(0).getAsJsonObject();
        assertEquals("GIFT_CARD", gift.get("type").getAsString());
        assertEquals(5.00, gift.get("amount").getAsDouble(), 0.001);
        assertEquals(0.0, gift.get("remainingBalance").getAsDouble(), 0.001);
        assertEquals("CARD_ON_FILE", payments.get(1).getAsJsonObject().get("type").getAsString());
        assertEquals(19.09, payments.get(1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals(0.0, AppSession.getJsonAuthed("giftcards/6001000000000002", repo.pepperSdk.config.session.token)
                .getAsJsonObject().get("balance").getAsDouble(), 0.001);
    }

    // K1: an order that costs nothing (the venue prices the veggie burger at 0) is offered only the
    // free payment method, which places it (with a card-on-file payment of 0, as createOrder sends it).
    @Test
    public void aFreeOrderIsPaidWithTheFreeMethodAndPlaced() throws Exception {
        double price = AppSession.serverState().setPrice("prod-veggie", 0);
        try {
            AppSession.signIn(AppSession.newEmail());
            PepperRepository repo = AppSession.repository();
            PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
            AppSession.until(() -> Finger.texts(checkout.requireView()).contains("Nothing to pay"));

            CheckoutScreens.pay(checkout, "Confirm and pay £0.00");
            AppSession.until(() -> !CheckoutScreens.orders(repo).isEmpty());
            JsonObject order = CheckoutScreens.orders(repo).get(0).getAsJsonObject();
            assertEquals(0.0, order.getAsJsonObject("total").get("total").getAsDouble(), 0.001);
        } finally {
            AppSession.serverState().setPrice("prod-veggie", price);
        }
    }

    // P11: a line taken off in the pre-order checkout goes quietly while others are left; taking off the last says the
    // basket is empty, Back leaves that dialog up, and its OK goes back to the menu, which has no basket to view; the
    // server has no order. Twice.
    @Test
    public void takingOffTheCheckoutsLastLineSaysTheBasketIsEmptyAndOkGoesBackToTheMenu() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenu();
        PepperRepository repo = AppSession.repository();
        View root = MenuScreens.root(menu);
        Finger.tap(Finger.find(root, "Sides & Drinks"));
        CheckoutScreens.quickAdd(menu, "Garlic Dip", 3);
        CheckoutScreens.add(menu, "Cola", "Add 1 to basket · £2.95");
        assertEquals("4", MenuScreens.ticker(menu, R.id.itemCount, "4"));
        Finger.tap(root, "View basket");
        AppSession.until(() -> Finger.find(root, "Items") != null && Finger.find(root, "Cola") != null && Finger.find(root, "Garlic Dip") != null);

        Finger.tap(root, "Cola");
        Finger.tap(MenuScreens.dialog("Remove Cola from your order?"), "OK");
        AppSession.until(() -> Finger.find(root, "Cola") == null && "£2.85".equals(Finger.texts(root).get(Finger.texts(root).indexOf("Items") + 1)));
        assertEquals("no dialog", List.of(), shownDialogs(menu));

        takeOffTheLastLine(menu, "Garlic Dip");
        CheckoutScreens.add(menu, "Cola", "Add 1 to basket · £2.95");
        Finger.tap(root, "View basket");
        AppSession.until(() -> Finger.find(root, "Items") != null && Finger.find(root, "Cola") != null);
        takeOffTheLastLine(menu, "Cola");
        assertTrue(CheckoutScreens.orders(repo).isEmpty());
    }

    /** Takes the checkout's one line off: the basket-empty dialog shows, stays up at Back, and its OK goes back to the menu with nothing to view. */
    static void takeOffTheLastLine(PreOrderOC2Activity menu, String line) throws Exception {
        View root = MenuScreens.root(menu);
        Finger.tap(root, line);
        Finger.tap(MenuScreens.dialog("Remove " + line + " from your order?"), "OK");
        AppSession.until(() -> !shownDialogs(menu).isEmpty());
        assertEquals(List.of(List.of("Basket empty", "Your basket is empty. Add something from the menu to order.", "OK")), shownDialogs(menu));
        // Back, pressed while the dialog has the focus, leaves it up over the checkout: its OK is the only way on.
        View dialog = MenuScreens.dialog("Basket empty");
        dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppSession.idle();
        assertEquals(List.of(List.of("Basket empty", "Your basket is empty. Add something from the menu to order.", "OK")), shownDialogs(menu));
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderCheckoutFragment);
        Finger.tap(dialog, "OK");
        AppSession.until(() -> !(menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderCheckoutFragment)
                && Finger.find(root, "Skinny Fries") != null);
        assertEquals(List.of(), shownDialogs(menu));
        assertEquals(null, Finger.find(root, "View basket"));
    }

    /** The texts of each dialog that shows over the screen. */
    static List<List<String>> shownDialogs(android.app.Activity screen) {
        List<List<String>> shown = new java.util.ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = d.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof android.app.Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            if (d.isShowing() && owner == screen) shown.add(Finger.texts(d.getWindow().getDecorView()));
        }
        return shown;
    }

    /** A finger's tap above a bottom sheet's card, on the dim space of its window that lies over the screen. */
    static void tapAboveTheSheet(View window) {
        View sheet = window.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        assertTrue("the sheet leaves room above it", at[1] > 10);
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, window.getWidth() / 2f, 10, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, window.getWidth() / 2f, 10, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        AppSession.idle();
    }
}
