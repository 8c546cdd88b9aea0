package app.quota

import com.dorvono.peppersdk.model.error.HttpError
import io.reactivex.functions.Predicate
import java.net.HttpURLConnection

/**
 * Shared error test of API calls; [kind] selects the rule. Kind 3 (log-out): an unauthorised
 * answer means the session is already over on the server, so the error is accepted.
 */
class QuotaCounterParser(private val kind: Int) : Predicate<Throwable> {

    override fun test(error: Throwable): Boolean =
        when (kind) {
            3 -> error is HttpError && error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
            else -> false
        }
}
