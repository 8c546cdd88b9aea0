package app.activation;

import app.checkout4.OtpBinding;
import app.support.LoginIdentifierValidator;

import callbacks.AmountCallback;

import continuations.Resumable;

import kotlin.NoWhenBranchMatchedException;

import lambdas.SuspendBlock;

import m7.n_2;

import scopes.TaskScope;

import si.m_2;

import suspension.SuspendMarker;

import uiutil.InputViews;
import uiutil.ViewUtils;

// Sets the OTP input's autofill hint according to the login identifier type.
public final class SetAutofillHints extends SuspendBlock implements AmountCallback {
    /**
     * Fragment whose binding and injected validator this block reads.
     */
    public final ActivationFragment presenter;

    public SetAutofillHints(ActivationFragment fragment, Resumable continuation) {
        super(2, continuation);
        presenter = fragment;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SetAutofillHints(presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once; it never suspends, so the unit result is returned directly.
        SetAutofillHints setAutofillHints = (SetAutofillHints) create((TaskScope) obj, (Resumable) obj2);
        m_2 unit = m_2.a;
        setAutofillHints.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ViewUtils.throwOnFailure(obj);
        int i = ActivationFragment.$stable;
        ActivationFragment fragment = presenter;
        InputViews.focus(((OtpBinding) fragment.getBinding()).codeEntry);
        OtpBinding binding = (OtpBinding) fragment.getBinding();
        String[] hints = new String[1];
        LoginIdentifierValidator credentialUtils = fragment.credentialUtils;
        // credentialUtils is set by injection in onAttach; reaching here without it throws.
        if (credentialUtils == null) {
            n_2.S("credentialUtils");
            throw null;
        }
        int ordinal = credentialUtils.getIdentifierType().ordinal();
        String hint;
        // Ordinal 0 selects the email hint; 1 and 2 select the SMS hint; any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            hint = "smsOTPCode";
        } else {
            hint = "emailOTPCode";
        }
        hints[0] = hint;
        // Setting the hint lets the platform autofill offer codes from the matching channel.
        binding.codeInput.setAutofillHints(hints);
        return m_2.a;
    }
}
