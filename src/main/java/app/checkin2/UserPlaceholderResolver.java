/*
 * Replaces each match of a shared placeholder pattern in a string. When the optional map contains
 * that placeholder, its value is used. Otherwise the value comes from a field of the session's
 * current user, chosen by the placeholder's ordinal. Matches that equal no UserPlaceholder key,
 * and null values, become an empty string. A null input returns null, and an input with no match
 * returns the same instance. mapOf builds the override map from Android Pairs in their given
 * order.
 */
package app.checkin2;

import android.util.Pair;

import app.checkout.flow.LazyProvider;
import app.checkout.handlers.SessionStore;
import com.dorvono.peppersdk.model.users.User;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserPlaceholderResolver {
    /**
     * Pattern text held in a Lazy; replacePlaceholders compiles a new Pattern from it on every
     * call.
     */
    public static final Lazy placeholderPattern;
    public final SessionStore storageHelper;

    static {
        placeholderPattern = tl.z_2.B(LazyProvider.PLACEHOLDER_PATTERN);
    }

    public UserPlaceholderResolver(SessionStore storageHelper) {
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        this.storageHelper = storageHelper;
    }

    public final String replacePlaceholders(String str, Map map) {
        if (str == null) {
            return null;
        }
        // Matcher.appendReplacement and appendTail here write into a StringBuffer.
        StringBuffer sb = new StringBuffer();
        boolean matched = false;
        Matcher matcher = Pattern.compile((String) placeholderPattern.getValue()).matcher(str);
        while (matcher.find()) {
            matched = true;
            String group = matcher.group();
            UserPlaceholder placeholder = null;
            // Linear search comparing the whole matched text with each entry's key; the first
            // equal key wins, and no equal key leaves placeholder null and the replacement empty.
            Iterator iterator = UserPlaceholder.entries.iterator();
            while (iterator.hasNext()) {
                UserPlaceholder candidate = (UserPlaceholder) iterator.next();
                if (Intrinsics.areEqual(candidate.key, group)) {
                    placeholder = candidate;
                    break;
                }
            }
            String str2 = "";
            if (placeholder != null) {
                // The map wins only when it contains the key; a key mapped to null gives an empty
                // string and does not fall back to the user.
                if (map == null || !map.containsKey(placeholder)) {
                    // With no current user, every case below yields an empty string.
                    User user = this.storageHelper.getUser();
                    // Ordinals 0 to 5 read id, first name, last name, full name, mobile number and
                    // email; any other ordinal keeps the empty string.
                    switch (placeholder.ordinal()) {
                        case 0:
                            String id = user != null ? user.getId() : null;
                            if (id != null) {
                                str2 = id;
                            }
                            break;
                        case 1:
                            String firstName = user != null ? user.getFirstName() : null;
                            if (firstName != null) {
                                str2 = firstName;
                            }
                            break;
                        case 2:
                            String lastName = user != null ? user.getLastName() : null;
                            if (lastName != null) {
                                str2 = lastName;
                            }
                            break;
                        case 3:
                            String fullName = user != null ? user.getFullName() : null;
                            if (fullName != null) {
                                str2 = fullName;
                            }
                            break;
                        case 4:
                            String mobileNumber = user != null ? user.getMobileNumber() : null;
                            if (mobileNumber != null) {
                                str2 = mobileNumber;
                            }
                            break;
                        case 5:
                            String email = user != null ? user.getEmail() : null;
                            if (email != null) {
                                str2 = email;
                            }
                            break;
                    }
                } else {
                    String str3 = (String) map.get(placeholder);
                    if (str3 != null) {
                        str2 = str3;
                    }
                }
            }
            // quoteReplacement makes $ and backslash literal, so a value like "$5" is inserted as
            // typed instead of being read as a group reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(str2));
        }
        // No match means the original string is returned untouched.
        if (!matched) {
            return str;
        }
        // Copies the text after the last match; for two matches the result is prefix, value one,
        // middle text, value two, then this tail.
        matcher.appendTail(sb);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /** The override map of replacePlaceholders, built from placeholder/value pairs. */
    public final Map createPlaceholderMap(Pair... pairArr) {
        return mapOf(pairArr);
    }

    /**
     * Builds an insertion-ordered map with an initial capacity of at least 16. A later pair with
     * an equal first replaces the earlier value but keeps the earlier position.
     */
    public static LinkedHashMap mapOf(Pair... pairArr) {
        Iterable iterable = (Iterable) ti.m_2.e1(pairArr);
        int size = tl.z_2.E(ti.n_2.U(iterable, 10));
        if (size < 16) {
            size = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        for (Pair pair : (Iterable<Pair>) iterable) {
            linkedHashMap.put(pair.first, pair.second);
        }
        return linkedHashMap;
    }
}
