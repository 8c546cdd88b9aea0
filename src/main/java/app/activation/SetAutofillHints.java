/*
 * Coroutine body that shows the keyboard for the activationCode field and then sets a single
 * autofill hint chosen from LoginIdentifierValidator.getIdentifierType(). It never suspends and
 * always finishes by returning Unit.
 */
package app.activation;

import app.checkout4.FragmentActivationBinding;
import app.support.LoginIdentifierValidator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import m7.n_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util.ViewUtils;

// Sets the OTP input's autofill hint according to the login identifier type.
public final class SetAutofillHints extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivationFragment presenter;

    public SetAutofillHints(ActivationFragment fragment, Continuation continuation) {
        super(2, continuation);
        presenter = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetAutofillHints(presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create and runs it at once, with Unit as the
        // resume value.
        SetAutofillHints setAutofillHints = (SetAutofillHints) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setAutofillHints.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils.throwOnFailure(obj);
        int i = ActivationFragment.$stable;
        ActivationFragment fragment = presenter;
        ViewUtils.showKeyboard(((FragmentActivationBinding) fragment.getBinding()).activationCode);
        FragmentActivationBinding binding = (FragmentActivationBinding) fragment.getBinding();
        String[] hints = new String[1];
        LoginIdentifierValidator credentialUtils = fragment.credentialUtils;
        // credentialUtils is filled by injectMembers. If it is still null, the method ends in an
        // exception before any hint is set.
        if (credentialUtils == null) {
            n_2.S("credentialUtils");
            throw null;
        }
        int ordinal = credentialUtils.getIdentifierType().ordinal();
        String hint;
        // Ordinal 0 maps to "emailOTPCode", and ordinals 1 and 2 both map to "smsOTPCode"; any
        // other ordinal throws NoWhenBranchMatchedException. For example, an identifier type with
        // ordinal 2 sets the hints to {"smsOTPCode"}.
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            hint = "smsOTPCode";
        } else {
            hint = "emailOTPCode";
        }
        hints[0] = hint;
        binding.activationCode.setAutofillHints(hints);
        return Unit.INSTANCE;
    }
}
