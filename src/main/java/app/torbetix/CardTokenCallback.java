/*
 * Passes the checkout SDK's result to the card dialog. A failure completes it with the exception
 * and a null token. A success completes it with the CARD entry and a null exception, which gives
 * null for both when that entry is missing.
 */
package app.torbetix;

import com.torbetix.access.checkout.client.api.exception.AccessCheckoutException;

import java.util.EnumMap;

public final class CardTokenCallback implements ug.a_2 {
    public final TorbetixCardDialogFragment fragment;

    public CardTokenCallback(TorbetixCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void e(AccessCheckoutException exception) {
        TorbetixCardDialogFragment.completeResult(this.fragment, null, exception);
    }

    @Override
    public final void j(EnumMap enumMap) {
        String token = (String) enumMap.get(vg.b_2.CARD);
        TorbetixCardDialogFragment.completeResult(this.fragment, token, null);
    }
}
