package app.checkin2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The placeholders that UserPlaceholderResolver replaces in links and texts: the user's fields
 * (in the order of the resolver's switch) and the location's booking ids, which callers pass in
 * the override map.
 */
public enum UserPlaceholder {
    USERID("{{userId}}"),
    FIRSTNAME("{{firstName}}"),
    LASTNAME("{{lastName}}"),
    FULLNAME("{{fullName}}"),
    MOBILENUMBER("{{mobileNumber}}"),
    EMAIL("{{email}}"),
    BOOKROOMID("{{bookRoomId}}"),
    BOOKTABLEID("{{bookTableId}}");

    public static final List<UserPlaceholder> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** Every key, in declaration order; joined into the resolver's match pattern. */
    public static final List<String> keys;

    static {
        List<String> list = new ArrayList<>();
        for (UserPlaceholder placeholder : values()) {
            list.add(placeholder.key);
        }
        keys = Collections.unmodifiableList(list);
    }

    public final String key;

    UserPlaceholder(String key) {
        this.key = key;
    }
}
