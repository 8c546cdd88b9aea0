package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.checkout.handlers.AppSession;
import app.factory.ActivityComponent;
import app.factory.AppComponent;
import app.order.JourneyCallbacks;

import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.menu.MenuV4;
import com.dorvono.peppersdk.model.menu.MenuV4Category;
import com.dorvono.peppersdk.model.menu.MenuV4Product;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * P5 browse the menu: the pre-order journey as the activity component builds it loads the venue's
 * menu (JourneyCallbacks kind 22, which PreOrderOC2Activity runs) into its menu state.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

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

    @Test
    public void theVenuesMenuLoadsByCategory() {
        PreOrderJourney journey = journey();
        Location soho = AppSession.await(AppSession.repository().fetchLocation("loc-soho", null));

        AppSession.await(new JourneyCallbacks(journey, 22).invoke(new kotlin.Pair<>(soho, delivery.DeliveryOption.PREORDER)));

        MenuV4 menu = (MenuV4) journey.menuState.getValue();
        List<String> categories = new ArrayList<>();
        List<String> burgers = new ArrayList<>();
        for (Object o : menu.getCategories()) {
            MenuV4Category category = (MenuV4Category) o;
            categories.add(category.getTitle());
            if (category.getTitle().equals("Burgers")) {
                for (MenuV4Product p : category.getProducts()) burgers.add(p.getId());
            }
        }
        assertEquals(List.of("Burgers", "Sides & Drinks"), categories);
        assertTrue(burgers.contains("prod-classic"));
    }
}
