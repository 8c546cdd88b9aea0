/*
 * Holds the PepperRepository and ProgressDialogs that VoucherClickListener reads to redeem a
 * voucher code and show progress. The presenter declares no methods, so the redeem flow lives
 * entirely in the listener.
 */
package app.voucher;

import app.checkout.handlers.PepperRepository;
import app.sheet.ScopedViewModel;
import app.tenant.ProgressDialogs;
import m7.n_2;

public final class VoucherPresenter extends ScopedViewModel {
    public final ProgressDialogs loadingManager;
    public final PepperRepository sdkHelper;

    public VoucherPresenter(PepperRepository pepperRepository, ProgressDialogs progressDialogs) {
        n_2.o(pepperRepository, "sdkHelper");
        n_2.o(progressDialogs, "loadingManager");
        this.sdkHelper = pepperRepository;
        this.loadingManager = progressDialogs;
    }
}
