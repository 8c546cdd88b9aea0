/*
 * Parses a JSON object into three optional size strings and offers static string helpers: length
 * checks, emptiness checks, a case-insensitive match against two candidates, length-tolerance
 * checks, Base64 decoding and URL encoding. Every method and the parsing constructor also move two
 * static counters through bit arithmetic. Several paths then branch on whether a counter value is
 * odd or even, or throw a NullPointerException on it. The counters are shared, so the outcome of a
 * call can depend on the calls that ran before it, in any instance or thread.
 */
package app.device;

import android.util.Base64;

import arith.OpaqueMath;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Serializable, but static fields are not part of an instance's serialized state, so
 * the two counters never travel with a serialized object.
 */
public final class FieldValidator implements Serializable {

    // Counters that drive the opaque branching in this class.
    public static int primaryCounter;
    /**
     * Both counters are static, so every instance and every method reads and overwrites the same
     * two values, with no synchronization. Each update ends with % 128, which in Java keeps the
     * sign, so a stored value lies between -127 and 127.
     */
    public static int secondaryCounter = 1;

    /**
     * Each size field stays null unless its key is present in the parsed JSON. A present key
     * stores its string through optString, with an empty string as the fallback.
     */
    public String mediumSize;
    public String extraHighSize;
    public String highSize;
    /**
     * True after empty input, after "{}" or after a parse that reaches the end; false after a
     * JSONException or from the no-argument constructor.
     */
    public boolean valid;

    public FieldValidator(String json) {

        // Input equal to "{}", or empty input, counts as valid with every size left
        // null. A null json throws on equals.
        if (!json.equals("{}") && !json.equals("")) {

            try {

                // Only this constructor call can raise the JSONException caught below, and no key
                // has been read by then, so a failed parse leaves all three sizes null.
                JSONObject keys = new JSONObject(json);

                if (keys.has("medium")) {
                    // (seed & 0x44) + (seed | 0x44) equals seed + 68, and ~sum + 2·sum equals sum
                    // - 1, so next is seed + 67. With secondaryCounter at its initial 1, next is
                    // 68, which is even, so the throw below is skipped.
                    int seed = secondaryCounter;
                    int sum = (seed & 0x44) + (seed | 0x44);
                    int next = ~sum + ((sum & ~0) << 1);
                    primaryCounter = next % 128;
                    mediumSize = keys.optString("medium", "");
                    if (next % 2 != 0) {
                        // throw null raises a NullPointerException, which the JSONException
                        // handler does not catch, so it leaves the constructor with mediumSize
                        // already assigned.
                        throw null;
                    }
                }
                if (keys.has("extraHigh")) {
                    int seed = secondaryCounter;
                    // The xor-plus-doubled-carry form adds 49 to secondaryCounter. This branch
                    // never throws; it only rewrites primaryCounter twice, the second time as
                    // secondaryCounter + 117.
                    int next = (seed & ~0x31 | ~seed & 0x31) + ((seed & 0x31) << 1);
                    primaryCounter = next % 128;
                    extraHighSize = keys.optString("extraHigh", "");
                    int seedAfter = secondaryCounter;
                    int common = seedAfter & 0x75;
                    int distinct = (seedAfter | 0x75) & ~common;
                    int carry = common << 1;
                    int sum = (distinct ^ carry) + ((distinct & carry) << 1);
                    primaryCounter = sum % 128;
                }
                if (keys.has("high")) {
                    int state = primaryCounter;
                    int common = state & 0x59;
                    // Unlike the two branches above, this one derives secondaryCounter from
                    // primaryCounter. The expression reduces to state + 89, because state ^ 0x59
                    // and state & 0x59 share no bits.
                    int next = common - ~-(-(state ^ 0x59 | common)) - 1;
                    secondaryCounter = next % 128;
                    highSize = keys.optString("high", "");
                    int seed = secondaryCounter;
                    int shared = seed & 0x29;
                    int after = ((seed ^ 0x29 | shared) << 1) - ~-((seed | 0x29) & ~shared) - 1;
                    primaryCounter = after % 128;
                }

            } catch (JSONException e) {

                valid = false;
                return;
            }

            int seed = secondaryCounter;
            // With no recognised keys and secondaryCounter still 1, stepped is 1 + 47 = 48 and
            // last is 48 + 105 = 153. That is odd, so valid becomes true and secondaryCounter
            // becomes 25.
            int sum = (seed ^ 0x70) + ((seed & 0x70) << 1);
            int next = ((sum | 0xffffffff) << 1) - ~sum;
            primaryCounter = next % 128;
            int stepped = (seed & ~0x2f | ~seed & 0x2f) - ~-(-((seed & 0x2f) << 1)) - 1;
            int state = stepped % 128;
            primaryCounter = state;
            int last = (state ^ 0x69) + ((state & 0x69) << 1);
            secondaryCounter = last % 128;
            // An even value here throws a NullPointerException after a successful parse, so
            // well-formed JSON can still end in an exception.
            if (last % 2 == 0) {
                throw null;
            }
            valid = true;

        } else {

            valid = true;
        }
    }

