package app.bill2;

import com.dorvono.peppersdk.model.order.OrderV4;

import app.sheet.ScopedViewModel;

/**
 * Presenter contract for the bill screen; the click listener casts to it and, for ids 1 and 2, on
 * to BillPresenter.
 */
public abstract class BillMainPresenterBase extends ScopedViewModel {
    public abstract void closeTab();

    public abstract void dismissCloseTabPrompt();

    public abstract boolean isTabOpen();

    public abstract void showMessage(String str);

    public abstract void updateOrder(OrderV4 orderV4);

    /** The bill's use case, which the journey's steps share. */
    public abstract app.order2.BillViewModel getBillUseCase();

    /** The current step of the bill journey. */
    public abstract io.reactivex.subjects.b_2 getJourneyStep();
}
