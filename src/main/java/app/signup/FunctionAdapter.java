/*
 * Adapts a Kotlin one-argument function to three io.reactivex functional interfaces, f_2, k_2 and
 * l_2, through apply, test and accept. An integer code chosen at construction picks a switch case.
 * In apply the code decides the cast on the function's result; in test every code behaves the
 * same; in accept every code just invokes the function and drops the result. apply and test check
 * both the function and the argument before invoking, while accept checks only the function.
 * RewardsViewModel builds adapters with codes 0 to 3, and SignUpPresenter builds them with codes 4
 * and 5.
 */
package app.signup;

import kotlin.Unit;

import app.handlers.StampMode;

import app.awards.RewardDetailsDialogFragment;

import app.markdown.MarkdownFragment;

import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;
import com.dorvono.peppersdk.model.awards.Award;

import kotlin.jvm.functions.Function1;

import app.format.PriceFormatUtils;

import io.reactivex.b0_2;
import io.reactivex.q_2;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.adapters.ClearSessionEvent;

public final class FunctionAdapter implements io.reactivex.functions.f_2, io.reactivex.functions.k_2, io.reactivex.functions.l_2 {

    /**
     * Read by all three switches and never reassigned, so one adapter always takes the same branch
     * in each method.
     */
    public final int type;
    /**
     * Called with the single argument on each apply, test or accept call.
     */
    public final Function1 function;

    /**
     * The code comes first and the function second, the opposite order of PairAdapter's
     * constructor.
     */
    public FunctionAdapter(int i10, Function1 function1) {
        this.type = i10;
        this.function = function1;
    }

