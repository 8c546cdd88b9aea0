/*
 * Builds prefixed string keys after checking that they contain only letters and digits.
 */
package app.keyvalue;

import java.util.regex.Pattern;

import textutil.StringUtils;

/**
 * Encodes keys by applying a prefix.
 */
public final class PrefixKeyEncoder implements KeyEncoder {
    public static final Pattern KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String prefix;

    public PrefixKeyEncoder(String prefix) {
        // The separator is added here, so prefix "user" and key 42 encode to "user_42".
        this.prefix = prefix.concat("_");
    }

    public final String encode(Object key) {
        String keyStr = key.toString();
        // One or more Unicode letters or digits pass; an empty string, spaces or underscores
        // throw.
        if (!KEY_PATTERN.matcher(keyStr).matches()) {
            throw new IllegalArgumentException(StringUtils.concat("Invalid key: ", keyStr));
        }
        return prefix + key;
    }
}
