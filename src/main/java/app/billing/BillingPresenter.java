package app.billing;

import app.bill2.BillMainPresenterBase;
import app.checkout.handlers.SessionStore;
import app.model2.PaymentItem;
import app.model2.ResponseStatus;
import app.order2.BillViewModel;
import app.sheet.ScopedViewModel;
import app.support.OrderCalculator;
import app.tenant.AppResources;

import com.dorvono.peppersdk.model.order.OrderTotals;
import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the view-bill screen: splits the open order's receipt lines into the four lists the
 * screen shows (items, adjustments, payments, tips) and derives the amount still due, whether the
 * bill is empty, whether ordering more is allowed and whether the user hosts the tab.
 */
public final class BillingPresenter extends ScopedViewModel {
    public final BillViewModel billUseCase;
    public final SessionStore storageHelper;
    public final AppResources resourceManager;
    public final BillMainPresenterBase parentPresenter;
    /** Receipt lines of the current order, in receipt order. */
    public final Observable<List<PaymentItem>> receiptLines;
    /** Item lines. */
    public final Observable<List<PaymentItem>> splitState;
    /** Adjustment lines. */
    public final Observable<List<PaymentItem>> paymentState;
    /** Payment lines. */
    public final Observable<List<PaymentItem>> overdueState;
    /** Tip lines. */
    public final Observable<List<PaymentItem>> historyState;
    /** The amount to pay of the current selection. */
    public final Observable<Double> billFlow;
    /** True while the order holds no active item. */
    public final Observable<Boolean> combinedState;
    /** True when the tenant lets guests order more to the open tab. */
    public final Observable<Boolean> billSettings;
    /** True when the signed-in user opened the order. */
    public final Observable<Boolean> dueState;

    public BillingPresenter(BillViewModel billUseCase, SessionStore storageHelper, AppResources resourceManager, BillMainPresenterBase parentPresenter) {
        this.billUseCase = billUseCase;
        this.storageHelper = storageHelper;
        this.resourceManager = resourceManager;
        this.parentPresenter = parentPresenter;
        Observable<OrderV4> orders = ((Observable<?>) billUseCase.order).cast(OrderV4.class);
        OrderCalculator calculator = billUseCase.listValidator;
        this.receiptLines = orders.map(order -> (List<PaymentItem>) calculator.buildReceiptLines(order));
        this.splitState = receiptLines.map(lines -> linesOf(lines, ResponseStatus.ITEM));
        this.paymentState = receiptLines.map(lines -> linesOf(lines, ResponseStatus.ADJUSTMENT));
        this.overdueState = receiptLines.map(lines -> linesOf(lines, ResponseStatus.PAYMENT_RECORD));
        this.historyState = receiptLines.map(lines -> linesOf(lines, ResponseStatus.TIP));
        // What the selection (all that is left, the user's items, share or amount) comes to before a tip.
        this.billFlow = ((Observable<?>) billUseCase.paymentSummary).map(totals -> ((app.order2.CheckoutTotals) totals).subTotal);
        this.combinedState = orders.map(order -> OrderCalculator.filterActiveItems(order.getOrderItems()).isEmpty());
        this.billSettings = Observable.just(billUseCase.configDataManager.isMpoEnabled());
        this.dueState = orders.map(order -> {
            String userId = order.getPrimaryUserId();
            return userId != null && userId.equals(storageHelper.getUserId());
        });
    }

    /** The lines of one kind; item lines are every line that is not an adjustment, payment or tip. */
    static List<PaymentItem> linesOf(List<PaymentItem> lines, ResponseStatus kind) {
        ArrayList<PaymentItem> result = new ArrayList<>();
        for (PaymentItem line : lines) {
            ResponseStatus type = line.itemType;
            boolean isItem = type != ResponseStatus.ADJUSTMENT && type != ResponseStatus.PAYMENT_RECORD && type != ResponseStatus.TIP;
            if (kind == ResponseStatus.ITEM ? isItem : type == kind) {
                result.add(line);
            }
        }
        return result;
    }
}
