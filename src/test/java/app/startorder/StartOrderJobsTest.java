package app.startorder;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import app.checkout.handlers.AppSession;

import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.gourmetburgerkitchen.app.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import td.OttStartResult;

/** P3 order to table: the table-number dialog the OTT action shows joins the venue's table order. */
@RunWith(RobolectricTestRunner.class)
public class StartOrderJobsTest {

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

    // P3
    @Test
    public void aTableNumberStartsAnOrderAtThatTable() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppSession.idle();
        Location soho = AppSession.await(AppSession.repository().fetchLocation("loc-soho", null));
        // As ModuleActionHandler shows it for the order-to-table action.
        StartOrderInputDialog dialog = StartOrderInputDialog.Companion.newInstance(OrderMode.OTT, soho);
        main.navigator().navigationManager.showDialog(dialog);
        AppSession.idle();
        AtomicReference<Object> result = new AtomicReference<>();
        dialog.getResultSubject().subscribe(result::set);

        ((EditText) dialog.requireView().findViewById(R.id.tableNumberEt)).setText("12");
        dialog.requireView().findViewById(R.id.doneBtn).performClick();
        AppSession.until(() -> result.get() != null);

        // The venue's order at table 12, which the user has now joined.
        OrderV4 order = ((OttStartResult) result.get()).order;
        assertEquals("loc-soho", order.getLocationId());
        assertEquals(1, order.getUsers().size());
    }
}
