package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import app.api.CardApi;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;
import app.checkout2.GiftCardContext;
import app.factory.ActivityComponent;
import app.factory.AppComponent;
import app.order.ScenarioPayload;
import app.payments.PaymentProvider;

import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import nonce.NonceHeaders;
import ordering.OrderScenario;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * K1 place an order: the pre-order journey's createOrder, as the checkout screen runs it for a
 * saved card, creates the order on the server, which prices it from the venue's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderJobsTest {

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

    private static PreOrderJourney journey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppComponent retained = (AppComponent) AppSession.component().retainedComponentBuilder().build();
        ActivityComponent component = (ActivityComponent) retained.activityComponentBuilder().activity(activity).build();
        return (PreOrderJourney) component.preorderModel.get();
    }

    /** A card saved the way the add-card screen saves one: a card session from the payment SDK, then CardApi.addCard. */
    private static void saveCard(PepperRepository repo) throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        Method session = Class.forName("com.torbetix.access.checkout.session.api.SessionRequestService")
                .getDeclaredMethod("createSession", ch.f_2.class);
        session.setAccessible(true);
        String token = (String) session.invoke(null, new ch.f_2(new URL("https://payments.example.com"),
                new ch.b_2("4111111111111111", new ch.a_2(12, year), "123", null), null, null));
        AppSession.await(repo.pepperSdk.create(CardApi.class).addCard(new AddCardRequest(repo.storage.getUserId(), token,
                "Ann Lee", "VISA 1111", PaymentProvider.TORBETIX, "12", String.valueOf(year), null, null, null)));
    }

    @Test
    public void anOrderPaidWithTheSavedCardIsPlacedAndPricedFromTheMenu() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        saveCard(repo);
        PreOrderJourney journey = journey();
        List<OrderV4Item> items = List.of(OrderV4Item.create("cat-burgers", "prod-veggie", null, 2, null, null));
        ScenarioPayload payload = new ScenarioPayload(OrderScenario.PREORDER, "loc-soho", items, null, 21.9, 0.0,
                null, null, new NonceHeaders(), null, null, null, null, null);

        GiftCardContext placed = AppSession.await(PreOrderJourney.createOrder$default(journey, payload, null, null, 10));

        // The user's orders on the server, newest first: the one just placed.
        JsonObject order = AppSession.getJsonAuthed("orders", repo.pepperSdk.config.session.token).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(order.get("id").getAsString(), placed.order.getId());
        assertEquals("PREORDER", order.get("scenario").getAsString());
        JsonObject line = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("prod-veggie", line.get("productId").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());
        assertEquals(21.9, order.getAsJsonObject("total").get("total").getAsDouble(), 0.001);
        assertEquals("CARD_ON_FILE", order.getAsJsonArray("payments").get(0).getAsJsonObject().get("type").getAsString());
    }

    // K1: the server answers the create-order operation with an error status; the app gets that error
    // (its error handler shows the message), not a request for the order with a null id.
    @Test
    public void anOrderPaidWithASavedCardWithoutOneFailsWithTheServersError() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        List<OrderV4Item> items = List.of(OrderV4Item.create("cat-burgers", "prod-veggie", null, 1, null, null));
        ScenarioPayload payload = new ScenarioPayload(OrderScenario.PREORDER, "loc-soho", items, null, 10.95, 0.0,
                null, null, new NonceHeaders(), null, null, null, null, null);

        RuntimeException failed = assertThrows(RuntimeException.class,
                () -> AppSession.await(PreOrderJourney.createOrder$default(journey(), payload, null, null, 10)));

        RestError error = (RestError) (failed instanceof RestError ? failed : failed.getCause());
        assertEquals("E-ORD-0085", error.getErrorCode());
        assertEquals("A payment card is needed\n\nCode: E-ORD-0085", error.getMessage());
    }
}
