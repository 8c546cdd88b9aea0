package com.elnono.tenants.tenantname.features.preorder_oc2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.android.material.card.MaterialCardView;
import com.gourmetburgerkitchen.app.R;
import com.robinhood.ticker.TickerView;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P5 browse the menu: the category picker takes the list to a category; the menu's filters narrow the list. */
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

    // P5
    @Test
    public void aPickedCategoryLeadsTheListAndTheVegetarianFilterLeavesItsDishes() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenu();
        View root = MenuScreens.root(menu);
        View list = menu.findViewById(R.id.menuItemsRv);

        Finger.tap(root, "Sides & Drinks");
        // The picker shows the picked category only; the list starts at it.
        AppSession.until(() -> Finger.find(root, "Burgers") == null && Finger.texts(list).size() >= 3
                && List.of("Sides & Drinks", "Skinny Fries", "£3.95").equals(Finger.texts(list).subList(0, 3)));

        // The menu's filter groups: its allergens and its Dietary tags.
        Finger.tap(menu.findViewById(R.id.actionToolbarBtn));
        MenuScreens.await(root, "Allergens");
        View filters = menu.findViewById(R.id.filtersRv);
        assertNotNull(MenuScreens.scrollTo(filters, "Dietary"));
        Finger.tap(MenuScreens.scrollTo(filters, "Vegetarian"));
        Finger.tap(menu.findViewById(R.id.actionToolbarBtn));
        AppSession.until(() -> !filters.isShown());
        Finger.tap(MenuScreens.await(root, "Sides & Drinks"));
        Finger.tap(MenuScreens.await(root, "Burgers"));
        MenuScreens.await(list, "Veggie Burger");
        AppSession.until(() -> Finger.find(list, "Classic Burger") == null);
        List<String> dishes = new java.util.ArrayList<>(MenuScreens.readList(list));
        dishes.retainAll(List.of("Classic Burger", "Veggie Burger", "Skinny Fries", "Vanilla Shake", "Cola", "Still Water", "Garlic Dip"));
        assertEquals(List.of("Veggie Burger", "Skinny Fries", "Vanilla Shake", "Cola"), dishes);
    }

    // P5: a tenant showing its menu's category groups: the menu opens on the groups; a group opens its categories.
    @Test
    public void theMenusCategoryGroupsAreListedAndOpenTheirCategories() throws Exception {
        AppSession.stopServer();
        AppSession.startServer(seed -> {
            seed.getAsJsonObject("tenant").getAsJsonObject("settings").getAsJsonObject("app").addProperty("showCategoryGroups", true);
            seed.getAsJsonObject("menus").getAsJsonObject("main").add("categoryGroups", com.google.gson.JsonParser.parseString(
                    "{\"grp-food\": {\"id\": \"grp-food\", \"title\": \"Food\", \"categoryIds\": [\"cat-burgers\"], \"sort\": 0},"
                    + " \"grp-drinks\": {\"id\": \"grp-drinks\", \"title\": \"Sides and drinks\", \"categoryIds\": [\"cat-sides\"], \"sort\": 1}}"));
        });
        try {
            MenuScreens.pickVenue(MenuScreens.home(), "Order ahead", "Grill House Soho");
            PreOrderOC2Activity menu = MenuScreens.journey();
            View root = MenuScreens.root(menu);
            View groups = menu.findViewById(R.id.categoryGroupsRv);
            MenuScreens.await(groups, "Food");
            assertEquals(List.of("Recent orders", "Food", "Sides and drinks"), Finger.texts(groups));

            Finger.tap(Finger.find(groups, "Sides and drinks"));
            AppSession.until(() -> menu.findViewById(R.id.menuItemsRv) != null && Finger.find(menu.findViewById(R.id.menuItemsRv), "Skinny Fries") != null);
            View list = menu.findViewById(R.id.menuItemsRv);
            assertNull(Finger.find(list, "Classic Burger"));
            // The group's last dish shows whole in the list, above the basket bar.
            assertNotNull(MenuScreens.scrollTo(list, "Garlic Dip"));
        } finally {
            AppSession.stopServer();
            AppSession.startServer();
        }
    }

    // P6: the search's basket bar shows its count, "View basket" and total on a card of another colour, as the menu's bar does
    @Test
    public void theSearchsBasketBarShowsItsTextsOnItsCard() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), "Veggie Burger"));
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £10.95"));
        Finger.tap(MenuScreens.dialog("Continue"), "Continue");
        AppSession.until(() -> Finger.find(root, "Add 1 to basket · £10.95") == null && Finger.find(root, "View basket") != null);
        Finger.tap(menu.findViewById(R.id.actionToolbarSecondaryBtn));
        AppSession.until(() -> menu.findViewById(R.id.searchEt) != null && menu.findViewById(R.id.searchEt).isShown());

        View search = menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        MaterialCardView bar = search.findViewById(R.id.incViewBasketButton);
        AppSession.until(() -> bar.isShown() && "1".equals(((TickerView) bar.findViewById(R.id.itemCount)).getText())
                && "£10.95".equals(((TickerView) bar.findViewById(R.id.totalValue)).getText()));
        int card = bar.getCardBackgroundColor().getDefaultColor();
        assertNotEquals(card, ((TextView) Finger.find(bar, "View basket")).getCurrentTextColor());
        assertNotEquals(card, ((TickerView) bar.findViewById(R.id.itemCount)).getTextColor());
        assertNotEquals(card, ((TickerView) bar.findViewById(R.id.totalValue)).getTextColor());
    }
}
