// Stand-in for the card SDK's obfuscated session response listener ug.a_2 (the card SDK is not
// served by any registry): e is called with the failure, j with the session tokens by type.
package ug;

import com.torbetix.access.checkout.client.api.exception.AccessCheckoutException;
import java.util.EnumMap;

public interface a_2 {
    void e(AccessCheckoutException exception);

    void j(EnumMap sessionResponseMap);
}
