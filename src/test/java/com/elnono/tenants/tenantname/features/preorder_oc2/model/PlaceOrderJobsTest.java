package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.checkout.CheckoutScreens;
import app.checkout.PreOrderCheckoutFragment;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * K1 place an order: the checkout shows the basket's items, the tip and the totals, its pay button places the
 * order with the saved card, the server prices it as the checkout showed it, and OK on "order placed" ends the
 * ordering journey.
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
    public void reset() throws InterruptedException {
        AppSession.reset();
    }

    // K1
    @Test
    public void theCheckoutPlacesTheOrderItShowsWithTheSavedCard() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        AppSession.saveCard(repo);
        PreOrderCheckoutFragment checkout = CheckoutScreens.openCheckout();
        List<String> shown = Finger.texts(checkout.requireView());
        // 2 x 10.95, the tenant's default tip of 10%, the card selected.
        assertTrue(shown.toString(), shown.containsAll(List.of("2x", "Veggie Burger", "£21.90", "∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 1111",
                "Items", "Tip", "£2.19", "Total to pay", "£24.09")));

        CheckoutScreens.pay(checkout, "Confirm and pay £24.09");
        AppSession.until(() -> !CheckoutScreens.orders(repo).isEmpty());
        JsonObject order = CheckoutScreens.orders(repo).get(0).getAsJsonObject();
        assertEquals(21.90, order.getAsJsonObject("total").get("cost").getAsDouble(), 0.001);
        assertEquals(2.19, order.getAsJsonObject("total").get("tips").getAsDouble(), 0.001);
        assertEquals(24.09, order.getAsJsonObject("total").get("total").getAsDouble(), 0.001);
        assertEquals("CARD_ON_FILE", order.getAsJsonArray("payments").get(0).getAsJsonObject().get("type").getAsString());

        View placed = CheckoutScreens.dialog(checkout.getChildFragmentManager(), "dialog");
        assertTrue(Finger.texts(placed).toString(), Finger.texts(placed).contains("Order " + order.get("id").getAsString() + " placed"));
        Finger.tap(placed, "OK");
        assertTrue("OK ends the journey", checkout.requireActivity().isFinishing());
    }
}
