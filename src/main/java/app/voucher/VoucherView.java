/*
 * Marker interface that adds no members to ActionDetailsHost.
 */
package app.voucher;

import app.sheet.ActionDetailsHost;

public interface VoucherView extends ActionDetailsHost {
}
