/*
 * Subclasses AutofillCallback without overriding anything, so it keeps the inherited behaviour.
 */
package app.checkin2;

import android.view.autofill.AutofillManager.AutofillCallback;

public final class AutofillCallbackListener extends AutofillCallback {
}
