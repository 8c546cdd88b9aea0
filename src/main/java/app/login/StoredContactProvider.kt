/*
 * Reads a stored contact from preferences: the email for kind 0, the phone for any other kind,
 * with null as the fallback.
 */
package app.login

class StoredContactProvider(val owner: FragmentDependencies, val kind: Int) : () -> String? {
    override fun invoke(): String? = when (kind) {
        0 -> owner.storageHelper.prefs.getString("stored_user_email", null)
        else -> owner.storageHelper.prefs.getString("stored_user_phone", null)
    }
}
