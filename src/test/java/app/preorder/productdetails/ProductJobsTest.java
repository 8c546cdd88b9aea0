package app.preorder.productdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.checkout.PreOrderCheckoutFragment;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.gourmetburgerkitchen.app.R;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P7 product details: a burger's choices and quantity make its price; it goes to the basket the server prices. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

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

    /** The menu's Classic Burger opened by a tap. */
    private static View openClassicBurger(PreOrderOC2Activity menu) throws Exception {
        View root = MenuScreens.root(menu);
        Finger.tap(root, "Classic Burger");
        MenuScreens.await(root, "Choose options");
        return root;
    }

    // P7
    @Test
    public void aBurgersChoicesAndQuantityMakeItsPriceInTheBasket() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        View root = openClassicBurger(menu);
        // Its cooking is a required choice: until it is made the add button says so.
        assertFalse(Finger.find(root, "Choose options").isEnabled());

        View content = root.findViewById(R.id.contentScrollView);
        // Its description shows under its name, as on its menu row.
        MenuScreens.await(content, "Beef, lettuce, tomato, pickles");
        Finger.tap(MenuScreens.scrollTo(content, "How do you like it? *"));
        MenuScreens.await(content, "Well done");
        Finger.tap(MenuScreens.scrollTo(content, "Well done"));
        Finger.tap(MenuScreens.scrollTo(content, "Cheese"));
        MenuScreens.await(content, "Blue cheese");
        Finger.tap(MenuScreens.scrollTo(content, "Blue cheese"));
        Finger.tap(root.findViewById(R.id.quantityCounter).findViewById(R.id.plusButton));
        // (11.50 + 1.50) x 2
        Finger.tap(MenuScreens.await(root, "Add 2 to basket · £26.00"));
        // The pre-order's preparation notice.
        View notice = MenuScreens.dialog("Your order will take some time to prepare. Do you want to continue?");
        Finger.tap(notice, "Continue");

        assertEquals("£26.00", MenuScreens.ticker(menu, R.id.totalValue, "£26.00"));
        AppSession.until(() -> Finger.find(root, "Add 2 to basket · £26.00") == null);
        Finger.tap(root, "View basket");
        // The checkout lists the line as the server priced it.
        assertNotNull(MenuScreens.await(root, "Classic Burger"));
        assertNotNull(Finger.find(root, "£26.00"));
        assertNotNull(Finger.find(root, "2x"));
    }

    // P7 with a choice whose menu gives no most to pick (no maxSelect): it takes one option, which the price counts.
    @Test
    public void aChoiceWithNoMostGivenTakesOneOption() throws Exception {
        AppSession.stopServer();
        AppSession.startServer(seed -> seed.getAsJsonObject("menus").getAsJsonObject("main").getAsJsonArray("categories").get(0)
                .getAsJsonObject().getAsJsonArray("modifiers").get(0).getAsJsonObject().remove("maxSelect"));
        try {
            PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
            View root = openClassicBurger(menu);
            View content = root.findViewById(R.id.contentScrollView);
            Finger.tap(MenuScreens.scrollTo(content, "How do you like it? *"));
            MenuScreens.await(content, "Well done");
            Finger.tap(MenuScreens.scrollTo(content, "Well done"));
            Finger.tap(MenuScreens.scrollTo(content, "Cheese"));
            MenuScreens.await(content, "Blue cheese");
            Finger.tap(MenuScreens.scrollTo(content, "Blue cheese"));
            // 11.50 + 1.50
            MenuScreens.await(root, "Add 1 to basket · £13.00");
        } finally {
            // The other tests' server, with the seed as shipped.
            AppSession.stopServer();
            AppSession.startServer();
        }
    }

    @Test
    public void buyingWithoutARequiredChoiceAsksForIt() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        View root = openClassicBurger(menu);
        Finger.tap(root, "Buy now · £11.50");
        View dialog = MenuScreens.dialog("OK");
        assertTrue(Finger.texts(dialog).contains("Please choose at least 1 for How do you like it?."));
        Finger.tap(dialog, "OK");
        AppSession.until(() -> Finger.find(dialog, "OK") == null && Finger.find(root, "Buy now · £11.50") != null);
        // Nothing went to the basket: its bar stays hidden behind the product.
        assertFalse(menu.findViewById(R.id.incViewBasketButton) != null && menu.findViewById(R.id.incViewBasketButton).isShown());
    }

    // P7 variants
    @Test
    public void aDishsVariantIsPickedIntoTheBasket() throws Exception {
        PreOrderOC2Activity menu = MenuScreens.openMenuAtBurgers();
        View root = MenuScreens.root(menu);
        // The dish's two variants stand as one row under the group's name, at its default variant's price.
        View rows = menu.findViewById(R.id.menuItemsRv);
        assertNull(Finger.find(rows, "Single Stack"));
        Finger.tap(MenuScreens.scrollTo(rows, "Stack Burger"));

        // Collapsed, the picker shows the selected (default) variant with its price.
        MenuScreens.await(root, "Add 1 to basket · £9.50");
        ViewGroup picker = root.findViewById(R.id.variantPickerContainer);
        AppSession.until(() -> Finger.texts(picker).containsAll(List.of("Single Stack", "£9.50")));
        assertNull(Finger.find(picker, "Double Stack"));
        // A tap on the picker's arrow, drawn turned to point down beside the variant, opens the list of variants.
        ImageView arrow = null;
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof ImageView && shadowOf(((ImageView) child).getDrawable()).getCreatedFromResId() == R.drawable.ic_arrow_right_black) arrow = (ImageView) child;
        }
        Finger.tap(arrow);
        View doubleStack = MenuScreens.await(picker, "Double Stack");
        assertTrue(Finger.texts(picker).containsAll(List.of("Single Stack", "£9.50", "Double Stack", "£13.50")));
        Finger.tap(doubleStack);
        Finger.tap(MenuScreens.await(root, "Add 1 to basket · £13.50"));
        Finger.tap(MenuScreens.dialog("Continue"), "Continue");
        assertEquals("£13.50", MenuScreens.ticker(menu, R.id.totalValue, "£13.50"));
        AppSession.until(() -> Finger.find(root, "Add 1 to basket · £13.50") == null && Finger.find(root, "View basket") != null);
        Finger.tap(root, "View basket");

        // The checkout lists the variant as the server priced it.
        AppSession.until(() -> menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreOrderCheckoutFragment);
        View checkout = menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        MenuScreens.await(checkout, "Double Stack");
        assertNotNull(Finger.find(checkout, "£13.50"));
        assertNull(Finger.find(checkout, "Single Stack"));
    }
}
