package app.modifiers

import app.model2.PaymentItem

/** Labels of an order line's modifiers. */
object ModifierLabels {
    /** A modifier line (a PaymentItem of the line's modifiers) as its label: its title. */
    @JvmField
    val FORMAT_MODIFIER: (Any?) -> CharSequence = { modifier -> (modifier as PaymentItem).title }
}
