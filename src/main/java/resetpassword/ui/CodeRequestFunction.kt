package resetpassword.ui

import app.api.UserApi
import app.errors.ExceptionHelper
import app.rx2.ErrorHandler
import com.dorvono.peppersdk.model.users.UserResetTokenRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import password.ResetPasswordPresenter

/**
 * Asks the server (users/reset) to send a reset code to the credential; the input is the
 * device's static id, which goes out as a header.
 */
class CodeRequestFunction(val presenter: ResetPasswordPresenter, val credential: String) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val staticId = input as String
        val repository = presenter.repository
        val request = repository.pepperSdk.getApi(UserApi::class.java)
            .resetUserToken(staticId, UserResetTokenRequest(credential))
        // The request runs on the io scheduler and reports on the main thread; an HTTP error fails
        // with the RestError that its response carries (the server's message), then goes through
        // the repository's error handler.
        val scheduled = io.reactivex.a_2.wrap(request).k(io.reactivex.schedulers.e_2.c).i(AndroidSchedulers.mainThread())
        val filtered = io.reactivex.internal.operators.completable.c_2(scheduled, 3, ExceptionHelper(3))
        return io.reactivex.a_2.o(ErrorHandler.createCompletableTransformer(repository.rxUtils).b(filtered))
    }
}
