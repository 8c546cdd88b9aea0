package closures;

import app.support.CredentialType;
import app.support.LoginIdentifierValidator;

import kotlin.jvm.functions.Function0;

/**
 * Lazily computed values, picked by kind. Kind 21: the kind of credential a validator's tenant signs
 * users in with, from the identity settings it read (phone and email both enabled: either; phone
 * only: phone; otherwise email).
 */
public final class LambdaContextClosure implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaContextClosure(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21: {
                LoginIdentifierValidator validator = (LoginIdentifierValidator) this.target;
                if (validator.phoneEnabled && validator.emailEnabled) {
                    return CredentialType.BOTH;
                }
                return validator.phoneEnabled ? CredentialType.PHONE : CredentialType.EMAIL;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
