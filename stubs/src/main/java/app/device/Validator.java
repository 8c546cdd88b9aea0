// Stand-in for the 3-D Secure SDK's configuration check (the SDK is not served by any registry).
package app.device;

import com.cardinalcommerce.shared.models.exceptions.InvalidInputException;

import java.util.Map;

public final class Validator {
    private Validator() {
    }

    /** Further settings are optional; when given, each needs a name and a value. */
    public static void validate(Map<String, String> options) {
        if (options == null) {
            return;
        }
        for (Map.Entry<String, String> option : options.entrySet()) {
            if (option.getKey() == null || option.getKey().isEmpty() || option.getValue() == null) {
                throw new InvalidInputException("InvalidInputException",
                        new Throwable("Invalid Input Exception - option " + option.getKey()));
            }
        }
    }
}
