package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.checkin.HomeScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.checkout.handlers.PepperRepository;
import app.ui.MenuScreens;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.google.gson.JsonArray;
import com.gourmetburgerkitchen.app.R;

import java.util.Calendar;

/** What the checkout's job tests share: the checkout with a basket, its dialogs, paying and adding a card by taps. */
public final class CheckoutScreens {
    private CheckoutScreens() {
    }

    /**
     * The signed-in user's way from the home to the checkout by taps: Order ahead, Soho in the venue search, Burgers,
     * two veggie burgers added (the preparation notice answered), View basket.
     */
    public static PreOrderCheckoutFragment openCheckout() throws Exception {
        MenuScreens.pickVenue(HomeScreens.launchToHome(), "Order ahead", "Grill House Soho");
        PreOrderOC2Activity activity = MenuScreens.journey();
        View root = activity.getWindow().getDecorView();
        MenuScreens.await(root, "Sides & Drinks");
        Finger.tap(Finger.find(root, "Burgers"));
        MenuScreens.await(activity.findViewById(R.id.menuItemsRv), "Classic Burger");
        Finger.tap(MenuScreens.scrollTo(activity.findViewById(R.id.menuItemsRv), "Veggie Burger"));
        price(root, "Add 1 to basket · ");
        Finger.tap(activity.findViewById(R.id.quantityCounter).findViewById(R.id.plusButton));
        String add = "Add 2 to basket · " + price(root, "Add 2 to basket · ");
        Finger.tap(MenuScreens.await(root, add));
        Finger.tap(MenuScreens.dialog("Continue"), "Continue");
        // Back on the menu, its basket bar above the list.
        AppSession.until(() -> Finger.find(root, add) == null && Finger.find(root, "View basket") != null);
        Finger.tap(root, "View basket");
        // The checkout shows the basket's summary and its payment method, or the row that picks one.
        AppSession.until(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            return shown instanceof PreOrderCheckoutFragment && shown.getView() != null && Finger.find(shown.getView(), "Items") != null
                    && (Finger.find(shown.getView(), "Select a payment method") != null
                    || shown.getView().findViewById(R.id.selectedPaymentMethodTv).isShown());
        });
        return (PreOrderCheckoutFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** In the journey's menu list, taps a product that opens its quick-add dialog, plus until count shows, and Add to basket. */
    public static void quickAdd(PreOrderOC2Activity menu, String product, int count) throws Exception {
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), product));
        View dialog = MenuScreens.dialog("Add to basket");
        for (int i = 1; i < count; i++) Finger.tap(dialog.findViewById(R.id.plusButton));
        assertEquals(String.valueOf(count), MenuScreens.ticker(dialog, R.id.counter, String.valueOf(count)));
        Finger.tap(dialog, "Add to basket");
        AppSession.until(() -> Finger.find(dialog, "Add to basket") == null);
    }

    /** In the journey's menu list, taps a product that opens its screen, its add button with this text, and Continue on the preparation notice. */
    public static void add(PreOrderOC2Activity menu, String product, String addText) throws Exception {
        View root = MenuScreens.root(menu);
        Finger.tap(MenuScreens.scrollTo(menu.findViewById(R.id.menuItemsRv), product));
        Finger.tap(MenuScreens.await(root, addText));
        Finger.tap(MenuScreens.dialog("Continue"), "Continue");
        AppSession.until(() -> Finger.find(root, addText) == null && Finger.find(root, "View basket") != null);
    }

    /** What follows the prefix on the shown text that starts with it (the price on an add button), once one shows. */
    private static String price(View root, String prefix) throws InterruptedException {
        AppSession.until(() -> Finger.texts(root).stream().anyMatch(t -> t.startsWith(prefix)));
        return Finger.texts(root).stream().filter(t -> t.startsWith(prefix)).findFirst().get().substring(prefix.length());
    }

    /** Scrolls to the shown view with the text, as the user would, and taps it. */
    public static void tap(View root, String text) {
        View v = Finger.find(root, text);
        assertNotNull("no shown view with text \"" + text + "\"", v);
        Finger.scrollTo(v);
        Finger.tap(v);
    }

    /** The window of the dialog fragment shown under the tag, once it shows. */
    public static View dialog(FragmentManager fm, String tag) throws InterruptedException {
        AppSession.until(() -> fm.findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog() != null
                && ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().isShowing());
        return ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Scrolls to the pay button as its arrow does, taps it once enabled and confirms the order in the dialog that asks. */
    public static void pay(Fragment checkout, String payText) throws Exception {
        View root = checkout.requireView();
        View down = root.findViewById(R.id.navigateToBottomBtn);
        if (down.isShown()) Finger.tap(down);
        AppSession.until(() -> Finger.find(root, payText) != null && Finger.find(root, payText).isEnabled());
        tap(root, payText);
        View confirm = dialog(checkout.getChildFragmentManager(), "dialog");
        Finger.tap(confirm, "Confirm");
    }

    /** Taps "Select a payment method" and returns the picker it opens. */
    public static View openPicker(Fragment checkout) throws Exception {
        AppSession.until(() -> Finger.find(checkout.requireView(), "Select a payment method") != null);
        tap(checkout.requireView(), "Select a payment method");
        return dialog(checkout.getParentFragmentManager(), "PaymentMethodPickerDialog");
    }

    /** From the picker, adds the card in the card form: number, expiry two years on, CVV 123. */
    public static void addCard(Fragment checkout, String number) throws Exception {
        Finger.tap(openPicker(checkout), "Add a payment card");
        View form = dialog(checkout.requireActivity().getSupportFragmentManager(), "GetTorbetixCardFragment");
        Finger.type((EditText) form.findViewById(R.id.cardNumberEt), number);
        Finger.type((EditText) form.findViewById(R.id.expEt), "12/" + (Calendar.getInstance().get(Calendar.YEAR) + 2 - 2000));
        Finger.type((EditText) form.findViewById(R.id.cvvEt), "123");
        AppSession.until(() -> Finger.find(form, "Add card").isEnabled());
        Finger.tap(form, "Add card");
        runCardSessionService();
    }

    /** Types the number into the checkout's gift card field and taps Apply beside it. */
    public static void applyGiftCard(View checkout, String number) {
        EditText field = checkout.findViewById(R.id.giftCardEt);
        Finger.scrollTo(field);
        Finger.type(field, number);
        tap(checkout, "Apply");
    }

    /** Runs the card SDK's session service that the card form started, once it has, as the system would. */
    public static void runCardSessionService() throws InterruptedException {
        String service = com.torbetix.access.checkout.session.api.SessionRequestService.class.getName();
        android.content.Intent[] started = new android.content.Intent[1];
        AppSession.until(() -> (started[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && service.equals(started[0].getComponent().getClassName()));
        org.robolectric.Robolectric.buildService(com.torbetix.access.checkout.session.api.SessionRequestService.class, started[0])
                .create().startCommand(0, 1);
        AppSession.idle();
    }

    /** The user's orders as the server holds them, newest first. */
    public static JsonArray orders(PepperRepository repo) {
        try {
            return AppSession.getJsonAuthed("orders", repo.pepperSdk.config.session.token).getAsJsonObject().getAsJsonArray("items");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
