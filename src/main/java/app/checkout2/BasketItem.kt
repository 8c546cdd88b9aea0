package app.checkout2

/** A basket line rebuilt from a stored one: its note, its modifier selection and its quantity. */
data class BasketItem(val note: String?, val modifierItems: List<*>?, val quantity: Int)
