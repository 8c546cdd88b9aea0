/*
 * Acts as a one-argument function whose behaviour is fixed by the constructor that built it. The
 * message constructor sets index 0, and invoke then shows that message on a TalveFenFragment. The
 * credential constructor sets index 1, and invoke turns an instance id into a token-login
 * Completable, wrapped with the view model's Rx error transformer and a dismiss step, for the
 * caller to subscribe.
 */
package app.talvefen

import app.api.UserApi
import app.rx2.ErrorHandler
import app.errors.ExceptionHelper as UserActionAdapter
import com.gourmetburgerkitchen.app.R
import com.dorvono.peppersdk.model.users.LoginTokenRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

// index 0: show an error message, otherwise: log in with the stored credential
class LoginTokenHandler : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (index) {
            0 -> {
                // A null message falls back to the generic error string, so a failure without text
                // still shows a dialog; false leaves that dialog without the listener that the
                // index-2 error handler attaches.
                val message = text ?: owner.resourceManager.getString(R.string.error_abstract)
                (input as TalveFenFragment).showMessage(message, false)
                return Unit
            }
            else -> {
                val instanceId = input as String
                val sdkHelper = owner.sdkHelper
                // The instance id received as input is the first call argument, and text holds the
                // credential, which the index-1 constructor sets from a non-null parameter.
                val login = (sdkHelper.apiProvider.getService(UserApi::class.java) as UserApi).loginWithToken(instanceId, LoginTokenRequest(text!!))
                val scheduled = io.reactivex.a_2.wrap(login).k(io.reactivex.schedulers.e_2.c).i(AndroidSchedulers.mainThread())
                val handled = io.reactivex.a_2.o(io.reactivex.internal.operators.completable.c_2(scheduled, 3, UserActionAdapter(3)))
                val transformed = io.reactivex.a_2.o(ErrorHandler.createCompletableTransformer(sdkHelper.rxUtils).b(handled))
                return io.reactivex.a_2.o(ErrorHandler.dismissCompletable(null).b(transformed))
            }
        }

    }

    val index: Int
    val owner: SdkViewModel
    val text: String?

    constructor(owner: SdkViewModel, credential: String) {
        this.index = 1
        this.owner = owner
        this.text = credential
    }

    constructor(message: String?, owner: SdkViewModel) {
        this.index = 0
        this.text = message
        this.owner = owner
    }

}
