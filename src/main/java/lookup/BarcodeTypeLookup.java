package lookup;

/**
 * Companion of model.BarcodeType; callers reach it only as BarcodeType.Companion.
 */
public final class BarcodeTypeLookup {
}
