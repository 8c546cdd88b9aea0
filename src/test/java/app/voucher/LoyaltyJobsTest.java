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
}
