package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.CardApi;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.checkout2.PaymentMethod;
import app.checkout2.SavedCard;
import app.payment2.PaymentMethodPickerDialog;
import app.payments.PaymentProvider;
import app.preorder.OrderScreen;
import app.preorder.PreOrderJourneyViewModel;

import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.adapters.ClearSessionEvent;

/** The pre-order checkout screen's payment jobs: payment method, Google Pay, new card, 3-D Secure, tip. */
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
        AppSession.settle();
        AppSession.reset();
    }

    /** Polls the main looper until the condition holds (30 s at most; slow CI machines). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 30 s");
            AppSession.idle();
            Thread.sleep(10);
        }
        AppSession.idle();
    }

    /** A card saved the way the add-card screen saves one (as in PlaceOrderJobsTest). */
    static void saveCard(PepperRepository repo) throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        Method session = Class.forName("com.torbetix.access.checkout.session.api.SessionRequestService")
                .getDeclaredMethod("createSession", ch.f_2.class);
        session.setAccessible(true);
        String token = (String) session.invoke(null, new ch.f_2(new URL("https://payments.example.com"),
                new ch.b_2("4111111111111111", new ch.a_2(12, year), "123", null), null, null));
        AppSession.await(repo.pepperSdk.create(CardApi.class).addCard(new AddCardRequest(repo.storage.getUserId(), token,
                "Ann Lee", "VISA 1111", PaymentProvider.TORBETIX, "12", String.valueOf(year), null, null, null)));
    }

    /** Opens the venue's pre-order with two veggie burgers in the basket and goes on to the checkout screen. */
    static PreOrderCheckoutFragment openCheckout() throws Exception {
        PreOrderOC2Activity activity = AppSession.openPreOrder("loc-soho");
        PreOrderJourney journey = activity.preOrderUseCase;
        journey.addItem(OrderV4Item.create("cat-burgers", "prod-veggie", java.util.Collections.emptyList(), 2, null, null));
        until(() -> journey.productSubject.getValue() != null
                && !((OrderV4) journey.productSubject.getValue()).getOrderItems().isEmpty());
        PreOrderJourneyViewModel.pushScreen((PreOrderJourneyViewModel) activity.getPresenter(), OrderScreen.INSTANCE);
        AppSession.idle();
        return (PreOrderCheckoutFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.gourmetburgerkitchen.app.R.id.fragmentContainer);
    }

    static Object selected(PreOrderCheckoutFragment checkout) {
        return ((ClearSessionEvent) ((PreOrderCheckoutPresenter) checkout.getPresenter()).orderStateSubject.getValue()).value;
    }

    static PreOrderCheckoutPresenter presenter(PreOrderCheckoutFragment checkout) {
        return (PreOrderCheckoutPresenter) checkout.getPresenter();
    }

    /** Taps the checkout's payment method button and returns the picker it opens. */
    static PaymentMethodPickerDialog openPicker(PreOrderCheckoutFragment checkout) throws Exception {
        checkout.getTypedBinding().changePaymentMethodBtn.performClick();
        until(() -> checkout.getParentFragmentManager().findFragmentByTag("PaymentMethodPickerDialog") != null);
        return (PaymentMethodPickerDialog) checkout.getParentFragmentManager().findFragmentByTag("PaymentMethodPickerDialog");
    }

    /** What the pre-order journey now charges (the totals the order is placed with). */
    static app.order2.CheckoutTotals totals(PreOrderCheckoutFragment checkout) {
        java.util.List<Object> values = presenter(checkout).preOrderUseCase.orderTotalObservable.test().values();
        return (app.order2.CheckoutTotals) values.get(values.size() - 1);
    }

    // K2
    @Test
    public void thePaymentMethodPickerOffersTheSavedCardAndPaysWithIt() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        saveCard(AppSession.repository());
        PreOrderCheckoutFragment checkout = openCheckout();
        until(() -> selected(checkout) instanceof SavedCard);

        PaymentMethodPickerDialog picker = openPicker(checkout);
        assertEquals("∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1111", picker.getBinding().cardNameText.getText().toString());
        assertEquals(android.view.View.VISIBLE, picker.getBinding().payWithCardContainer.getVisibility());
        assertEquals(android.view.View.GONE, picker.getBinding().addPaymentMethodContainer.getVisibility());
        picker.getBinding().payWithCardContainer.performClick();
        until(() -> checkout.getParentFragmentManager().findFragmentByTag("PaymentMethodPickerDialog") == null);
        assertEquals("∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1111", ((SavedCard) selected(checkout)).name);
        assertEquals("∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1111", checkout.getTypedBinding().selectedPaymentMethodTv.getText().toString());
    }

    /** Scrolls v onto the screen and taps it. */
    static void tapOnScreen(android.view.View v) {
        Finger.scrollTo(v);
        Finger.tap(v);
    }

    /** Taps the checkout's payment method button and Google Pay in the picker it opens: Google Pay is the selected method. */
    static void chooseGooglePay(androidx.fragment.app.Fragment checkout, android.view.View changeMethod, android.widget.TextView selected) throws Exception {
        // Scrolled down to the pay button first, as the checkout's arrow does: the arrow lies over the method's Change button.
        Finger.scrollTo(checkout.requireView().findViewById(com.gourmetburgerkitchen.app.R.id.payBtn));
        AppSession.settle();
        tapOnScreen(changeMethod);
        until(() -> checkout.getParentFragmentManager().findFragmentByTag("PaymentMethodPickerDialog") != null);
        PaymentMethodPickerDialog picker = (PaymentMethodPickerDialog) checkout.getParentFragmentManager().findFragmentByTag("PaymentMethodPickerDialog");
        Finger.tap(picker.requireView(), "Google Pay");
        until(() -> checkout.getParentFragmentManager().findFragmentByTag("PaymentMethodPickerDialog") == null);
        assertEquals("Google Pay", selected.getText().toString());
    }

    // K3: with Google Pay ready on the device the picker offers it; chosen there, the pay button pays the order
    // with the payment data Google Pay's sheet gives for the amount, which the server takes as a Google Pay payment.
    @Test
    public void anOrderIsPaidWithGooglePayChosenInThePicker() throws Exception {
        client.WalletClient.setReady(true);
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        PreOrderCheckoutFragment checkout = openCheckout();
        until(() -> selected(checkout) != null);
        chooseGooglePay(checkout, checkout.getTypedBinding().changePaymentMethodBtn, checkout.getTypedBinding().selectedPaymentMethodTv);

        tapOnScreen(checkout.getTypedBinding().payBtn);
        until(() -> checkout.getChildFragmentManager().findFragmentByTag("dialog") != null);
        android.view.View confirm = checkout.getChildFragmentManager().findFragmentByTag("dialog").requireView();
        Finger.tap(confirm.findViewById(com.gourmetburgerkitchen.app.R.id.buttonOne));
        until(() -> !orders(repo).isEmpty());
        com.google.gson.JsonObject payment = orders(repo).get(0).getAsJsonObject().getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("GOOGLEPAY", payment.get("type").getAsString());
        assertEquals(24.09, payment.get("amount").getAsDouble(), 0.001);
    }

    // K3 on a bill: the table's bill is paid with Google Pay chosen in the bill checkout's picker.
    @Test
    public void aTablesBillIsPaidWithGooglePayChosenInThePicker() throws Exception {
        client.WalletClient.setReady(true);
        com.elnono.tenants.tenantname.features.bill.main.BillMainActivity bill = app.bill.BillPayJobsTest.openTheTablesBill(AppSession.repository());
        String orderId = bill.getIntent().getStringExtra("order_id");
        tapOnScreen(bill.findViewById(com.gourmetburgerkitchen.app.R.id.payBtn));
        until(() -> bill.getSupportFragmentManager().findFragmentById(com.gourmetburgerkitchen.app.R.id.fragmentContainer) instanceof app.bill.BillCheckoutFragment);
        androidx.fragment.app.Fragment checkout = bill.getSupportFragmentManager().findFragmentById(com.gourmetburgerkitchen.app.R.id.fragmentContainer);
        android.widget.TextView pay = bill.findViewById(com.gourmetburgerkitchen.app.R.id.payBtn);
        until(() -> pay.getText().toString().contains("£"));
        chooseGooglePay(checkout, bill.findViewById(com.gourmetburgerkitchen.app.R.id.changePaymentMethodBtn),
                bill.findViewById(com.gourmetburgerkitchen.app.R.id.selectedPaymentMethodTv));
        String amount = pay.getText().toString().replaceAll("[^0-9.]", "");

        tapOnScreen(pay);
        until(() -> {
            try {
                return app.bill.BillPayJobsTest.serverOrder(orderId).getAsJsonArray("payments").size() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        com.google.gson.JsonObject payment = app.bill.BillPayJobsTest.serverOrder(orderId).getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("GOOGLEPAY", payment.get("type").getAsString());
        assertEquals(Double.parseDouble(amount), payment.get("amount").getAsDouble(), 0.001);
    }

    // K6
    @Test
    public void aTipChosenInTheCheckoutIsAddedToTheAmountToPay() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PreOrderCheckoutFragment checkout = openCheckout();
        app.checkout2.CardListAdapter tips = checkout.getTipsAdapter().getValue();
        until(() -> tips.getItemCount() == 3);

        // The user taps the 10% row of the tips list.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = tips.createViewHolder(checkout.getTypedBinding().tipsRv, tips.getItemViewType(1));
        tips.bindViewHolder(row, 1);
        assertEquals("10%", ((app.checkout2.TipViewHolder) row).tipValue.getText().toString());
        ((app.checkout2.TipViewHolder) row).tipValue.performClick();
        until(() -> totals(checkout).tip > 0);
        assertEquals(2.19, totals(checkout).tip, 0.001);
        assertEquals(24.09, totals(checkout).toPay, 0.001);
    }

    /** Runs the card SDK's session service that the card form started, as the system would. */
    static void runCardSessionService() {
        android.content.Intent started = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        org.robolectric.Robolectric.buildService(com.torbetix.access.checkout.session.api.SessionRequestService.class, started)
                .create().startCommand(0, 1);
        AppSession.idle();
    }

    /** Taps "add a payment method" in the checkout's picker and enters the card in the card SDK's form. */
    static void addCardInCheckout(PreOrderCheckoutFragment checkout, String number) throws Exception {
        openPicker(checkout).getBinding().addPaymentMethodContainer.performClick();
        androidx.fragment.app.FragmentManager fm = checkout.requireActivity().getSupportFragmentManager();
        until(() -> fm.findFragmentByTag("GetTorbetixCardFragment") != null);
        app.torbetix.TorbetixCardDialogFragment form = (app.torbetix.TorbetixCardDialogFragment) fm.findFragmentByTag("GetTorbetixCardFragment");
        form.binding.cardNumberEt.setText(number);
        form.binding.expEt.setText("12/" + (Calendar.getInstance().get(Calendar.YEAR) + 2 - 2000));
        form.binding.cvvEt.setText("123");
        AppSession.idle();
        assertTrue("the add button waits for a valid card", form.binding.addCardBtn.isEnabled());
        form.binding.addCardBtn.performClick();
        runCardSessionService();
    }

    /** Taps pay and confirms in the dialog the checkout shows. */
    static void pay(PreOrderCheckoutFragment checkout) throws Exception {
        checkout.getTypedBinding().payBtn.performClick();
        until(() -> checkout.getChildFragmentManager().findFragmentByTag("dialog") != null);
        ((androidx.fragment.app.DialogFragment) checkout.getChildFragmentManager().findFragmentByTag("dialog"))
                .requireView().findViewById(com.gourmetburgerkitchen.app.R.id.buttonOne).performClick();
    }

    /** The user's orders as the server holds them, newest first. */
    static com.google.gson.JsonArray orders(PepperRepository repo) {
        try {
            return AppSession.getJsonAuthed("orders", repo.pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("items");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // K4
    @Test
    public void aCardAddedInTheCheckoutIsSavedSelectedAndPaysTheOrder() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        PreOrderCheckoutFragment checkout = openCheckout();
        addCardInCheckout(checkout, "4444 3333 2222 1111");
        until(() -> selected(checkout) instanceof SavedCard);
        com.google.gson.JsonObject card = AppSession.getJsonAuthed("users/" + repo.storage.getUserId(), repo.pepperSdk.config.session.token)
                .getAsJsonObject().getAsJsonObject("card");
        assertEquals("1111", card.get("last4").getAsString());
        assertEquals("TORBETIX", card.get("provider").getAsString());

        pay(checkout);
        until(() -> !orders(repo).isEmpty());
        com.google.gson.JsonObject order = orders(repo).get(0).getAsJsonObject();
        assertEquals("CARD_ON_FILE", order.getAsJsonArray("payments").get(0).getAsJsonObject().get("type").getAsString());
    }

    // K1: an order that costs nothing (the venue prices the veggie burger at 0) is offered only the
    // free payment method, which places it (with a card-on-file payment of 0, as createOrder sends it).
    @Test
    public void aFreeOrderIsPaidWithTheFreeMethodAndPlaced() throws Exception {
        double price = AppSession.serverState().setPrice("prod-veggie", 0);
        try {
            AppSession.signIn(AppSession.newEmail());
            PepperRepository repo = AppSession.repository();
            PreOrderCheckoutFragment checkout = openCheckout();
            until(() -> selected(checkout) == app.checkout2.FreePaymentMethod.INSTANCE);

            pay(checkout);
            until(() -> !orders(repo).isEmpty());
            com.google.gson.JsonObject order = orders(repo).get(0).getAsJsonObject();
            assertEquals(0.0, order.getAsJsonObject("total").get("total").getAsDouble(), 0.001);
        } finally {
            AppSession.serverState().setPrice("prod-veggie", price);
        }
    }

    /** The 3-D Secure SDK's challenge screen that the payment started, as the system starts it. */
    static com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView challengeScreen() throws Exception {
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        android.content.Intent[] started = new android.content.Intent[1];
        until(() -> (started[0] = app.getNextStartedActivity()) != null && started[0].getComponent() != null
                && started[0].getComponent().getClassName().endsWith("ChallengeNativeView"));
        return org.robolectric.Robolectric.buildActivity(com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView.class, started[0]).setup().get();
    }

    /** The text of the error dialog the checkout shows, once it shows one. */
    static String errorShown(PreOrderCheckoutFragment checkout) throws Exception {
        until(() -> checkout.getChildFragmentManager().findFragmentByTag("dialog") instanceof app.dialog.CustomDialogFragment
                && ((app.dialog.CustomDialogFragment) checkout.getChildFragmentManager().findFragmentByTag("dialog")).getView() != null
                && ((app.dialog.CustomDialogFragment) checkout.getChildFragmentManager().findFragmentByTag("dialog")).requireArguments().getCharSequence("dialogText") != null);
        android.view.View dialog = checkout.getChildFragmentManager().findFragmentByTag("dialog").requireView();
        String text = ((android.widget.TextView) dialog.findViewById(com.gourmetburgerkitchen.app.R.id.description)).getText().toString();
        dialog.findViewById(com.gourmetburgerkitchen.app.R.id.buttonOne).performClick();
        until(() -> checkout.getChildFragmentManager().findFragmentByTag("dialog") == null);
        return text;
    }

    // K5: the issuer of a card ending 1091 asks for 3-D Secure (seed threeDSecure); a cancelled
    // challenge fails the payment with the SDK's reason, a passed one pays the order.
    @Test
    public void aCardNeedingThreeDSecurePaysOnlyOnceTheUserPassesTheChallenge() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        PreOrderCheckoutFragment checkout = openCheckout();
        addCardInCheckout(checkout, "4000 0000 0000 1091");
        until(() -> selected(checkout) instanceof SavedCard);

        pay(checkout);
        com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView challenge = challengeScreen();
        assertEquals("Enter the code your bank sent for the card ending 1091", challenge.getIntent().getStringExtra("challenge_info_text"));
        challenge.E();
        assertEquals("The authentication was cancelled", errorShown(checkout));
        assertTrue(orders(repo).isEmpty());

        pay(checkout);
        challenge = challengeScreen();
        com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView.C(challenge).setText("1234");
        com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView.P(challenge).performClick();
        until(() -> !orders(repo).isEmpty());
        com.google.gson.JsonObject payment = orders(repo).get(0).getAsJsonObject().getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("CARD_ON_FILE", payment.get("type").getAsString());
    }
}
