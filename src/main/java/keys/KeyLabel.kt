package keys

/**
 * A key that renders itself by a readable label (map entries are printed as "label = value").
 */
interface KeyLabel {
    val label: String
}
