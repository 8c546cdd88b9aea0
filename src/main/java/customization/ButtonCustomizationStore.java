/*
 * Keeps a serializable map of customizations and checks a step index against it, rejecting index
 * zero with an InvalidInputException.
 */
package customization;

import com.cardinalcommerce.shared.models.exceptions.InvalidInputException;

import app.codes.EnumLabels;

import java.io.Serializable;
import java.util.HashMap;

public final class ButtonCustomizationStore implements Serializable {
    public final HashMap customizations = new HashMap<>();

    public final void removeCustomization(int i) {
        Throwable cause = new Throwable("Caught in ButtonCustomization.setButtonCustomization");
        // Zero is rejected before the map is read. The prepared Throwable is attached as the
        // exception's cause.
        if (i == 0) {
            throw new InvalidInputException("InvalidInputException", cause);
        }
        // Any exception raised while building the key, reading the map or calling ensureNull is
        // caught and dropped, so a nonzero index always returns normally.
        try {
            EnumLabels.ensureNull(this.customizations.get(EnumLabels.stepActionName(i)));
        } catch (Exception ignored) {
        }
    }
}
