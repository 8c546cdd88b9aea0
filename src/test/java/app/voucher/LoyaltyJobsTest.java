package app.voucher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.VoucherApi;
import app.checkout.handlers.AppSession;
import app.checkout.handlers.PepperRepository;

import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * W4 redeem a voucher code (and W8 the loyalty balance, below): the VoucherApi call VoucherClickListener makes through the repository's
 * SDK; the award it gives is read from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest {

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

    /** The user's awards as the server keeps them (W5's own call is blocked, see the report). */
    private static List<String> awardPerks(PepperRepository repo) throws Exception {
        List<String> perks = new ArrayList<>();
        for (com.google.gson.JsonElement a : AppSession.getJsonAuthed("awards", repo.pepperSdk.config.session.token)
                .getAsJsonObject().getAsJsonArray("items")) {
            perks.add(a.getAsJsonObject().get("perkId").getAsString());
        }
        return perks;
    }

    @Test
    public void redeemedVoucherShowsInTheAwardsAndAWrongCodeIsRefused() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PepperRepository repo = AppSession.repository();
        assertTrue("starting awards", awardPerks(repo).contains("points"));
        assertFalse(awardPerks(repo).contains("shake-voucher"));

        AppSession.await(repo.pepperSdk.create(VoucherApi.class).redeemVoucher(new RedeemVoucherRequest("SHAKE2026")));
        assertTrue(awardPerks(repo).contains("shake-voucher"));

        try {
            AppSession.await(repo.pepperSdk.create(VoucherApi.class).redeemVoucher(new RedeemVoucherRequest("NOPE")));
            fail("an unknown voucher code was accepted");
        } catch (RuntimeException expected) {
        }
    }

    /** W8: an awards module on home (v4 FlowLayout) loads the balance through StampApi into its LoyaltyBalanceView. */
    @Test
    public void loyaltyBalanceShowsInTheHomeBalanceView() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        // the home's activity, as its screens' components get it (not created: only its wiring is used)
        android.app.Activity home = org.robolectric.Robolectric.buildActivity(
                com.elnono.tenants.tenantname.features.main.MainActivity.class).get();
        android.content.Context activity = new android.view.ContextThemeWrapper(
                org.robolectric.RuntimeEnvironment.getApplication(), com.gourmetburgerkitchen.app.R.style.AppTheme);
        app.factory.AppComponent retained = (app.factory.AppComponent) AppSession.component().retainedComponentBuilder().build();
        app.factory.ActivityComponent screens = (app.factory.ActivityComponent) retained.activityComponentBuilder().activity(home).build();
        app.ui.ModuleViewFactory factory = (app.ui.ModuleViewFactory) app.factory.Components
                .fragmentComponent(screens, new androidx.fragment.app.Fragment()).provider25.get();

        app.ui.LoyaltyBalanceView shown = balanceShown(activity, factory, "points");
        assertTrue(((rx.adapters.ClearSessionEvent) shown.primarySubject.C()).value
                instanceof com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse);
        app.ui.LoyaltyBalanceView failed = balanceShown(activity, factory, "no-such-balance");
        assertTrue("an unknown balance shows the error",
                ((rx.adapters.ClearSessionEvent) failed.secondarySubject.C()).value instanceof Throwable);
    }

    /** What the balance view shows once FlowLayout.bind's request for the balance id has answered. */
    private static app.ui.LoyaltyBalanceView balanceShown(android.content.Context activity, app.ui.ModuleViewFactory factory,
            String balanceId) {
        com.dorvono.peppersdk.model.view.Module module = new com.google.gson.Gson().fromJson(
                "{\"id\":\"mod-balance\",\"type\":\"LOYALTY_BALANCE\",\"properties\":{\"balanceId\":\"" + balanceId + "\"}}",
                com.dorvono.peppersdk.model.view.Module.class);
        com.elnono.tenants.tenantname.ui.customViews.v4.FlowLayout layout =
                new com.elnono.tenants.tenantname.ui.customViews.v4.FlowLayout(activity, null);
        layout.bind(factory.getPepperSdk(), factory.getStorageHelper(), factory.getConfigDataManager(), factory, module);
        app.ui.LoyaltyBalanceView view = (app.ui.LoyaltyBalanceView) layout.getChildAt(0);
        for (int i = 0; i < 6000 && ((rx.adapters.ClearSessionEvent) view.primarySubject.C()).value == null
                && ((rx.adapters.ClearSessionEvent) view.secondarySubject.C()).value == null; i++) {
            AppSession.idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return view;
    }
}
