package app.order

/** A basket line as the basket store keeps it: its note, its modifier selection and its quantity. */
data class StoredBasketItem(val note: String?, val modifierItems: List<*>?, val quantity: Int)
