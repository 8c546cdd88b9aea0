/*
 * Parses a payment JSON string, keeping ProcessorTransactionId, or an empty string when that key
 * is missing, and handing a non-empty ExtendedData string to ThreeDSecureData for parsing.
 */
package payment2;

import java.io.Serializable;

import org.json.JSONObject;

public final class PaymentDetails implements Serializable {

  public final  String processorTransactionId;

  public PaymentDetails(String jsonStr) {
      try {
        JSONObject jsonObject = new JSONObject(jsonStr);
        String type = jsonObject.optString("Type", "");
        this.processorTransactionId = jsonObject.optString("ProcessorTransactionId", "");
        String threeDSecureData = jsonObject.optString("ExtendedData", "");
        if (threeDSecureData != null && !threeDSecureData.isEmpty())
        {
          ThreeDSecureData thrdsecdata = new ThreeDSecureData(threeDSecureData);
        }
      } catch (Throwable error) {
        // The throw lets the catch end abruptly, since the final field may be unassigned here; an
        // error such as malformed JSON still reaches the caller unwrapped.
        throw sneakyThrow(error);
      }
    }

  //Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
