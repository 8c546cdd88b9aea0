package ordering

/**
 * The payment processor's reference for a payment: the transaction id the card challenge returned.
 */
class ProcessorPayment(@JvmField val id: String?)
