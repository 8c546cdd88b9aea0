/*
 * Groups sign-up failures as subclasses of SignUpError, a RuntimeException with a null message.
 * Only PendingAccount carries data, its credential.
 */
package com.elnono.tenants.tenantname.managers

class SignUpManager {
    abstract class SignUpError : RuntimeException(null as String?) {
        class PendingAccount(val credential: String) : SignUpError()
        class CredentialValidationError : SignUpError()
        class DOBRequired: SignUpError()
        class FormError : SignUpError()
    }
}
