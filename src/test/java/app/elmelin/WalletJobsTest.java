package app.elmelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.checkin.HomeScreens;
import app.checkout.CheckoutScreens;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.Finger;
import app.dialog.CustomDialogFragment;
import app.torbetix.TorbetixCardDialogFragment;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import java.util.Calendar;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The payments screen as Account's "Payment methods" opens it: W1 a card
 * added in the card form, shown with its brand's logo and removed (a Visa, a Mastercard, an Amex), W2 auto top-up switched on, W3 a top-up now.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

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

    /** The dialog on show (of any type), in the screen or any of its fragments. */
    public static CustomDialogFragment dialog(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CustomDialogFragment && f.getView() != null) return (CustomDialogFragment) f;
            CustomDialogFragment inner = f.isAdded() ? dialog(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits for the dialog showing the text and taps its button labelled button. */
    public static void answerDialog(MainActivity main, String text, String button) throws Exception {
        AppSession.until(() -> dialog(main.getSupportFragmentManager()) != null
                && Finger.texts(dialog(main.getSupportFragmentManager()).requireView()).contains(text));
        Finger.tap(dialog(main.getSupportFragmentManager()).requireView(), button);
    }

    /** Signs in (with a saved card if asked) and opens the payments screen from the home's avatar and the account's row. */
    static MainActivity openPayments(boolean withCard) throws Exception {
        AppSession.signIn(AppSession.newEmail());
        if (withCard) AppSession.saveCard(AppSession.repository());
        MainActivity main = HomeScreens.launchToHome();
        Finger.tap(main.findViewById(R.id.avatar));
        fromAccount(main);
        return main;
    }

    /** Taps the account's "Payment methods" row and waits for the payments screen. */
    static void fromAccount(MainActivity main) throws Exception {
        AppSession.until(() -> Finger.find(main.findViewById(R.id.accountSectionsRv), "Payment methods") != null);
        Finger.tap(main.findViewById(R.id.accountSectionsRv), "Payment methods");
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof RegisteredPaymentMethodFragment);
    }

    /** Opens the card form from "Add a payment method", types the card in and adds it. */
    static void addInForm(MainActivity main, String number, String cvv) throws Exception {
        Finger.tap(main.findViewById(R.id.fragmentContainer), "Add a payment method");
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentByTag("GetTorbetixCardFragment") != null);
        TorbetixCardDialogFragment form = (TorbetixCardDialogFragment) main.getSupportFragmentManager().findFragmentByTag("GetTorbetixCardFragment");
        Finger.type(form.binding.cardNumberEt, number);
        Finger.type(form.binding.expEt, "12/" + (Calendar.getInstance().get(Calendar.YEAR) + 2 - 2000));
        Finger.type(form.binding.cvvEt, cvv);
        AppSession.until(() -> form.binding.addCardBtn.isEnabled());
        Finger.tap(form.binding.addCardBtn);
        CheckoutScreens.runCardSessionService();
    }

    /** The drawables the shown images of the saved card's view were made from: its watermark, then its brand's logo. */
    static java.util.List<Integer> cardImages(MainActivity main) {
        android.view.ViewGroup card = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.paymentMethodCard)).getChildAt(0);
        java.util.List<Integer> out = new java.util.ArrayList<>();
        for (int i = 0; i < card.getChildCount(); i++) {
            if (card.getChildAt(i) instanceof android.widget.ImageView && card.getChildAt(i).isShown()) {
                out.add(Shadows.shadowOf(((android.widget.ImageView) card.getChildAt(i)).getDrawable()).getCreatedFromResId());
            }
        }
        return out;
    }

    /** The toolbar's up arrow, when it shows. */
    static View upArrow(MainActivity main) {
        android.view.ViewGroup bar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton && bar.getChildAt(i).isShown()) return bar.getChildAt(i);
        }
        return null;
    }

    static JsonObject user() throws Exception {
        return AppSession.getJsonAuthed("users/" + AppSession.repository().storage.getUserId(),
                AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
    }

    static boolean holds(java.util.concurrent.Callable<Boolean> check) {
        try {
            return check.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    // W1: the card form closed with its Cancel leaves the screen as it was (no error); a card typed in it is shown in
    // the card view with its brand's logo, and removed; so are a Mastercard and an Amex.
    @Test
    public void aCardAddedInTheCardFormIsListedAndRemoved() throws Exception {
        MainActivity main = openPayments(false);
        View screen = main.findViewById(R.id.fragmentContainer);
        assertEquals("Payment methods", ((android.widget.TextView) main.findViewById(R.id.toolbarTitle)).getText().toString());
        Finger.tap(screen, "Add a payment method");
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentByTag("GetTorbetixCardFragment") != null);
        Finger.tap(((TorbetixCardDialogFragment) main.getSupportFragmentManager().findFragmentByTag("GetTorbetixCardFragment")).binding.cancelBtn);
        AppSession.until(() -> main.getSupportFragmentManager().findFragmentByTag("GetTorbetixCardFragment") == null
                && dialog(main.getSupportFragmentManager()) == null && Finger.find(screen, "Add a payment method") != null);

        String[][] cards = {
                {"4444 3333 2222 1111", "123", "**** **** **** 1111"},
                {"5555 5555 5555 4444", "123", "**** **** **** 4444"},
                {"3782 822463 10005", "1234", "**** ****** *0005"}};
        int[] logos = {R.drawable.ic_visa_logo, R.drawable.ic_mastercard_logo, R.drawable.ic_amex_logo};
        for (int i = 0; i < cards.length; i++) {
            if (i > 0) fromAccount(main);
            String[] card = cards[i];
            addInForm(main, card[0], card[1]);
            AppSession.until(() -> Finger.find(main.findViewById(R.id.fragmentContainer), card[2]) != null);
            View shown = main.findViewById(R.id.fragmentContainer);
            assertEquals(java.util.List.of(R.mipmap.icon, logos[i]), cardImages(main));
            assertTrue(Finger.texts(shown).contains("12/" + (Calendar.getInstance().get(Calendar.YEAR) + 2 - 2000)));
            assertEquals(card[2].substring(card[2].length() - 4), user().getAsJsonObject("card").get("last4").getAsString());
            assertTrue(Finger.texts(shown).containsAll(java.util.List.of("Auto top-up", "Top up now", "Remove payment method")));
            assertFalse(Finger.texts(shown).contains("Add a payment method"));

            Finger.tap(shown, "Remove payment method");
            AppSession.until(() -> holds(() -> !user().get("hasPaymentCard").getAsBoolean()));
            AppSession.until(() -> !(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof RegisteredPaymentMethodFragment));
        }
    }

    // W2: Cancel on the confirmation leaves the switch off, as the server keeps it; OK switches it on.
    @Test
    public void autoTopUpIsSwitchedOnForTheCard() throws Exception {
        MainActivity main = openPayments(true);
        assertFalse(user().getAsJsonObject("card").get("autoTopUpEnabled").getAsBoolean());
        CompoundButton toggle = main.findViewById(R.id.elmeLinSwitch);
        Finger.tap(toggle);
        answerDialog(main, main.getString(R.string.dialog_auto_top_up_confirm_text), "Cancel");
        AppSession.until(() -> dialog(main.getSupportFragmentManager()) == null && !toggle.isChecked());
        assertFalse(user().getAsJsonObject("card").get("autoTopUpEnabled").getAsBoolean());
        Finger.tap(toggle);
        answerDialog(main, main.getString(R.string.dialog_auto_top_up_confirm_text), "OK");
        AppSession.until(() -> holds(() -> user().getAsJsonObject("card").get("autoTopUpEnabled").getAsBoolean()));
        assertTrue(toggle.isChecked());
    }

    // W3: the top-up is confirmed with its amount; the toolbar's up arrow then leads back to the account.
    @Test
    public void topUpNowAddsTheTenantsAmountToTheBalance() throws Exception {
        MainActivity main = openPayments(true);
        assertEquals(0.0, user().get("balance").getAsDouble(), 0.001);
        Finger.tap(main.findViewById(R.id.fragmentContainer), "Top up now");
        answerDialog(main, "Top up £20.00 to your balance now?", "Top up");
        answerDialog(main, "£20.00 has been added to your balance", "OK");
        assertEquals(20.0, user().get("balance").getAsDouble(), 0.001);

        Finger.tap(upArrow(main));
        AppSession.until(() -> main.findViewById(R.id.accountSectionsRv) != null && main.findViewById(R.id.accountSectionsRv).isShown());
        assertEquals(null, upArrow(main));
    }
}
