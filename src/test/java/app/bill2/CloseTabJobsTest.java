package app.bill2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.checkout.handlers.AppSession;
import app.dialog.CustomDialogFragment;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B8 close my tab: leaving an open tab's bill screen asks its opener whether to close it and a friend
 * on it whether to leave it (the tab is opened and joined as TabJobsTest does, B6/B7).
 */
@RunWith(RobolectricTestRunner.class)
public class CloseTabJobsTest {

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

    /** A new user with a card on the open-or-join tab screen for Soho. */
    private static MainActivity startTabScreen() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        AppSession.saveCard(AppSession.repository());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.navigationCallback.openStartTab("loc-soho");
        AppSession.waitFor(() -> main.findViewById(R.id.openTabButton) != null);
        return main;
    }

    /** The bill screen the tab screen starts, once it shows the tab; back is pressed and the prompt answered. */
    private static BillMainActivity leaveBill(boolean firstButton) throws Exception {
        Intent[] next = new Intent[1];
        AppSession.waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(BillMainActivity.class.getName())) next[0] = started;
            return next[0] != null;
        });
        BillMainActivity bill = Robolectric.buildActivity(BillMainActivity.class, next[0]).setup().visible().get();
        AppSession.waitFor(() -> ((BillPresenter) bill.getPresenter()).billUseCase.orderObservable.C() != null);
        bill.getOnBackPressedDispatcher().onBackPressed();
        AppSession.idle();
        CustomDialogFragment prompt = (CustomDialogFragment) bill.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue("no prompt", prompt != null && prompt.isAdded());
        assertFalse("the screen waits for the answer", bill.isFinishing());
        prompt.requireView().findViewById(firstButton ? R.id.buttonOne : R.id.buttonTwo).performClick();
        return bill;
    }

    private static JsonObject tab(String id) throws Exception {
        return AppSession.getJsonAuthed("orders/" + id, AppSession.repository().pepperSdk.config.session.token).getAsJsonObject();
    }

    // B8
    @Test
    public void theOpenerClosesTheEmptyTabOnLeavingItsBill() throws Exception {
        startTabScreen().findViewById(R.id.openTabButton).performClick();
        BillMainActivity bill = leaveBill(true);
        String id = ((BillPresenter) bill.getPresenter()).billUseCase.orderId;
        AppSession.waitFor(() -> bill.isFinishing());
        assertFalse("the tab is closed", tab(id).get("isOpen").getAsBoolean());
    }

    // B8: a friend on the tab leaves it (OrderApi.leaveOrder); keeping it just leaves the screen
    @Test
    public void aFriendLeavesTheTabAndTheOpenerKeepsIt() throws Exception {
        startTabScreen().findViewById(R.id.openTabButton).performClick();
        BillMainActivity opener = leaveBill(false);
        assertTrue(opener.isFinishing());
        String id = ((BillPresenter) opener.getPresenter()).billUseCase.orderId;
        JsonObject open = tab(id);
        assertTrue("kept open", open.get("isOpen").getAsBoolean());

        MainActivity friend = startTabScreen();
        friend.findViewById(R.id.joinTabButton).performClick();
        AppSession.waitFor(() -> friend.findViewById(R.id.pinEt) != null);
        ((EditText) friend.findViewById(R.id.pinEt)).setText(open.get("pin").getAsString());
        AppSession.idle();
        friend.findViewById(R.id.doneBtn).performClick();
        BillMainActivity bill = leaveBill(true);
        AppSession.waitFor(() -> bill.isFinishing());
        String me = AppSession.repository().storage.getUserId();
        boolean left = false;
        for (JsonElement u : tab(id).getAsJsonArray("users")) {
            if (me.equals(u.getAsJsonObject().get("userId").getAsString())) left = u.getAsJsonObject().get("hasLeft").getAsBoolean();
        }
        assertTrue("the friend has left the tab", left);
        assertTrue("the tab stays open", tab(id).get("isOpen").getAsBoolean());
    }
}
