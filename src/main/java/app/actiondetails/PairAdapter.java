/*
 * Adapts a Kotlin two-argument function to the io.reactivex functional interfaces c_2 and d_2,
 * using an integer code fixed at construction to choose how the call's result is cast. Both apply
 * and test follow the same path: check the stored function, then the first and second argument,
 * invoke the function with both, and cast the result. test then unboxes that result to a primitive
 * boolean. The code only changes the cast, so the function passed in must return the type its code
 * expects.
 */
package app.actiondetails;

import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.dorvono.peppersdk.model.awards.Award;

import app.format.PriceFormatUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.adapters.ClearSessionEvent;
import app.awards.ui.StampView;
import app.ui.LoyaltyBalanceView;
import app.awards.RewardDetailsDialogFragment;
import app.preorder.main.PreOrderMainFragment;
import app.preorder.productdetails.ProductDetailsOC2Fragment;
import app.base.fragment.SimpleProductDialog;
import app.startorder.StartOrderInputDialog;
import app.handlers.PhysicalStampAwardDialog;

/**
 * Two-argument counterpart of FunctionAdapter. a serves as a combiner and k as a bi-predicate,
 * both wrapping an kotlin.jvm.functions.Function2 chosen by type. Both arguments are null-checked before the call.
 */
public final class PairAdapter implements io.reactivex.functions.c_2, io.reactivex.functions.d_2 {

    /**
     * Selects the branch in both apply and test; any code without a case of its own goes to that
     * switch's default.
     */
    public final int type;
    /**
     * Invoked with both arguments on every apply or test call and never replaced after
     * construction.
     */
    public final kotlin.jvm.functions.Function2 function;

    /**
     * The function comes first and the code second, the reverse of app.signup.FunctionAdapter's
     * constructor; the compiler catches a swap only because the two parameter types differ.
     */
    public PairAdapter(kotlin.jvm.functions.Function2 amountCallback, int i) {
        this.type = i;
        this.function = amountCallback;
    }

