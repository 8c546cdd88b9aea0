/*
 * Handles the refer screen's share flow and switches on kind. Kind 0 takes a numeric referral
 * code, builds the share text and opens a share chooser. Any other kind takes a throwable and
 * shows its message in a dialog.
 */
package app.loading

import androidx.core.app.ShareCompat
import app.format.displayNameArgument
import args.NamedArgument
import com.gourmetburgerkitchen.app.R
import kotlin.jvm.internal.Lambda

class ReferralShareHandler(private val owner: ReferFragment, private val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Any Number is cut to an Int; for example, 42 becomes the code text "42".
                val referralCode = (p1 as Number).toInt()
                val resources = owner.resourceManager()
                val message = resources
                    .getString(
                        R.string.referral_message,
                        NamedArgument("referralCode", referralCode.toString()),
                        displayNameArgument(owner.configDataManager().displayName()),
                        NamedArgument("urlScheme", owner.configDataManager().context.getString(R.string.app_appURLScheme)),
                    )

                // Skips the chooser when the fragment is detached, since requireActivity would
                // throw in that case.
                if (owner.activity != null) {
                    ShareCompat.IntentBuilder(owner.requireActivity())
                        .setType("text/plain")
                        .setText(message)
                        .setChooserTitle(R.string.referral_share_using)
                        .startChooser()
                }
            }
            else -> {
                val error = p1 as Throwable
                // A throwable with no message falls back to the generic error string.
                val message = error.message ?: owner.resourceManager()
                    .getString(R.string.error_abstract)

                owner.showMessageDialog(message)
            }
        }
    }
}
