/*
 * Static helpers with no shared state, so each result depends only on the arguments. Most map
 * small 1-based integer codes to constant names or flags. Unknown codes either raise a
 * NullPointerException through throw null or return the literal text "null". The rest build
 * strings with chained StringBuilder appends, reject values by throwing ClassCastException, do
 * wrapping int arithmetic, or apply a visibility state to an Android View with optional verbose
 * FragmentManager logging.
 */
package app.metrics;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import runtime.Checks;
import com.cardinalcommerce.dependencies.internal.bouncycastle.asn1.ASN1ObjectIdentifier;
import com.google.android.gms.internal.measurement.q5;
import com.google.android.play.core.assetpacks.AssetPackState;
import kotlin.Pair;

public abstract class FragmentUtils {
    
    /**
     * Codes 1 to 3 map to names; any other code, including 0, reaches throw null and raises
     * NullPointerException.
     */
    public static String verticalAlignmentName(int value) {
        if (value == 1) return "TOP";
        if (value == 2) return "CENTER";
        if (value == 3) return "BOTTOM";
        throw null;
    }
    
    /**
     * Unlike the throwing lookups, an unknown code such as 0 or 11 returns the four-letter string
     * "null", not a null reference, so a null check will not detect it.
     */
    public static String httpMethodName(int number) {
        if (number == 1) return "HTTP_METHOD_UNKNOWN";
        if (number == 2) return "GET";
        if (number == 3) return "PUT";
        if (number == 4) return "POST";
        if (number == 5) return "DELETE";
        if (number == 6) return "HEAD";
        if (number == 7) return "PATCH";
        if (number == 8) return "OPTIONS";
        if (number == 9) return "TRACE";
        if (number == 10) return "CONNECT";
        return "null";
    }
    
    public static String operationStateName(int value) {
        if (value == 1) return "NONE";
        if (value == 2) return "ADDING";
        if (value == 3) return "REMOVING";
        return "null";
    }
    
    public static String visibilityStateName(int value) {
        if (value == 1) return "REMOVED";
        if (value == 2) return "VISIBLE";
        if (value == 3) return "GONE";
        if (value == 4) return "INVISIBLE";
        return "null";
    }
    
    // Applies a final visibility state (1 = removed, 2 = visible, 3 = gone, 4 = invisible) to the view
    public static final void applyEffectVisibility(int v, View view) {
        // Zero is rejected first; the nested tests then compare v - 1 with 0 to 3, so v = 3 gives
        // v - 1 = 2 and selects GONE, while v of 5 or more matches no branch and leaves the view
        // untouched.
        if (v == 0) {
            throw null;
        }
        if (v - 1 != 0) {
            if (v - 1 != 1) {
                if (v - 1 != 2) {
                    if (v - 1 == 3) {
                        // Level 2 is Android's verbose level, so the message is built only when
                        // verbose FragmentManager logging is on.
                        if (FragmentManager.isLoggingEnabled(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                        }
                        view.setVisibility(4);
                    }
                } else {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    view.setVisibility(8);
                }
            } else {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
            }
        } else {
            // Removal detaches the view only from a ViewGroup parent and does not change its
            // visibility flag; a parentless view is left as is.
            ViewParent parent = view.getParent();
            ViewGroup container = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (container != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " + container);
                }
                container.removeView(view);
            }

        }
    }
    
    public static String sizeName(int size) {
        if (size == 1) return "HIDE";
        if (size == 2) return "SMALL";
        if (size == 3) return "LARGE";
        throw null;
    }
    
    /**
     * True for codes 2 and 4 and false for 1 and 3, whereas flagForStateAlt gives true for 3 and
     * 4; both throw for any other code.
     */
    public static boolean flagForState(int state) {
        if (state == 1) return false;
        if (state == 2) return true;
        if (state == 3) return false;
        if (state == 4) return true;
        throw null;
    }
    
    public static boolean flagForStateAlt(int state) {
        if (state == 1) return false;
        if (state == 2) return false;
        if (state == 3) return true;
        if (state == 4) return true;
        throw null;
    }
    
    public static String taskStatusName(int status) {
        if (status == 1) return "PENDING";
        if (status == 2) return "ERROR";
        if (status == 3) return "DONE";
        throw null;
    }
    
    /**
     * Codes 1 and 5 give the same result, so the returned text cannot tell them apart.
     */
    public static String currencyTypeName(int type) {
        if (type == 1) return "";
        if (type == 2) return "LEVEL";
        if (type == 3) return "PSEUDO_CURRENCY";
        if (type == 4) return "STAMP_CARD";
        if (type == 5) return "";
        throw null;
    }
    
    public static String dataSourceName(int source) {
        if (source == 1) return "BASE";
        if (source == 2) return "REALTIME";
        throw null;
    }
    
    /**
     * Plain int addition that wraps on overflow instead of throwing, e.g. Integer.MAX_VALUE, 1, 0,
     * 0 gives Integer.MIN_VALUE.
     */
    public static int sumFour(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }
    
    /**
     * A null prefix makes the StringBuilder constructor throw NullPointerException, while null
     * values appended afterwards print as "null".
     */
    public static String concatWithInt(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }
    
    public static String concatWithTwoInts(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }
    
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }
    
    public static String concatWithObjectId(String prefix, ASN1ObjectIdentifier identifier, String suffix) {
        return new StringBuilder(prefix).append(identifier).append(suffix).toString();
    }
    
    /**
     * Unlike the builder-based helpers, + concatenation turns a null first argument into "null"
     * instead of throwing.
     */
    public static String concatStrings(String s, String value) {
        return s + value;
    }
    
    public static String concatThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }
    
    /**
     * Mutates the caller's builder and returns a snapshot; a builder holding "id=" with 7 and ';'
     * yields "id=7;" and keeps that text for later appends.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }
    
    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }
    
    public static StringBuilder buildWithInt(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
    
    public static StringBuilder newBuilderWithTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
    
    public static StringBuilder buildWithThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
    
    /**
     * The check call runs before the pair is built; the returned pair holds item first and
     * field2Name second, and msg is not kept.
     */
    public static Pair createCheckedPair(String msg, String field1Name, String item, String field2Name) {
        Checks.checkArgument(msg, field1Name);
        return new Pair(item, field2Name);
    }
    
    // Fails with ClassCastException for any non-null value
    public static void castCheckParcelable(Parcelable value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
    
    /**
     * Same rule as castCheckParcelable: only null passes without an exception.
     */
    public static void castCheckMeasurement(q5 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
    
    public static void castCheckAssetPack(AssetPackState value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
    
    /**
     * Throws ClassCastException for every argument, null included, so it never returns normally.
     */
    public static void failCast(Object value) {
        throw new ClassCastException();
    }
    
    /**
     * Computes (first + second) - (third + fourth) with wrapping int arithmetic; e.g. 10, 5, 3, 2
     * gives 10.
     */
    public static int diffFour(int first, int second, int third, int fourth) {
        return first + second - third - fourth;
    }
    
    public static String textAlignmentName(int alignment) {
        if (alignment == 1) return "LEFT";
        if (alignment == 2) return "RIGHT";
        if (alignment == 3) return "CENTER";
        if (alignment == 4) return "JUSTIFY";
        throw null;
    }

    /**
     * The obfuscator's opaque sum: first + second, plus carry, minus borrow. combine(x & k, x | k, 0, 1)
     * is x + k - 1.
     */
    public static int combine(int first, int second, int carry, int borrow) {
        // Intermediate overflow wraps, yet the result still equals the exact sum modulo 2^32.
        return first + second + carry - borrow;
    }
}