    /**
     * Codes 7, 12 and 23 have no case of their own here and fall to the default, which casts to
     * kotlin.Pair. Codes 7 and 12 belong to k.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        // No branch writes any field, so repeated calls with the same arguments differ only by
        // what the stored function itself does.
        switch (this.type) {
            case 0:
                kotlin.jvm.functions.Function2 amountCallback = this.function;
                String str = "$tmp0";
                String str2 = "p0";
                String str3 = "p1";
                int defaultId = ActionDetailsFragment.DEFAULT_ID;
                // The three checks run in this order, so when the function and an argument are
                // both null the exception names "$tmp0"; a null p1 is reported only when the
                // function and p0 are present.
                Intrinsics.checkNotNullParameter(amountCallback, str);
                Intrinsics.checkNotNullParameter(obj, str2);
                Intrinsics.checkNotNullParameter(obj2, str3);
                // Code 0 expects a ClearSessionEvent; a null result passes the cast and is
                // returned as null, while any other type throws ClassCastException.
                return (ClearSessionEvent)amountCallback.invoke(obj, obj2);
            case 1:
                kotlin.jvm.functions.Function2 amountCallback2 = this.function;
                String str4 = "$tmp0";
                String str5 = "p0";
                String str6 = "p1";
                int defaultId2 = ActionDetailsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(amountCallback2, str4);
                Intrinsics.checkNotNullParameter(obj, str5);
                Intrinsics.checkNotNullParameter(obj2, str6);
                // Code 1 casts to kotlin.Pair, as do codes 3, 4, 6, 9, 10, 16, 19, 22, 24, 26, 27,
                // 28 and the default branch.
                return (kotlin.Pair)amountCallback2.invoke(obj, obj2);
            case 2:
                kotlin.jvm.functions.Function2 amountCallback3 = this.function;
                String str7 = "$tmp0";
                String str8 = "p0";
                String str9 = "p1";
                int defaultIndex = PhysicalStampAwardDialog.NO_FLAGS;
                Intrinsics.checkNotNullParameter(amountCallback3, str7);
                Intrinsics.checkNotNullParameter(obj, str8);
                Intrinsics.checkNotNullParameter(obj2, str9);
                // Code 2 is the only case that expects a StampView from the function.
                return (StampView)amountCallback3.invoke(obj, obj2);
            case 3:
                kotlin.jvm.functions.Function2 amountCallback4 = this.function;
                String str10 = "$tmp0";
                String str11 = "p0";
                String str12 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback4, str10);
                Intrinsics.checkNotNullParameter(obj, str11);
                Intrinsics.checkNotNullParameter(obj2, str12);
                // Code 3 does the same checks and cast as code 1; among the Pair codes, only the
                // stored function tells them apart.
                return (kotlin.Pair)amountCallback4.invoke(obj, obj2);
            case 4:
                kotlin.jvm.functions.Function2 amountCallback5 = this.function;
                String str13 = "$tmp0";
                String str14 = "p0";
                String str15 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback5, str13);
                Intrinsics.checkNotNullParameter(obj, str14);
                Intrinsics.checkNotNullParameter(obj2, str15);
                return (kotlin.Pair)amountCallback5.invoke(obj, obj2);
            case 5:
                kotlin.jvm.functions.Function2 amountCallback6 = this.function;
                String str16 = "$tmp0";
                String str17 = "p0";
                String str18 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback6, str16);
                Intrinsics.checkNotNullParameter(obj, str17);
                Intrinsics.checkNotNullParameter(obj2, str18);
                // Code 5 is the only case here that expects an Award.
                return (Award)amountCallback6.invoke(obj, obj2);
            case 6:
                RewardDetailsDialogFragment.Companion logger = RewardDetailsDialogFragment.Companion;
                kotlin.jvm.functions.Function2 amountCallback7 = this.function;
                String str19 = "$tmp0";
                String str20 = "p0";
                String str21 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback7, str19);
                Intrinsics.checkNotNullParameter(obj, str20);
                Intrinsics.checkNotNullParameter(obj2, str21);
                return (kotlin.Pair)amountCallback7.invoke(obj, obj2);
            case 8:
                int noFlags = PreOrderOC2Activity.NO_FLAGS;
                kotlin.jvm.functions.Function2 amountCallback9 = this.function;
                String str25 = "$tmp0";
                String str26 = "p0";
                String str27 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback9, str25);
                Intrinsics.checkNotNullParameter(obj, str26);
                Intrinsics.checkNotNullParameter(obj2, str27);
                // Code 8 is the only String case; for example, a function that joins its two
                // arguments with a comma, given "a" and "b", returns "a,b", and that text comes
                // back unchanged.
                return (String)amountCallback9.invoke(obj, obj2);
            case 9:
                kotlin.jvm.functions.Function2 amountCallback10 = this.function;
                String str28 = "$tmp0";
                String str29 = "p0";
                String str30 = "p1";
                int initialFlag = PreOrderMainFragment.initialFlag;
                Intrinsics.checkNotNullParameter(amountCallback10, str28);
                Intrinsics.checkNotNullParameter(obj, str29);
                Intrinsics.checkNotNullParameter(obj2, str30);
                // Example for code 9: new PairAdapter(f, 9).apply(a, b), with f returning
                // kotlin.Pair(a, b), hands back that same Pair object.
                return (kotlin.Pair)amountCallback10.invoke(obj, obj2);
            case 10:
                kotlin.jvm.functions.Function2 amountCallback11 = this.function;
                String str31 = "$tmp0";
                String str32 = "p0";
                String str33 = "p1";
                int initialFlag2 = PreOrderMainFragment.initialFlag;
                Intrinsics.checkNotNullParameter(amountCallback11, str31);
                Intrinsics.checkNotNullParameter(obj, str32);
                Intrinsics.checkNotNullParameter(obj2, str33);
                return (kotlin.Pair)amountCallback11.invoke(obj, obj2);
            case 11:
                int initialFlag3 = PreOrderMainFragment.initialFlag;
                kotlin.jvm.functions.Function2 amountCallback12 = this.function;
                String str34 = "$tmp0";
                String str35 = "p0";
                String str36 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback12, str34);
                Intrinsics.checkNotNullParameter(obj, str35);
                Intrinsics.checkNotNullParameter(obj2, str36);
                // Code 11 returns a boxed Boolean; unlike test, apply does not unbox it, so a null
                // result is returned as null here instead of throwing.
                return (Boolean)amountCallback12.invoke(obj, obj2);
            case 13:
                kotlin.jvm.functions.Function2 amountCallback14 = this.function;
                String str40 = "$tmp0";
                String str41 = "p0";
                String str42 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback14, str40);
                Intrinsics.checkNotNullParameter(obj, str41);
                Intrinsics.checkNotNullParameter(obj2, str42);
                // Codes 13, 14, 15, 17 and 18 all cast to the raw java.util.List, so the element
                // type is never checked at this point.
                return (List)amountCallback14.invoke(obj, obj2);
            case 14:
                kotlin.jvm.functions.Function2 amountCallback15 = this.function;
                String str43 = "$tmp0";
                String str44 = "p0";
                String str45 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback15, str43);
                Intrinsics.checkNotNullParameter(obj, str44);
                Intrinsics.checkNotNullParameter(obj2, str45);
                return (List)amountCallback15.invoke(obj, obj2);
            case 15:
                kotlin.jvm.functions.Function2 amountCallback16 = this.function;
                String str46 = "$tmp0";
                String str47 = "p0";
                String str48 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback16, str46);
                Intrinsics.checkNotNullParameter(obj, str47);
                Intrinsics.checkNotNullParameter(obj2, str48);
                return (List)amountCallback16.invoke(obj, obj2);
            case 16:
                kotlin.jvm.functions.Function2 amountCallback17 = this.function;
                String str49 = "$tmp0";
                String str50 = "p0";
                String str51 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback17, str49);
                Intrinsics.checkNotNullParameter(obj, str50);
                Intrinsics.checkNotNullParameter(obj2, str51);
                // If the function stored under code 16 returned a kotlin.Triple, this cast would
                // throw ClassCastException even though Triple is also a Kotlin tuple class.
                return (kotlin.Pair)amountCallback17.invoke(obj, obj2);
            case 17:
                kotlin.jvm.functions.Function2 amountCallback18 = this.function;
                String str52 = "$tmp0";
                String str53 = "p0";
                String str54 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback18, str52);
                Intrinsics.checkNotNullParameter(obj, str53);
                Intrinsics.checkNotNullParameter(obj2, str54);
                return (List)amountCallback18.invoke(obj, obj2);
            case 18:
                kotlin.jvm.functions.Function2 amountCallback19 = this.function;
                String str55 = "$tmp0";
                String str56 = "p0";
                String str57 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback19, str55);
                Intrinsics.checkNotNullParameter(obj, str56);
                Intrinsics.checkNotNullParameter(obj2, str57);
                return (List)amountCallback19.invoke(obj, obj2);
            case 19:
                kotlin.jvm.functions.Function2 amountCallback20 = this.function;
                String str58 = "$tmp0";
                String str59 = "p0";
                String str60 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback20, str58);
                Intrinsics.checkNotNullParameter(obj, str59);
                Intrinsics.checkNotNullParameter(obj2, str60);
                return (kotlin.Pair)amountCallback20.invoke(obj, obj2);
            case 20:
                kotlin.jvm.functions.Function2 amountCallback21 = this.function;
                String str61 = "$tmp0";
                String str62 = "p0";
                String str63 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback21, str61);
                Intrinsics.checkNotNullParameter(obj, str62);
                Intrinsics.checkNotNullParameter(obj2, str63);
                // Code 20 returns a boxed Boolean, just as code 11 does, without unboxing.
                return (Boolean)amountCallback21.invoke(obj, obj2);
            case 21:
                int defaultValue = ProductDetailsOC2Fragment.defaultValue;
                kotlin.jvm.functions.Function2 amountCallback22 = this.function;
                String str64 = "$tmp0";
                String str65 = "p0";
                String str66 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback22, str64);
                Intrinsics.checkNotNullParameter(obj, str65);
                Intrinsics.checkNotNullParameter(obj2, str66);
                // Code 21 is the only Integer case; a Long result throws ClassCastException rather
                // than being narrowed.
                return (Integer)amountCallback22.invoke(obj, obj2);
            case 22:
                int defaultValue2 = ProductDetailsOC2Fragment.defaultValue;
                kotlin.jvm.functions.Function2 amountCallback23 = this.function;
                String str67 = "$tmp0";
                String str68 = "p0";
                String str69 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback23, str67);
                Intrinsics.checkNotNullParameter(obj, str68);
                Intrinsics.checkNotNullParameter(obj2, str69);
                return (kotlin.Pair)amountCallback23.invoke(obj, obj2);
            case 24:
                int defaultValue3 = ProductDetailsOC2Fragment.defaultValue;
                kotlin.jvm.functions.Function2 amountCallback24 = this.function;
                String str70 = "$tmp0";
                String str71 = "p0";
                String str72 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback24, str70);
                Intrinsics.checkNotNullParameter(obj, str71);
                Intrinsics.checkNotNullParameter(obj2, str72);
                return (kotlin.Pair)amountCallback24.invoke(obj, obj2);
            case 25:
                kotlin.jvm.functions.Function2 amountCallback25 = this.function;
                String str73 = "$tmp0";
                String str74 = "p0";
                String str75 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback25, str73);
                Intrinsics.checkNotNullParameter(obj, str74);
                Intrinsics.checkNotNullParameter(obj2, str75);
                // Code 25 is the only Double case; an Integer or Float result throws
                // ClassCastException instead of being widened.
                return (Double)amountCallback25.invoke(obj, obj2);
            case 26:
                int initialIndex = SimpleProductDialog.INITIAL_INDEX;
                kotlin.jvm.functions.Function2 amountCallback26 = this.function;
                String str76 = "$tmp0";
                String str77 = "p0";
                String str78 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback26, str76);
                Intrinsics.checkNotNullParameter(obj, str77);
                Intrinsics.checkNotNullParameter(obj2, str78);
                // Codes 26, 27 and 28 also cast to kotlin.Pair, so the last numbered case and the
                // default branch produce the same result type.
                return (kotlin.Pair)amountCallback26.invoke(obj, obj2);
            case 27:
                StartOrderInputDialog.Companion companion = StartOrderInputDialog.Companion;
                kotlin.jvm.functions.Function2 amountCallback27 = this.function;
                String str79 = "$tmp0";
                String str80 = "p0";
                String str81 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback27, str79);
                Intrinsics.checkNotNullParameter(obj, str80);
                Intrinsics.checkNotNullParameter(obj2, str81);
                return (kotlin.Pair)amountCallback27.invoke(obj, obj2);
            case 28:
                kotlin.jvm.functions.Function2 amountCallback28 = this.function;
                String str82 = "$tmp0";
                String str83 = "p0";
                String str84 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback28, str82);
                Intrinsics.checkNotNullParameter(obj, str83);
                Intrinsics.checkNotNullParameter(obj2, str84);
                return (kotlin.Pair)amountCallback28.invoke(obj, obj2);
            // Any negative code, or code 29 or higher, also arrives here and gets the kotlin.Pair
            // cast.
            default:
                int defaultMode = LoyaltyBalanceView.DEFAULT_MODE;
                kotlin.jvm.functions.Function2 amountCallback29 = this.function;
                String str85 = "$tmp0";
                String str86 = "p0";
                String str87 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback29, str85);
                Intrinsics.checkNotNullParameter(obj, str86);
                Intrinsics.checkNotNullParameter(obj2, str87);
                return (kotlin.Pair)amountCallback29.invoke(obj, obj2);
        }
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        // Every branch here does the same checks and the same Boolean cast, so the choice of code
        // has no effect on what test returns.
        switch (this.type) {
            case 7:
                kotlin.jvm.functions.Function2 amountCallback = this.function;
                String str = "$tmp0";
                String str2 = "p0";
                String str3 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback, str);
                Intrinsics.checkNotNullParameter(obj, str2);
                Intrinsics.checkNotNullParameter(obj2, str3);
                // The Boolean is unboxed to the primitive return type, so a function that returns
                // null throws NullPointerException here instead of yielding false.
                return (Boolean)amountCallback.invoke(obj, obj2);
            case 12:
                int initialFlag = PreOrderMainFragment.initialFlag;
                kotlin.jvm.functions.Function2 amountCallback2 = this.function;
                String str4 = "$tmp0";
                String str5 = "p0";
                String str6 = "p1";
                Intrinsics.checkNotNullParameter(amountCallback2, str4);
                Intrinsics.checkNotNullParameter(obj, str5);
                Intrinsics.checkNotNullParameter(obj2, str6);
                // Code 12 behaves exactly like code 7; only the function stored in the adapter
                // differs.
                return (Boolean)amountCallback2.invoke(obj, obj2);
            default:
                kotlin.jvm.functions.Function2 amountCallback3 = this.function;
                String str7 = "$tmp0";
                String str8 = "p0";
                String str9 = "p1";
                int defaultValue = ProductDetailsOC2Fragment.defaultValue;
                Intrinsics.checkNotNullParameter(amountCallback3, str7);
                Intrinsics.checkNotNullParameter(obj, str8);
                Intrinsics.checkNotNullParameter(obj2, str9);
                // Example: code 0 reaches this branch, so new PairAdapter(f, 0).test(a, b) calls
                // f.invoke(a, b) and returns true only for Boolean.TRUE; a non-Boolean result
                // throws ClassCastException.
                return (Boolean)amountCallback3.invoke(obj, obj2);
        }
    }
}
