package app.device;

/**
 * One row of the PDF417 barcode matrix that app.payment.card.ExpiryDate holds: a byte per module
 * (1 black, 0 white), all white when made.
 */
public final class ExpiryCell {
    public final byte[] bytes;

    public ExpiryCell(int width) {
        this.bytes = new byte[width];
    }
}
