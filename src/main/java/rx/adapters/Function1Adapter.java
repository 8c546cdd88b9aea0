/*
 * Adapts a Kotlin Function1 to two single-method callbacks, apply and accept, and kind picks the
 * branch in each. apply passes the function and its argument to EnumLabels.invokeChecked, together
 * with the labels "$tmp0" and "p0". It returns that result cast to the type its kind expects.
 * accept calls the function directly and drops its result. One kind value drives both methods, so
 * kind has to suit whichever method the caller uses.
 */
package rx.adapters;

import android.graphics.Bitmap;

import app.codes.EnumLabels;
import kotlin.jvm.internal.Intrinsics;

import com.elnono.tenants.tenantname.TenantApplication;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.view.Module;

import kotlin.jvm.functions.Function1;

import io.reactivex.b0_2;
import io.reactivex.functions.k_2;

import java.util.Map;

import kotlin.Pair;

public final class Function1Adapter implements io.reactivex.functions.f_2, k_2 {
    /**
     * Any value outside 0 to 28, including negatives, takes the default branch of both switches.
     */
    public final int kind;
    public final Function1 function;

    /**
     * Neither argument is checked here, so a null function only shows up when apply or accept
     * runs.
     */
    public Function1Adapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Every branch makes the same call and differs only in the cast. A result of another type
     * throws ClassCastException, while a null result passes any of the casts.
     */
    @Override
    public Object apply(Object t) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                // Casts by kind: TenantSettings for 0; Boolean for 3, 11, 14, 25 and 27; Module
                // for 13, 15 and 17; Pair for 6 and 19; e_2 for 7, 20, 22 and 23; Map for 21;
                // b0_2 for the rest up to 28.
                return (TenantSettings) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            // Kinds 1, 2, 4, 5, 8, 9, 10, 12, 16, 18, 24, 26 and 28 cast the result to
            // io.reactivex.SingleSource.
            case 1:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 2:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            // Kinds 3, 11, 14, 25 and 27 cast to Boolean, so a function returning any other type
            // fails here even though apply itself returns Object.
            case 3:
                return (Boolean) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 4:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 5:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            // Kinds 6 and 19 cast to kotlin.Pair.
            case 6:
                return (Pair) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            // Kinds 7, 20, 22 and 23 cast to io.reactivex.CompletableSource.
            case 7:
                return (io.reactivex.CompletableSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 8:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 9:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 10:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 11:
                return (Boolean) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 12:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            // Kinds 13, 15 and 17 cast to Module.
            case 13:
                return (Module) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 14:
                return (Boolean) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 15:
                return (Module) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 16:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 17:
                return (Module) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 18:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 19:
                return (Pair) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 20:
                return (io.reactivex.CompletableSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            // Kind 21 casts to the raw Map type, so its keys and values are not checked.
            case 21:
                return (Map) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 22:
                return (io.reactivex.CompletableSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 23:
                return (io.reactivex.CompletableSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 24:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 25:
                return (Boolean) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 26:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 27:
                return (Boolean) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            case 28:
                return (io.reactivex.SingleSource) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
            // Any kind above 28 or below 0 casts to Bitmap; for example, kind 29 or -1 ends up
            // here.
            default:
                return (Bitmap) EnumLabels.invokeChecked(function, "$tmp0", t, "p0", t);
        }
    }

    /**
     * Calls the function only for its effect and discards whatever it returns, so no cast can fail
     * in this method.
     */
    @Override
    public void accept(Object t) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            // Kinds 0 to 7 call the function with no labelled null check, so a null function fails
            // at the invoke call itself.
            case 0:
                function.invoke(t);
                return;
            case 1:
                function.invoke(t);
                return;
            case 2:
                function.invoke(t);
                return;
            case 3:
                function.invoke(t);
                return;
            case 4:
                function.invoke(t);
                return;
            case 5:
                function.invoke(t);
                return;
            case 6:
                function.invoke(t);
                return;
            case 7:
                function.invoke(t);
                return;
            // Kinds 8 and above, and the default branch, first check the function under the label
            // "$tmp0", so a null function is rejected before the call.
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            // Kind 19 also reads TenantApplication.DEFAULT_FLAGS into a local before the same
            // check and call.
            case 19:
                int defaultFlags = TenantApplication.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(t);
                return;
        }
    }
}
