package domain;

/**
 * Result of the 3-D Secure device-data step; only a collected result carries data for the
 * order (see BasketItem).
 */
public abstract class BaseBottomSheetDialog {
}
