package tabpayment

/** The screen that pays an open tab (its presenter hands it the payment outcome). */
interface TabPaymentView
