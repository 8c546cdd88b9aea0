package pricing

/**
 * Created once when the markdown screen's class loads (its companion's initialiser); it holds
 * nothing.
 */
class PriceFormatUtils