    @Override
    public Object apply(Object obj) {
        // Code 13 shares the default branch, so codes 13 and 28, any negative value and anything
        // above 28 all cast the result to io.reactivex.SingleSource.
        switch (this.type) {
            case 0:
                Function1 function1 = this.function;
                String str = "$tmp0";
                // The function is checked before the argument, so when both are null the exception
                // names "$tmp0".
                Intrinsics.checkNotNullParameter(function1, str);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Codes 0, 6, 8, 9, 15, 23 and 24 also cast to SingleSource; RewardsViewModel's
                // actionDetailsStream uses code 0.
                return (io.reactivex.SingleSource) function1.invoke(obj);
            case 1:
                Function1 function12 = this.function;
                String str2 = "$tmp0";
                Intrinsics.checkNotNullParameter(function12, str2);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Codes 1, 2, 12 and 19 return a boxed Boolean; apply does not unbox it, so a null
                // result comes back as null rather than throwing.
                return (Boolean)function12.invoke(obj);
            case 2:
                Function1 function13 = this.function;
                String str3 = "$tmp0";
                Intrinsics.checkNotNullParameter(function13, str3);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean)function13.invoke(obj);
            case 3:
                Function1 function14 = this.function;
                String str4 = "$tmp0";
                Intrinsics.checkNotNullParameter(function14, str4);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Codes 3 and 27 expect a String; a CharSequence that is not a String, such as a
                // StringBuilder, throws ClassCastException here, whereas code 21 would accept it.
                return (String)function14.invoke(obj);
            case 4:
                Function1 function15 = this.function;
                String str5 = "$tmp0";
                Intrinsics.checkNotNullParameter(function15, str5);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Codes 4 and 10 expect a ClearSessionEvent from the function.
                return (ClearSessionEvent)function15.invoke(obj);
            case 5:
                Function1 function16 = this.function;
                String str6 = "$tmp0";
                Intrinsics.checkNotNullParameter(function16, str6);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Codes 5 and 11 are the only cases with no cast, so any result type, including
                // null, passes through unchanged.
                return function16.invoke(obj);
            case 6:
                Function1 function17 = this.function;
                String str7 = "$tmp0";
                Intrinsics.checkNotNullParameter(function17, str7);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) function17.invoke(obj);
            case 7:
                Function1 function18 = this.function;
                String str8 = "$tmp0";
                Intrinsics.checkNotNullParameter(function18, str8);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Codes 7, 20 and 26 cast to the raw java.util.List, so element types are not
                // checked.
                return (List)function18.invoke(obj);
            case 8:
                Function1 function19 = this.function;
                String str9 = "$tmp0";
                Intrinsics.checkNotNullParameter(function19, str9);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) function19.invoke(obj);
            case 9:
                Function1 function110 = this.function;
                String str10 = "$tmp0";
                Intrinsics.checkNotNullParameter(function110, str10);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) function110.invoke(obj);
            case 10:
                Function1 function111 = this.function;
                String str11 = "$tmp0";
                Intrinsics.checkNotNullParameter(function111, str11);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ClearSessionEvent)function111.invoke(obj);
            case 11:
                Function1 function112 = this.function;
                String str12 = "$tmp0";
                Intrinsics.checkNotNullParameter(function112, str12);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Like code 5, code 11 returns the raw result with no cast.
                return function112.invoke(obj);
            case 12:
                Function1 function113 = this.function;
                String str13 = "$tmp0";
                Intrinsics.checkNotNullParameter(function113, str13);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean)function113.invoke(obj);
            case 13:
            default:
                Function1 function128 = this.function;
                String str28 = "$tmp0";
                Intrinsics.checkNotNullParameter(function128, str28);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) function128.invoke(obj);
            case 14:
                Function1 function114 = this.function;
                String str14 = "$tmp0";
                Intrinsics.checkNotNullParameter(function114, str14);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Code 14 is the only case that expects a StampMode.
                return (StampMode)function114.invoke(obj);
            case 15:
                Function1 function115 = this.function;
                String str15 = "$tmp0";
                Intrinsics.checkNotNullParameter(function115, str15);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) function115.invoke(obj);
            case 16:
                Function1 function116 = this.function;
                String str16 = "$tmp0";
                Intrinsics.checkNotNullParameter(function116, str16);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Codes 16 and 17 both expect an Award; a null result is returned as null.
                return (Award)function116.invoke(obj);
            case 17:
                Function1 function117 = this.function;
                String str17 = "$tmp0";
                Intrinsics.checkNotNullParameter(function117, str17);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Award)function117.invoke(obj);
            case 18:
                RewardDetailsDialogFragment.Companion.getClass();
                Function1 function118 = this.function;
                String str18 = "$tmp0";
                Intrinsics.checkNotNullParameter(function118, str18);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Code 18 is the only case that casts to ObservableSource instead of SingleSource.
                return (io.reactivex.ObservableSource) function118.invoke(obj);
            case 19:
                Function1 function119 = this.function;
                String str19 = "$tmp0";
                Intrinsics.checkNotNullParameter(function119, str19);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean)function119.invoke(obj);
            case 20:
                Function1 function120 = this.function;
                String str20 = "$tmp0";
                Intrinsics.checkNotNullParameter(function120, str20);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List)function120.invoke(obj);
            case 21:
                int defaultFlag = MarkdownFragment.DEFAULT_FLAG;
                Function1 function121 = this.function;
                String str21 = "$tmp0";
                Intrinsics.checkNotNullParameter(function121, str21);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Code 21 accepts any CharSequence, a wider type than the String of codes 3 and
                // 27.
                return (CharSequence)function121.invoke(obj);
            case 22:
                Function1 function122 = this.function;
                String str22 = "$tmp0";
                Intrinsics.checkNotNullParameter(function122, str22);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Code 22 is the only Integer case; a Long result throws ClassCastException rather
                // than being narrowed.
                return (Integer)function122.invoke(obj);
            case 23:
                Function1 function123 = this.function;
                String str23 = "$tmp0";
                Intrinsics.checkNotNullParameter(function123, str23);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) function123.invoke(obj);
            case 24:
                Function1 function124 = this.function;
                String str24 = "$tmp0";
                Intrinsics.checkNotNullParameter(function124, str24);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) function124.invoke(obj);
            case 25:
                int defaultValue = PDFViewerActivity.DEFAULT_VALUE;
                Function1 function125 = this.function;
                String str25 = "$tmp0";
                Intrinsics.checkNotNullParameter(function125, str25);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Code 25 is the only case that expects a java.io.File.
                return (File)function125.invoke(obj);
            case 26:
                Function1 function126 = this.function;
                String str26 = "$tmp0";
                Intrinsics.checkNotNullParameter(function126, str26);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List)function126.invoke(obj);
            case 27:
                Function1 function127 = this.function;
                String str27 = "$tmp0";
                Intrinsics.checkNotNullParameter(function127, str27);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String)function127.invoke(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        // Both branches are identical, so the code has no effect on test: for any code, the
        // function and argument are checked, the function is invoked and its Boolean result is
        // unboxed.
        switch (this.type) {
            case 13:
                Function1 function1 = this.function;
                String str = "$tmp0";
                Intrinsics.checkNotNullParameter(function1, str);
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Unboxing means a null result throws NullPointerException and a non-Boolean
                // result throws ClassCastException; a function that returns Boolean.FALSE for ""
                // makes test("") return false.
                return (Boolean)function1.invoke(obj);
            default:
                Function1 function12 = this.function;
                String str2 = "$tmp0";
                Intrinsics.checkNotNullParameter(function12, str2);
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean)function12.invoke(obj);
        }
    }

    @Override
    public void accept(Object obj) {
        // Every branch does the same thing, so accept behaves identically for codes 0 to 28 and
        // for the default.
        switch (this.type) {
            case 0:
                Function1 function1 = this.function;
                String str = "$tmp0";
                // Only the function is checked here; unlike apply and test, a null argument is
                // handed to the function as is.
                Intrinsics.checkNotNullParameter(function1, str);
                // The function's return value is discarded, so only its side effects matter here.
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                String str2 = "$tmp0";
                Intrinsics.checkNotNullParameter(function12, str2);
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                String str3 = "$tmp0";
                Intrinsics.checkNotNullParameter(function13, str3);
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                String str4 = "$tmp0";
                Intrinsics.checkNotNullParameter(function14, str4);
                function14.invoke(obj);
                return;
            case 4:
                Function1 function15 = this.function;
                String str5 = "$tmp0";
                Intrinsics.checkNotNullParameter(function15, str5);
                // Code 4 is how subscribeSignUp runs its SignUpActionHandler.
                function15.invoke(obj);
                return;
            case 5:
                Function1 function16 = this.function;
                String str6 = "$tmp0";
                Intrinsics.checkNotNullParameter(function16, str6);
                // Code 5 is how subscribeSignUp runs its SignUpFailureHandler.
                function16.invoke(obj);
                return;
            case 6:
                Function1 function17 = this.function;
                String str7 = "$tmp0";
                Intrinsics.checkNotNullParameter(function17, str7);
                function17.invoke(obj);
                return;
            case 7:
                Function1 function18 = this.function;
                String str8 = "$tmp0";
                Intrinsics.checkNotNullParameter(function18, str8);
                function18.invoke(obj);
                return;
            case 8:
                Function1 function19 = this.function;
                String str9 = "$tmp0";
                Intrinsics.checkNotNullParameter(function19, str9);
                function19.invoke(obj);
                return;
            case 9:
                Function1 function110 = this.function;
                String str10 = "$tmp0";
                Intrinsics.checkNotNullParameter(function110, str10);
                function110.invoke(obj);
                return;
            case 10:
                Function1 function111 = this.function;
                String str11 = "$tmp0";
                Intrinsics.checkNotNullParameter(function111, str11);
                function111.invoke(obj);
                return;
            case 11:
                Function1 function112 = this.function;
                String str12 = "$tmp0";
                Intrinsics.checkNotNullParameter(function112, str12);
                function112.invoke(obj);
                return;
            case 12:
                Function1 function113 = this.function;
                String str13 = "$tmp0";
                Intrinsics.checkNotNullParameter(function113, str13);
                function113.invoke(obj);
                return;
            case 13:
                Function1 function114 = this.function;
                String str14 = "$tmp0";
                Intrinsics.checkNotNullParameter(function114, str14);
                function114.invoke(obj);
                return;
            case 14:
                Function1 function115 = this.function;
                String str15 = "$tmp0";
                Intrinsics.checkNotNullParameter(function115, str15);
                function115.invoke(obj);
                return;
            case 15:
                Function1 function116 = this.function;
                String str16 = "$tmp0";
                Intrinsics.checkNotNullParameter(function116, str16);
                function116.invoke(obj);
                return;
            case 16:
                Function1 function117 = this.function;
                String str17 = "$tmp0";
                Intrinsics.checkNotNullParameter(function117, str17);
                function117.invoke(obj);
                return;
            case 17:
                Function1 function118 = this.function;
                String str18 = "$tmp0";
                Intrinsics.checkNotNullParameter(function118, str18);
                function118.invoke(obj);
                return;
            case 18:
                Function1 function119 = this.function;
                String str19 = "$tmp0";
                Intrinsics.checkNotNullParameter(function119, str19);
                function119.invoke(obj);
                return;
            case 19:
                Function1 function120 = this.function;
                String str20 = "$tmp0";
                Intrinsics.checkNotNullParameter(function120, str20);
                function120.invoke(obj);
                return;
            case 20:
                Function1 function121 = this.function;
                String str21 = "$tmp0";
                Intrinsics.checkNotNullParameter(function121, str21);
                function121.invoke(obj);
                return;
            case 21:
                Function1 function122 = this.function;
                String str22 = "$tmp0";
                Intrinsics.checkNotNullParameter(function122, str22);
                function122.invoke(obj);
                return;
            case 22:
                Function1 function123 = this.function;
                String str23 = "$tmp0";
                Intrinsics.checkNotNullParameter(function123, str23);
                function123.invoke(obj);
                return;
            case 23:
                Function1 function124 = this.function;
                String str24 = "$tmp0";
                Intrinsics.checkNotNullParameter(function124, str24);
                function124.invoke(obj);
                return;
            case 24:
                Function1 function125 = this.function;
                String str25 = "$tmp0";
                Intrinsics.checkNotNullParameter(function125, str25);
                function125.invoke(obj);
                return;
            case 25:
                Function1 function126 = this.function;
                String str26 = "$tmp0";
                Intrinsics.checkNotNullParameter(function126, str26);
                function126.invoke(obj);
                return;
            case 26:
                Function1 function127 = this.function;
                String str27 = "$tmp0";
                Intrinsics.checkNotNullParameter(function127, str27);
                function127.invoke(obj);
                return;
            case 27:
                Function1 function128 = this.function;
                String str28 = "$tmp0";
                Intrinsics.checkNotNullParameter(function128, str28);
                function128.invoke(obj);
                return;
            case 28:
                Function1 function129 = this.function;
                String str29 = "$tmp0";
                Intrinsics.checkNotNullParameter(function129, str29);
                function129.invoke(obj);
                return;
            default:
                Function1 function130 = this.function;
                String str30 = "$tmp0";
                Intrinsics.checkNotNullParameter(function130, str30);
                // Reached only by codes outside 0 to 28, for example -1 or 29; it behaves like
                // every numbered case.
                function130.invoke(obj);
                return;
        }
    }
}
