package app.elmelin;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog listener of the auto top-up screen; kind 2 is the success dialog closing, 5 a confirmed
 * top-up now, 6 confirmed auto top-up and 7 auto top-up cancelled.
 */
public final class ElmeLinDialogCallback implements View.OnClickListener, Function0<Unit> {
    public final RegisteredPaymentMethodFragment fragment;
    public final int kind;

    public ElmeLinDialogCallback(RegisteredPaymentMethodFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        invoke();
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 2:
                this.fragment.onElmeLinDone();
                break;
            case 5:
                this.fragment.topUpNow();
                break;
            case 7:
                this.fragment.keepElmeLinOff();
                break;
            default:
                this.fragment.enableElmeLin();
                break;
        }
        return Unit.INSTANCE;
    }
}
