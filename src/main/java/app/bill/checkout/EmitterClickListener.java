/*
 * Turns a button click into a Boolean result on an RxJava emitter. On each click the held emitter
 * is cast to the single operator's a_2 type, and c is called on it with Boolean.TRUE or
 * Boolean.FALSE depending on the action code.
 */
package app.bill.checkout;

import android.view.View;

import io.reactivex.y_2;

public final class EmitterClickListener implements View.OnClickListener {

    /**
     * Decides which value is emitted; the casts in onClick need the emitter to be that a_2 type,
     * or they throw ClassCastException.
     */
    public final int action;

    public final y_2 emitter;

    public EmitterClickListener(y_2 emitter, int action) {
        this.action = action;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(View it) {
        // Even actions confirm, odd actions decline
        switch(this.action){
            case 0:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.TRUE);
                break;
            case 1:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.FALSE);
                break;
            case 2:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.TRUE);
                break;
            case 3:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.FALSE);
                break;
            case 4:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.TRUE);
                break;
            case 5:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.FALSE);
                break;
            case 6:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.TRUE);
                break;
            case 7:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.FALSE);
                break;
            case 8:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.TRUE);
                break;
            // Any code of 9 or more lands here and emits FALSE, so 10 and other even codes above 8
            // decline as well.
            default:
                ((io.reactivex.internal.operators.single.a_2) this.emitter).c(Boolean.FALSE);
        }
    }
}
