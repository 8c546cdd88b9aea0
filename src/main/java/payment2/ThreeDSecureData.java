/*
 * Reads CAVV, ECIFlag, XID, PAResStatus, SignatureVerification and Enrolled from a JSON object
 * string, with each missing key defaulting to an empty string.
 */
package payment2;

import java.io.Serializable;

import org.json.JSONObject;

//Parses the 3-D Secure fields of a JSON string.
public final class ThreeDSecureData implements Serializable {

  public ThreeDSecureData(String jsonStr){
    try{
      // Input that is not a JSON object throws here, and the catch passes that exception to the
      // caller unwrapped and undeclared.
      JSONObject jsonObject = new JSONObject(jsonStr);
      String cavv = jsonObject.optString("CAVV", "");
      String ecifFlag = jsonObject.optString("ECIFlag", "");
      String xid = jsonObject.optString("XID", "");
      String paResStatus = jsonObject.optString("PAResStatus", "");
      String signatureVerification = jsonObject.optString("SignatureVerification", "");
      String enrolled = jsonObject.optString("Enrolled", "");
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  //Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
