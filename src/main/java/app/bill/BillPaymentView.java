/*
 * Declares no members of its own, so the bill payment view contract is exactly what BaseScreenView
 * defines.
 */
package app.bill;

import app.ui.contract.BaseScreenView;

public interface BillPaymentView extends BaseScreenView {
}
