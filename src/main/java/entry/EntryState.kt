package entry

/** The number typed into an entry field: null while the text is empty or not a whole number. */
class EntryState {
    @JvmField
    var value: Int? = null
}
