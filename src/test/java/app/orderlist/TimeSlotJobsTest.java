package app.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import app.checkout.handlers.AppSession;
import app.order.TimeSlot;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.gourmetburgerkitchen.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.adapters.ClearSessionEvent;

/** P4 pick a collection slot: the pickup time in the menu's header opens the picker; the slot picked there is the order's. */
@RunWith(RobolectricTestRunner.class)
public class TimeSlotJobsTest {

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

    // P4
    @Test
    public void theSlotPickedInThePickerIsTheBasketsSlot() throws Exception {
        AppSession.signIn(AppSession.newEmail());
        PreOrderOC2Activity activity = AppSession.openPreOrder("loc-soho");
        PreOrderJourney journey = activity.preOrderUseCase;
        journey.addItem(OrderV4Item.create("cat-sides", "prod-fries", java.util.Collections.emptyList(), 1, null, null));
        AppSession.until(() -> activity.findViewById(R.id.pickupTimeTv) != null);

        activity.findViewById(R.id.pickupTimeTv).performClick();
        AppSession.idle();
        TimeSlotPickerFragment picker = (TimeSlotPickerFragment) activity.getSupportFragmentManager().findFragmentByTag("TimeSlotPickerFragment");
        TimeSlot later = journey.timeslots.getValue().get(3);
        picker.onSlotSelected.invoke(later);
        AppSession.until(() -> {
            OrderV4 order = (OrderV4) journey.productSubject.getValue();
            return order != null && order.getOrderTimeSlot() != null
                    && order.getOrderTimeSlot().getStart().getTime() == later.start.getTimeInMillis();
        });
        assertEquals(later, ((ClearSessionEvent) journey.timeSlotSubject.getValue()).value);
        // The header shows the picked slot's time instead of "no time chosen".
        String text = ((TextView) activity.findViewById(R.id.pickupTimeTv)).getText().toString();
        assertNotEquals(activity.getString(R.string.preorder_timeslot_picker_no_current), text);
    }
}
