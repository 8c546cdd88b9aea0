/*
 * Handles two sign-up steps for SignUpManager, each receiving an OptionalValue that may hold an
 * earlier error. Mode 0 caches the form when no error came. Other modes fail with that error or
 * build the registration Single: device id, then the register action, with analytics logged at
 * each stage, the referral code saved on success, and failures passed to
 * PendingAccountErrorMapper.
 */
package app.checkin2

import optional.OptionalValue
import com.elnono.tenants.tenantname.managers.PendingAccountErrorMapper
import com.elnono.tenants.tenantname.managers.SignUpManager
import io.reactivex.Single
import app.checkin2.SignUpAnalyticsLogger as ValueMapper
import app.checkin2.RegisterUserAction as SignUpLambdaAction

class SignUpLambda(
    private val manager: SignUpManager,
    private val form: SignUpBodyData,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        val error = obj as OptionalValue<*>
        if (mode != 0) {
            val sdkError = error.value
            if (sdkError != null) {
                // An earlier error passes straight through as a failed Single, and no registration
                // is attempted.
                return Single.error<Any>(sdkError as Throwable)
            }
            val firstName = form.firstName
            val lastName = form.lastName
            val phoneNumber = form.credential
            val password = form.password
            val locationConsent = form.useData
            val marketingConsent = form.receiveMarketing
            val date = form.dob
            // A missing date of birth fails with DOBRequired only when the config requires one.
            // Otherwise a null dob is passed on.
            if (manager.configDataManager.isDobRequired()) {
                if (date == null) {
                    return Single.error<Any>(SignUpManager.SignUpError.DOBRequired())
                }
            }
            // ValueMapper modes 0, 1 and 2 run on subscribe, success and error. The second
            // doOnSuccess runs RegistrationErrorLambda mode 1, which saves refCode in the
            // background.
            val map = manager.deviceIDManager.getDeviceId()
                .flatMap(SignUpLambdaAction(manager, phoneNumber, password, firstName, lastName, locationConsent, marketingConsent, date))
                .doOnSubscribe { ValueMapper(0, locationConsent, marketingConsent)(it) }
                .doOnSuccess { ValueMapper(1, locationConsent, marketingConsent)(it) }
                .doOnError { ValueMapper(2, locationConsent, marketingConsent)(it) }
                .doOnSuccess { RegistrationErrorLambda(manager, form.refCode, 1)(it) }
                .onErrorResumeNext(io.reactivex.functions.Function<Throwable, io.reactivex.x_2<Any>>(PendingAccountErrorMapper(phoneNumber)))
            return io.reactivex.x_2.wrap(map)
        } else {
            if (error.value == null) {
                // The form is cached on the manager only when no error was passed in.
                manager.cachedDetails = form
            }
            return Unit
        }
    }
}
