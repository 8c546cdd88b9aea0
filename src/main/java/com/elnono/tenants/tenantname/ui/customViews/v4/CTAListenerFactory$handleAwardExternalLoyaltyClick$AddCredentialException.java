package com.elnono.tenants.tenantname.ui.customViews.v4;

/**
 * Failure to add the external loyalty credential when the award CTA's external-loyalty click is
 * handled; the home modules show no message for it.
 */
public final class CTAListenerFactory$handleAwardExternalLoyaltyClick$AddCredentialException extends Exception {
    public CTAListenerFactory$handleAwardExternalLoyaltyClick$AddCredentialException(String message) {
        super(message);
    }

    public CTAListenerFactory$handleAwardExternalLoyaltyClick$AddCredentialException(Throwable cause) {
        super(cause);
    }
}
