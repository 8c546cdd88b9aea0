package app.bill2;

import android.util.Log;

import app.checkin2.AppLogger;
import app.checkout2.GiftCardContext;
import app.order2.CheckoutTotals;

import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderTotals;
import com.dorvono.peppersdk.model.order.OrderV4;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stateless functions of the bill view model's streams, one instance per use; [mode] picks
 * the body. Each casts its input to the type its stream emits.
 */
public final class BillMainActions implements Function1<Object, Object> {
    /** Loading while at least one tracked request runs (the counter is above 0). */
    public static final BillMainActions IS_LOADING = new BillMainActions(0);
    /** The order's items; an order without items gives an empty list. */
    public static final BillMainActions ORDER_ITEMS = new BillMainActions(1);
    /** The order's total; an order without totals gives 0. */
    public static final BillMainActions ORDER_TOTALS = new BillMainActions(2);
    /** What the pay button shows: the amount to pay of the current selection. */
    public static final BillMainActions SELECTION_STATE = new BillMainActions(3);
    /** Passes only a true check (the order can be checked out). */
    public static final BillMainActions ORDER_PRESENT = new BillMainActions(4);
    /** Passes only a true check of an updated order. */
    public static final BillMainActions UPDATE_PRESENT = new BillMainActions(5);
    /** The location's id, to react only when it changes. */
    public static final BillMainActions LOCATION_ID = new BillMainActions(6);
    /** The id of the order a payment summary is computed for. */
    public static final BillMainActions ORDER_SNAPSHOT = new BillMainActions(7);
    /** The bill's check number (check service). */
    public static final BillMainActions CHECK_FILTER = new BillMainActions(8);
    /** The bill's table (table service). */
    public static final BillMainActions TABLE_FILTER = new BillMainActions(9);
    /** The bill's PIN, shown when it can't be paid in the app (pay at table off). */
    public static final BillMainActions PAT_DISABLED_FILTER = new BillMainActions(10);
    /** The bill's passphrase, shown with the PIN when pay at table is off. */
    public static final BillMainActions PAT_DISABLED_EVENT_FILTER = new BillMainActions(11);
    /** Logs a bill payment that went through. */
    public static final BillMainActions PAYMENT_SUCCESS_LOG = new BillMainActions(12);
    /** Logs a bill payment that failed. */
    public static final BillMainActions PAYMENT_ERROR_LOG = new BillMainActions(13);
    /** The checkout result of a (result, order cancelled) pair. */
    public static final BillMainActions PAYMENT_RESULT = new BillMainActions(14);
    /** Closing the order fails with the error it got. */
    public static final BillMainActions CLOSE_ORDER_ERROR = new BillMainActions(15);
    /** The name of the bill's location, shown with its items. */
    public static final BillMainActions negateFunction = new BillMainActions(16);
    /** Logs a failed close-tab prompt. */
    public static final BillMainActions logCloseErrorAction = new BillMainActions(17);
    /** View action for a gift card with nothing left on it: the bill screen shows the error dialog. */
    public static final BillMainActions giftCardBalanceAction = new BillMainActions(18);

    private static final String TAG = "Bill";

    public final int mode;

    public BillMainActions(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                return ((Number) p1).intValue() > 0;
            case 1: {
                List items = ((OrderV4) p1).getOrderItems();
                return items != null ? items : Collections.emptyList();
            }
            case 2: {
                OrderTotals totals = ((OrderV4) p1).getTotals();
                return totals != null ? totals.getTotal() : 0.0;
            }
            case 3:
                return ((CheckoutTotals) p1).toPay;
            case 4:
            case 5:
                return (Boolean) p1;
            case 6:
                return ((Location) p1).getId();
            case 7:
                return ((OrderV4) p1).getId();
            case 8:
                return orEmpty(((OrderV4) p1).getCheckId());
            case 9:
                return orEmpty(((OrderV4) p1).getDeliveryLocation());
            case 10:
                return orEmpty(((OrderV4) p1).getPin());
            case 11:
                return orEmpty(((OrderV4) p1).getPassphrase());
            case 12:
                Log.d(TAG, "bill payment done");
                return Unit.INSTANCE;
            case 13:
                Log.w(TAG, "bill payment failed", (Throwable) p1);
                return Unit.INSTANCE;
            case 14:
                return (GiftCardContext) ((Pair) p1).getFirst();
            case 15:
                return io.reactivex.a_2.h((Throwable) p1);
            case 16:
                return orEmpty(((Location) p1).getName());
            case 18:
                ((com.elnono.tenants.tenantname.features.bill.main.BillMainActivity) p1).showErrorDialog(
                        new com.elnono.tenants.tenantname.features.bill.model.BillUseCase.JourneyError.GiftCardZeroBalanceError().getMessage());
                return Unit.INSTANCE;
            default:
                AppLogger.logError("Close tab failed", (Throwable) p1);
                return Unit.INSTANCE;
        }
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}
