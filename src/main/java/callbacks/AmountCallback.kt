package callbacks

/** A two-argument callback: the shared shape of the merged two-argument lambda classes. */
typealias AmountCallback = (Any?, Any?) -> Any