    /**
     * Decodes with Android's Base64.DEFAULT flags and reads the bytes as UTF-8. The returned text
     * does not depend on the counters; the call only sets secondaryCounter to primaryCounter + 55,
     * reduced by % 128.
     */
    public static String decodeBase64(String value) {
        byte[] valueDecoded = Base64.decode(value, Base64.DEFAULT);
        String decoded = new String(valueDecoded, StandardCharsets.UTF_8);
        int state = primaryCounter;
        int flipped = state & ~0x37 | ~state & 0x37;
        int carry = (state & 0x37) << 1;
        int next = (flipped ^ carry) + ((carry & flipped) << 1);
        secondaryCounter = next % 128;
        return decoded;
    }

    /**
     * Returns true only for a non-empty value whose length equals size. The guard value next is
     * primaryCounter + 27, and an even result throws before the length is examined. From the
     * initial primaryCounter of 0, next is 27, so the check goes ahead.
     */
    public static boolean hasLength(int size, String value) {
        int state = primaryCounter;
        int next = (state ^ 0x1b) + ((state & 0x1b) << 1);
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            value.equals("");
            throw null;
        }
        if (!value.equals("") && value.length() == size) {
            int current = primaryCounter;
            int step = ((current | 0x49) << 1) - (current ^ 0x49);
            secondaryCounter = step % 128;
            int common = current & 0x65;
            // after reduces to current + 101. For primaryCounter 0 it is 101, which is odd, so a
            // matching length returns true.
            int after = common - ~-(-(current ^ 0x65 | common)) - 1;
            secondaryCounter = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return true;
        }
        int current = primaryCounter;
        int step = ((current ^ 0x57 | current & 0x57) << 1) - (~current & 0x57 | current & ~0x57);
        secondaryCounter = step % 128;
        return false;
    }

    /**
     * Accepts an empty value or a value whose length equals size. The guard computes
     * secondaryCounter + 17, since 2·(a|b) − (a^b) equals a + b, and throws when the sum is odd.
     * From the initial secondaryCounter of 1 the sum is 18, so the check runs.
     */
    public static boolean isEmptyOrHasLength(int size, String value) {
        int seed = secondaryCounter;
        int next = ((seed ^ 0x11 | seed & 0x11) << 1) - (~seed & 0x11 | seed & ~0x11);
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            value.equals("");
            throw null;
        }
        if (value.equals("")) {
            int seedNow = secondaryCounter;
            int after = (seedNow & 0x27) + (seedNow | 0x27);
            primaryCounter = after % 128;
        } else {
            // A non-empty value of the wrong length is the only input that returns false.
            if (value.length() != size) {
                int mixed = OpaqueMath.combine(primaryCounter, 8, 0, 1);
                secondaryCounter = mixed % 128;
                return false;
            }
            int state = primaryCounter;
            int step = state + 97;
            secondaryCounter = step % 128;
            int after = (state & 0x29) + (state | 0x29);
            secondaryCounter = after % 128;
        }
        return true;
    }

    /**
     * After the guard, the empty string returns false and any other value returns true. The guard
     * value is primaryCounter + 83, and an even result throws a NullPointerException; from
     * primaryCounter 0 it is 83, so the call proceeds.
     */
    public static boolean isNonEmpty(String value) {
        int state = primaryCounter;
        int flipped = state & ~0x53 | ~state & 0x53;
        int carry = -(-((state & 0x53) << 1));
        int next = ((flipped | carry) << 1) - (carry ^ flipped);
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            value.equals("");
            throw null;
        }
        if (value.equals("")) {
            int seed = secondaryCounter;
            int common = seed & 7;
            int after = common - ~(seed ^ 7 | common) - 1;
            primaryCounter = after % 128;
            return false;
        }
        if (!value.equals("")) {
            int current = primaryCounter;
            int sum = (current & 0x55) + (current | 0x55);
            int seed = sum % 128;
            secondaryCounter = seed;
            int after = ((seed ^ 0x29 | seed & 0x29) << 1) - ~-(~seed & 0x29 | seed & ~0x29) - 1;
            primaryCounter = after % 128;
            return true;
        }
        int seedEnd = secondaryCounter;
        int sumEnd = (seedEnd ^ 0x48) + ((seedEnd & 0x48) << 1);
        int end = ((sumEnd | 0xffffffff) << 1) - ~sumEnd;
        primaryCounter = end % 128;
        if (end % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Reports whether value equals candidates[0] or candidates[1], ignoring case. Later entries
     * are never read, and an array shorter than two throws ArrayIndexOutOfBoundsException. First,
     * isEmptyOrHasLength screens the value with size 1 or 0, chosen by the parity of
     * secondaryCounter + 125. From secondaryCounter 1 the sum is 126, which is even, so only an
     * empty or one-character value goes on to be compared.
     */
    public static boolean equalsAnyIgnoreCase(String value, String[] candidates) {
        int seed = secondaryCounter;
        int next = (seed ^ 0x7d) + ((seed & 0x7d) << 1);
        primaryCounter = next % 128;
        boolean rejected = next % 2 == 0
                ? !isEmptyOrHasLength(1, value)
                : !isEmptyOrHasLength(0, value);
        if (rejected) {
            int step = secondaryCounter + 15;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return false;
        }
        int state = primaryCounter;
        int common = state & 0x61;
        int either = -(-(state | 0x61));
        int after = ((common | either) << 1) - (either ^ common);
        secondaryCounter = after % 128;
        int index = 0;
        boolean matched = false;
        while (index < 2) {
            int current = primaryCounter;
            int mixed = OpaqueMath.combine(current & 0x7c, current | 0x7c, 0, 1);
            secondaryCounter = mixed % 128;
            String candidate = candidates[index];
            if (mixed % 2 == 0) {
                throw null;
            }
            // Once a candidate matches, the remaining candidate is not compared, but the loop
            // still makes both passes and runs their counter updates.
            if (!matched) {
                matched = value.equalsIgnoreCase(candidate);
                int seedNow = secondaryCounter;
                int shared = seedNow & 0x47;
                int combined = -(-(seedNow ^ 0x47 | shared));
                int sum = (shared & combined) + (combined | shared);
                primaryCounter = sum % 128;
            }
            // These lines add 1 to index with xor and carry. For index 0, toggled is 1 and carried
            // is 0, giving 1. For index 1, toggled is 0 and carried is 2, giving 2, which ends the
            // loop.
            int toggled = index ^ 1;
            int carried = (index & 1) << 1;
            index = ((carried & toggled) << 1) + (toggled ^ carried);
            int seedAfter = secondaryCounter;
            int sumAfter = (seedAfter ^ 0x34) + ((seedAfter & 0x34) << 1);
            int stepped = ~sumAfter + ((sumAfter & ~0) << 1);
            primaryCounter = stepped % 128;
        }
        int seedEnd = secondaryCounter;
        int end = (seedEnd & 0x15) + (seedEnd | 0x15);
        primaryCounter = end % 128;
        return matched;
    }

    /**
     * The required length depends on the parity of secondaryCounter + 19: an even sum requires 36
     * characters and an odd sum requires 87. From the initial secondaryCounter of 1 the sum is 20,
     * so 36 is required. A null value throws at length().
     */
    public static boolean isUuidLength(String value) {
        int seed = secondaryCounter;
        int flipped = seed & ~0x13 | ~seed & 0x13;
        int carry = (seed & 0x13) << 1;
        int next = (flipped & carry) + (carry | flipped);
        primaryCounter = next % 128;
        int length = value.length();
        boolean matches = next % 2 != 0 ? length == 87 : length == 36;
        if (matches) {
            int state = primaryCounter;
            int common = state & 0x79;
            int sum = common + (state ^ 0x79 | common);
            secondaryCounter = sum % 128;
            return true;
        }
        int seedNow = secondaryCounter;
        int either = seedNow | 0x3d;
        int doubled = either << 1;
        int negated = -(~(seedNow & 0x3d) & either);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        primaryCounter = sum % 128;
        return false;
    }

    /**
     * An empty value returns true. Otherwise the length is compared, as a double, with limit ×
     * 1.2. The guard is primaryCounter + 101 and throws when that is even.
     */
    public static boolean isWithinLengthTolerance(int limit, String value) {
        int state = primaryCounter;
        int common = state & 0x65;
        int next = ((state | 0x65) & ~common) + (common << 1);
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            value.equals("");
            throw null;
        }
        if (value.equals("")) {
            int current = primaryCounter;
            int shared = current & 0x11;
            int after = shared - ~-(-(current ^ 0x11 | shared)) - 1;
            secondaryCounter = after % 128;
            return true;
        }
        if (value.equals("")) {
            int step = secondaryCounter + 83;
            primaryCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return false;
        }
        int seed = secondaryCounter;
        int flipped = seed & ~0x63 | ~seed & 0x63;
        int carry = (seed & 0x63) << 1;
        int sum = (flipped ^ carry) + ((carry & flipped) << 1);
        primaryCounter = sum % 128;
        // Passing the guard leaves secondaryCounter odd, and adding 99 makes primaryCounter even.
        // after then works out to current + 25, which is odd, so any length within the bound
        // returns true. Example: limit 7 gives a bound of about 8.4, so a length of 8 passes and 9
        // returns false.
        double length = value.length();
        double tolerance = limit * 1.2;
        if (length <= tolerance) {
            int current = primaryCounter;
            int flippedNow = current ^ 0x19;
            int doubled = (current & 0x19 | flippedNow) << 1;
            int negated = -flippedNow;
            int after = ((doubled | negated) << 1) - (doubled ^ negated);
            secondaryCounter = after % 128;
            return after % 2 != 0;
        }
        int current = primaryCounter;
        int shared = current & 0x6f;
        int either = -(-(current ^ 0x6f | shared));
        int after = (shared & either) + (either | shared);
        secondaryCounter = after % 128;
        return false;
    }

    /**
     * The empty string returns true unless the closing parity check throws. For a non-empty value,
     * the parity of step decides the bound: an odd step divides limit by 1.2 and an even step
     * multiplies by it. For limit 12 that allows about 10 or about 14.4 characters.
     */
    public static boolean isWithinShrunkLength(int limit, String value) {
        int state = primaryCounter;
        // next is primaryCounter + 45, and step is that plus 47. From primaryCounter 0,
        // secondaryCounter becomes 45 and step is 92, so the multiplied bound applies.
        int next = (state & ~0x2d | ~state & 0x2d) - ~-(-((state & 0x2d) << 1)) - 1;
        secondaryCounter = next % 128;
        boolean empty = value.equals("");
        if (!empty) {
            int seed = secondaryCounter;
            int common = seed & 0x2f;
            int step = ((seed | 0x2f) & ~common) + (common << 1);
            primaryCounter = step % 128;
            double length = value.length();
            double size = limit;
            boolean within = step % 2 != 0 ? length <= size / 1.2 : length <= size * 1.2;
            if (within) {
                int seedNow = secondaryCounter;
                int sum = (seedNow ^ 0x40) + ((seedNow & 0x40) << 1);
                int stepped = ~sum + ((sum & ~0) << 1);
                primaryCounter = stepped % 128;
                // after is seedNow + 87. From primaryCounter 0 it is 45 + 87 = 132, which is even,
                // so a value within the bound returns true.
                int flipped = seedNow ^ 0x57;
                int carry = (seedNow & 0x57) << 1;
                int after = (flipped ^ carry) + ((carry & flipped) << 1);
                primaryCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return true;
            }
            int current = primaryCounter;
            int after = (current & 0x4f) + (current | 0x4f);
            secondaryCounter = after % 128;
            return false;
        }
        int seed = secondaryCounter;
        // This expression reduces to seed + 1. From primaryCounter 0, seed is 45 and after is 46,
        // so an empty value returns true.
        int after = ((seed | 2) << 1) - (seed ^ 2) - 1;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * The guard computes secondaryCounter + 87 and throws when it is odd, so any call that gets
     * past it leaves primaryCounter even.
     */
    public static boolean hasText(String value) {
        int seed = secondaryCounter;
        int flipped = seed ^ 0x57;
        int carry = (seed & 0x57) << 1;
        int next = (flipped & carry) + (carry | flipped);
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            value.equals("");
            throw null;
        }
        if (value.equals("")) {
            int state = primaryCounter;
            int after = (state & ~0x7d | ~state & 0x7d) - ~((state & 0x7d) << 1) - 1;
            secondaryCounter = after % 128;
            return false;
        }
        // Because primaryCounter is even here, after is primaryCounter + 39, which is odd, so any
        // non-empty value that reaches this point returns true.
        int state = primaryCounter;
        int common = state & 0x27;
        int after = ((state | 0x27) & ~common) - ~-(-(common << 1)) - 1;
        secondaryCounter = after % 128;
        return after % 2 != 0;
    }

    /**
     * Form-encodes the value as UTF-8 with URLEncoder, which turns spaces into '+'. An odd
     * secondaryCounter + 91 causes an ArithmeticException from the division by zero. That
     * exception, like any other, is rethrown unchanged through sneakyThrow.
     */
    public static String urlEncode(String value) {
        try {
            int seed = secondaryCounter;
            int next = (seed & 0x4d) - ~-(-(seed | 0x4d)) - 1;
            primaryCounter = next % 128;
            String encoded = URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
            int seedAfter = secondaryCounter;
            int common = seedAfter & 0x5b;
            int distinct = (seedAfter | 0x5b) & ~common;
            int carry = -(-(common << 1));
            int after = (distinct ^ carry) + ((distinct & carry) << 1);
            primaryCounter = after % 128;
            if (after % 2 != 0) {
                int failure = 15 / 0;
            }
            return encoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves every size null and valid false, unlike the empty-input path of the parsing
     * constructor, which sets valid to true.
     */
    public FieldValidator() {}

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, leaves a method
     * that declares none. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
