package app.voucher

/** The submit button's listener under the name the vouchers screen gives it. */
typealias VouchersClickListener = VoucherClickListener
