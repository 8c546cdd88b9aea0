/*
 * Serves as three callbacks for AwardsCarouselAdapter, chosen by kind. Kind 0 builds the awards
 * request for a wrapped user id, 1 replaces the adapter's awards with a fetched list, and any
 * other kind prints the failure and empties the list.
 */
package app.awards2

import app.api.UserApi
import com.dorvono.peppersdk.model.awards.Award
import app.rx2.ErrorHandler
import models.Wrapper
import rx.CommonTransformers

class AwardsFetchHandler(private val owner: AwardsCarouselAdapter, private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val userId = (p1 as Wrapper<*>).value as String
                val sdk = owner.pepperSdk
                // Returns the Single itself, not Unit, because loadAwards flatMaps on this result.
                // The item list is unwrapped before the shared transformers are applied.
                return sdk.apiProvider.create(UserApi::class.java)
                    .getAwards(userId)
                    .map { response -> response.getItems() }
                    .compose(CommonTransformers.standard)
                    .compose(ErrorHandler.errorTransformer(sdk.rxUtils))
                    .compose(ErrorHandler.defaultErrorTransformer(null))
            }
            1 -> {
                val it: List<Award> = p1 as List<Award>
                owner.awards.clear()
                owner.awards.addAll(it)
            }
            else -> {
                val it = p1 as Throwable
                it.printStackTrace()
                owner.awards.clear()
            }
        }
        return Unit
    }
}
