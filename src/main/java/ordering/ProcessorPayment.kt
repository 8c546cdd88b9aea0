package ordering

/**
 * The payment processor's reference for a payment: the transaction id the card challenge returned
 * (a completed 3-D Secure challenge, whose reference is that id).
 */
class ProcessorPayment(@JvmField val id: String?) : domain.ScopeHolder(id)
