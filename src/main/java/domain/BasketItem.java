package domain;

/**
 * Device data collected for 3-D Secure: the collection reference, the browser user agent and
 * the payment transaction it belongs to.
 */
public class BasketItem extends BaseBottomSheetDialog {
    public final String collectionReference;
    public final String userAgentHeader;
    public final String transactionReference;

    public BasketItem(String collectionReference, String userAgentHeader, String transactionReference) {
        this.collectionReference = collectionReference;
        this.userAgentHeader = userAgentHeader;
        this.transactionReference = transactionReference;
    }
}
