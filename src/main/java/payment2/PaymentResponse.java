/*
 * Builds a processor response in one of two ways. One is an action code plus text read from a
 * ResponseSource. The other is an encoded string that is decoded, parsed as JSON, and read from
 * its nested Payload for an action code, an error description and payment details.
 */
package payment2;

import java.io.Serializable;

import org.json.JSONObject;

import app.device.PayloadCodec;
import source.ResponseSource;

//Processor response
final public class PaymentResponse implements Serializable {
  public PaymentResponse(int action, ResponseSource source)
  {
    this.action=action;
    //Advances the shared state counter of the source
    int base = ResponseSource.base;
    // state ends as (base + 55) % 128 because the next line overwrites this one; base 100 gives
    // 27.
    ResponseSource.state = (base + 123) % 128;
    ResponseSource.state = (base + 55) % 128;
    this.errorDescription=source.read();
  }

  public int action;
  public String errorDescription;
  public PaymentDetails payment;

  public PaymentResponse(String jsonStr)
  {
    try {
      String json = PayloadCodec.decode(jsonStr);
      JSONObject jsonObject = new JSONObject(json);
      String payload = jsonObject.optString("Payload", "");
      // With no Payload, action stays 0 and errorDescription and payment stay null.
      if (!payload.isEmpty()) {
        jsonObject = new JSONObject(payload);
        String payment = jsonObject.optString("Payment", "");
        boolean validated = jsonObject.optBoolean("Validated", false);
        if (!payment.isEmpty()) {
          this.payment = new PaymentDetails(payment);
        }
        // Matching ignores case, so "success" becomes 2. NOACTION falls through to NO_ACTION, and
        // both give 3; FAILURE gives 4, CANCEL 5 and TIMEOUT 6; anything else or a missing code
        // gives 1.
        String strAction = jsonObject.optString("ActionCode", "").toUpperCase();
        int action = 1;
        switch (strAction) {
          case "SUCCESS":
            action = 2;
            break;
          case "NOACTION":
            action = 3;
          case "NO_ACTION":
            action = 3;
            break;
          case "FAILURE":
            action = 4;
            break;
          case "TIMEOUT":
            action = 6;
            break;
          case "CANCEL":
            action = 5;
        }
        this.action = action;
        int mErrorNumber = jsonObject.optInt("ErrorNumber", 0);
        this.errorDescription = jsonObject.optString("ErrorDescription", "");
      }
    }catch (Throwable error){
      // Decoding or parsing errors reach the caller unwrapped.
      throw sneakyThrow(error);
    }
  }

  //Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
