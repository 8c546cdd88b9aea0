/*
 * Runs one of two cleanup steps on a BillViewModel when Rx invokes this action: kind 0 drops the
 * view model's disposable reference, and every other kind finishes the view model.
 */
package app.order2;

public final class CheckoutCleanupAction implements io.reactivex.functions.Action {

    public final int kind;

    public final BillViewModel viewModel;

    public CheckoutCleanupAction(BillViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        BillViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                m7.n_2.o(viewModel, "this$0");
                // Setting the field to null only releases the reference; nothing is disposed here.
                viewModel.disposable = null;
                return;
            case 1:
                m7.n_2.o(viewModel, "this$0");
                viewModel.finish();
                return;
            default:
                m7.n_2.o(viewModel, "this$0");
                viewModel.finish();
                return;
        }
    }
}
