/*
 * Converts small one-based int codes into fixed labels, and holds a set of standalone helpers:
 * hash combiners, string concatenation, null and non-null checks, a one-element provider iterator,
 * and factories that wrap new ProvisionSwitch or ProviderFactory objects through gi.a_2.b. The
 * static methods share no state and have no required call order. The label lookups fall into two
 * groups: the ternary ones return the string "null" for an unknown code, while the switch ones
 * throw NullPointerException for it.
 */
package app.codes;

import app.factory.ActivityComponent2;
import app.factory.ActivityComponent;
import app.factory.ProvisionSwitch;
import app.factory.ProviderFactory;
import app.mainthread.MainThreadFactory;
import builder.ValueBuilder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import m7.n_2;
import model.BuiltValue;
import strings.StringJoin;
import kotlin.text.Regex;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class EnumLabels {
    /**
     * Codes 1 to 4 map to names; any other value, including 0, yields the literal string "null"
     * rather than a null reference.
     */
    public static String resultName(int v) {
        return v == 1 ? "OK" : (v == 2 ? "TRANSIENT_ERROR" : (v == 3 ? "FATAL_ERROR" : (v == 4 ? "INVALID_PAYLOAD" : "null")));
    }

    /**
     * Set to 1, which is the first valid code in every lookup below.
     */
    public static final int DEFAULT_VALUE = 1;

    /**
     * Uses the same one-based scheme as resultName, and likewise falls back to the string "null".
     */
    public static String jobStateName(int v) {
        return v == 1 ? "IDLE" : (v == 2 ? "QUEUING" : (v == 3 ? "QUEUED" : (v == 4 ? "RUNNING" : "null")));
    }

    /**
     * Codes 1 to 3 are valid; any other code throws NullPointerException, so callers must not pass
     * 0.
     */
    public static String layoutName(int type) {
        switch (type) {
            case 1:
                return "vertical";
            case 2:
                return "horizontal";
            case 3:
                return "layered";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Code 3 maps to an empty string rather than a name, so callers cannot tell a missing label
     * apart from that code by its text.
     */
    public static String actionName(int type) {
        switch (type) {
            case 1:
                return "add";
            case 2:
                return "bogof";
            case 3:
                return "";
            default:
                throw new NullPointerException();
        }
    }

    public static String passwordStepName(int step) {
        switch (step) {
            case 1:
                return "PASSWORD";
            case 2:
                return "VERIFY_PASSWORD";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Code 2 returns an empty string, and only code 1 has a name.
     */
    public static String productTypeName(int type) {
        switch (type) {
            case 1:
                return "PRODUCT";
            case 2:
                return "";
            default:
                throw new NullPointerException();
        }
    }

    public static String containerName(int containerType) {
        switch (containerType) {
            case 1:
                return "BOX";
            case 2:
                return "LAYER";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * The seven codes run from 1 to 7 in the order of the cases; code 8 or 0 throws.
     */
    public static String paymentMethodName(int method) {
        switch (method) {
            case 1:
                return "CASH";
            case 2:
                return "CARD_AT_POS";
            case 3:
                return "OTHER";
            case 4:
                return "CARD_ON_FILE";
            case 5:
                return "APPLEPAY";
            case 6:
                return "GOOGLEPAY";
            case 7:
                return "GIFT_CARD";
            default:
                throw new NullPointerException();
        }
    }

    public static String stepActionName(int action) {
        switch (action) {
            case 1:
                return "VERIFY";
            case 2:
                return "CONTINUE";
            case 3:
                return "NEXT";
            case 4:
                return "CANCEL";
            case 5:
                return "RESEND";
            default:
                throw new NullPointerException();
        }
    }

    public static String tabName(int tab) {
        switch (tab) {
            case 1:
                return "FAVOURITES";
            case 2:
                return "LOCATIONS";
            case 3:
                return "AWARDS";
            case 4:
                return "SECRET_DJ";
            case 5:
                return "BARCODE";
            default:
                throw new NullPointerException();
        }
    }

    public static String templateTypeName(int type) {
        switch (type) {
            case 1:
                return "BESPOKE";
            case 2:
                return "MODULE_TEMPLATED";
            case 3:
                return "SIMPLE_FIXED";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Most of these messages are format patterns with %s placeholders; code 9 takes two arguments,
     * codes 1, 3 and 6 take none, and the others take one.
     */
    public static String diagnosticMessage(int messageType) {
        switch (messageType) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Returns the code minus one as a long, for example 3 gives 2, but only for codes 1 to 5; any
     * other code throws instead of being extended.
     */
    public static long toLongValue(int errorLevel) {
        switch (errorLevel) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * The ternary chain falls through to the string "null" for any code other than 1, 2 or 3.
     */
    public static String flexibilityName(int flexibility) {
        return flexibility == 1 ? "INFLEXIBLE" : (flexibility == 2 ? "FLEXIBLE_UPPER_BOUND" : (flexibility == 3 ? "FLEXIBLE_LOWER_BOUND" : "null"));
    }

    public static String typeKindName(int kind) {
        return kind == 1 ? "SUPERTYPE" : (kind == 2 ? "COMMON" : "null");
    }

    /**
     * Adds the seed to the int's hash and multiplies by prime, with int overflow wrapping. For
     * example, prefAwards 3, seed 1 and prime 31 give 31 * (3 + 1) = 124.
     */
    public static int combineHash(int prefAwards, int seed, int prime) {
        return prime * (Integer.hashCode(prefAwards) + seed);
    }

    /**
     * Works like combineHash but takes String.hashCode. For example, "ab" hashes to 3105, so seed
     * 0 and prime 31 give 96255; a null string throws NullPointerException.
     */
    public static int combineStringHash(String hashCode, int seed, int prime) {
        return prime * (hashCode.hashCode() + seed);
    }

    /**
     * Both n_2.o calls run before the checker is invoked. key and sample reach only those calls,
     * and the checker sees only context, whose result is returned unchanged.
     */
    public static Object invokeChecked(Function1 checker, String key, Object value, String sample, Object context) {
        n_2.o(checker, key);
        n_2.o(value, sample);
        return checker.invoke(context);
    }

    /**
     * Appends to the caller's builder in place, in the order regex text, count, then alphabet, so
     * the builder keeps this text after the call.
     */
    public static String joinWithBuilder(Regex splitRegex, StringBuilder strings, String count, String alphabet) {
        strings.append(splitRegex.toString());
        strings.append(count);
        strings.append(alphabet);
        return strings.toString();
    }

    /**
     * For example, "x" and 5 give "x5".
     */
    public static String concatWithInt(String splitRegex, int count) {
        return new StringBuilder(splitRegex).append(count).toString();
    }

    /**
     * Mutates the given builder as well as returning its full contents, not just the appended
     * part.
     */
    public static String appendStringAndChar(StringBuilder stringBuilder, String string, char character) {
        stringBuilder.append(string);
        stringBuilder.append(character);
        return stringBuilder.toString();
    }

    public static String concatThree(String substring, String string, String substring2) {
        return substring + string + substring2;
    }

    // Fixed service list used in place of a ServiceLoader lookup.
    public static Iterator loadProviders() {
        try {
            // The list holds exactly one MainThreadFactory, so the iterator yields a single
            // element.
            return Arrays.asList(
                    new MainDispatcherFactory[]{new MainThreadFactory()}
            ).iterator();
        } catch (Throwable e) {
            // Any failure is rethrown as ServiceConfigurationError, keeping the original message
            // and cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static gi.a_2 toFlow(ActivityComponent2 component, int id) {
        // The component and id are captured in a new ProvisionSwitch each call; no instance is
        // reused.
        return gi.a_2.b(new ProvisionSwitch(component, id));
    }

    public static gi.a_2 toFlowWith(ActivityComponent2 component, ActivityComponent activity, int id) {
        // Like toFlow, but the ProviderFactory also captures the activity component.
        return gi.a_2.b(new ProviderFactory(component, activity, id));
    }

    public static BuiltValue configureAndBuild(BootPresenter builder, ValueBuilder connectivity) {
        // The value must be copied from the presenter before build(), or the builder would build
        // without it.
        connectivity.setValue(builder.currentValue());
        return connectivity.build();
    }


    /**
     * Treats 0 as the null case. The message becomes "<index> must not be null", and it is passed
     * to n_2.O together with the n_2 class name before being thrown.
     */
    public static void checkNotNull(int x, String index) {
        if (x == 0) {
            NullPointerException e = new NullPointerException(StringJoin.concat(index, " must not be null"));
            n_2.O(n_2.class.getName(), e);
            throw e;
        }
    }

    public static void ensureNull(Object where) {
        // Only a null argument passes; any non-null object throws ClassCastException.
        if (where != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The same check under the name markdown2.TextNodeVisitor calls it by: an item that is present
     * can't be of the expected kind, so it throws ClassCastException.
     */
    public static void process(Object item) {
        ensureNull(item);
    }
}
