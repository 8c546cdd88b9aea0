/*
 * Turns a Kotlin one-argument function into an RxJava Consumer: accept passes the item to the
 * stored function and drops its return value. kind picks a case, but cases 0 to 15, 17 to 28 and
 * the default all run the same steps. Each checks the function for null with the label $tmp0
 * before calling it. Only case 16 calls it without that check.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Converts a functional interface to a RxJava Consumer
public final class ConsumerAdapter implements Consumer {
    /**
     * Any int is accepted; values below 0 or above 28 reach the default case, which behaves like
     * the checked numbered cases.
     */
    public final /* synthetic */ int kind;
    /**
     * Final, so it cannot change between the null check and the call. A null here only fails once
     * accept runs, not at construction.
     */
    public final /* synthetic */ Function1 action;

    /**
     * Takes kind first and the function second, the reverse of the argument order used by
     * CallbackAdapter and CombineFunction.
     */
    public /* synthetic */ ConsumerAdapter(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        // Example: kind 3 and kind 40 both check the function and then call it with t, while kind
        // 16 calls it directly.
        switch (this.kind) {
            // Cases 0 to 15 are identical; each copies the field to a local before the check and
            // the call.
            case 0:
                Function1 tmp0 = this.action;
                // checkNotNullParameter throws when the function is null and names $tmp0 in the
                // exception message, so the item is never delivered in that case.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Any exception from the function propagates out of accept to the RxJava caller,
                // and the returned value is discarded.
                tmp0.invoke(t);
                return;
            case 1:
                Function1 tmp02 = this.action;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(t);
                return;
            case 2:
                Function1 tmp03 = this.action;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(t);
                return;
            case 3:
                Function1 tmp04 = this.action;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(t);
                return;
            case 4:
                Function1 tmp05 = this.action;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                tmp05.invoke(t);
                return;
            case 5:
                Function1 tmp06 = this.action;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                tmp06.invoke(t);
                return;
            case 6:
                Function1 tmp07 = this.action;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                tmp07.invoke(t);
                return;
            case 7:
                Function1 tmp08 = this.action;
                Intrinsics.checkNotNullParameter(tmp08, "$tmp0");
                tmp08.invoke(t);
                return;
            case 8:
                Function1 tmp09 = this.action;
                Intrinsics.checkNotNullParameter(tmp09, "$tmp0");
                tmp09.invoke(t);
                return;
            case 9:
                Function1 tmp010 = this.action;
                Intrinsics.checkNotNullParameter(tmp010, "$tmp0");
                tmp010.invoke(t);
                return;
            case 10:
                Function1 tmp011 = this.action;
                Intrinsics.checkNotNullParameter(tmp011, "$tmp0");
                tmp011.invoke(t);
                return;
            case 11:
                Function1 tmp012 = this.action;
                Intrinsics.checkNotNullParameter(tmp012, "$tmp0");
                tmp012.invoke(t);
                return;
            case 12:
                Function1 tmp013 = this.action;
                Intrinsics.checkNotNullParameter(tmp013, "$tmp0");
                tmp013.invoke(t);
                return;
            case 13:
                Function1 tmp014 = this.action;
                Intrinsics.checkNotNullParameter(tmp014, "$tmp0");
                tmp014.invoke(t);
                return;
            case 14:
                Function1 tmp015 = this.action;
                Intrinsics.checkNotNullParameter(tmp015, "$tmp0");
                tmp015.invoke(t);
                return;
            case 15:
                Function1 tmp016 = this.action;
                Intrinsics.checkNotNullParameter(tmp016, "$tmp0");
                tmp016.invoke(t);
                return;
            case 16:
                // No null check here: a null action gives a plain NullPointerException from the
                // call itself, with no parameter name in the message.
                this.action.invoke(t);
                return;
            case 17:
                Function1 tmp017 = this.action;
                Intrinsics.checkNotNullParameter(tmp017, "$tmp0");
                tmp017.invoke(t);
                return;
            case 18:
                Function1 tmp018 = this.action;
                Intrinsics.checkNotNullParameter(tmp018, "$tmp0");
                tmp018.invoke(t);
                return;
            case 19:
                Function1 tmp019 = this.action;
                Intrinsics.checkNotNullParameter(tmp019, "$tmp0");
                tmp019.invoke(t);
                return;
            case 20:
                Function1 tmp020 = this.action;
                Intrinsics.checkNotNullParameter(tmp020, "$tmp0");
                tmp020.invoke(t);
                return;
            case 21:
                Function1 tmp021 = this.action;
                // Cases 17 to 28 repeat the checked call of case 0, so changing one case changes
                // behaviour only for that kind.
                Intrinsics.checkNotNullParameter(tmp021, "$tmp0");
                tmp021.invoke(t);
                return;
            case 22:
                Function1 tmp022 = this.action;
                Intrinsics.checkNotNullParameter(tmp022, "$tmp0");
                tmp022.invoke(t);
                return;
            case 23:
                Function1 tmp023 = this.action;
                Intrinsics.checkNotNullParameter(tmp023, "$tmp0");
                tmp023.invoke(t);
                return;
            case 24:
                Function1 tmp024 = this.action;
                Intrinsics.checkNotNullParameter(tmp024, "$tmp0");
                tmp024.invoke(t);
                return;
            case 25:
                Function1 tmp025 = this.action;
                Intrinsics.checkNotNullParameter(tmp025, "$tmp0");
                tmp025.invoke(t);
                return;
            case 26:
                Function1 tmp026 = this.action;
                Intrinsics.checkNotNullParameter(tmp026, "$tmp0");
                tmp026.invoke(t);
                return;
            case 27:
                Function1 tmp027 = this.action;
                Intrinsics.checkNotNullParameter(tmp027, "$tmp0");
                tmp027.invoke(t);
                return;
            case 28:
                Function1 tmp028 = this.action;
                Intrinsics.checkNotNullParameter(tmp028, "$tmp0");
                tmp028.invoke(t);
                return;
            // Catches every kind without its own case, including negatives and anything above 28.
            // It checks and then calls the function exactly as the numbered cases other than 16
            // do.
            default:
                Function1 tmp029 = this.action;
                Intrinsics.checkNotNullParameter(tmp029, "$tmp0");
                // accept returns nothing, so the function's side effects are the only result of
                // delivering t.
                tmp029.invoke(t);
                return;
        }
    }
}
