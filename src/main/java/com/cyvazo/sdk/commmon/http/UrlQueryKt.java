/*
 * Appends URL-encoded name=value pairs to a base URL string and parses the result into a URL.
 */
package com.cyvazo.sdk.commmon.http;

import com.cyvazo.android.common.http.model.Query;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import m7.n_2;

public final class UrlQueryKt {

    public static final URL buildQueryUrl(String url, List<Query> queries) throws MalformedURLException {
        n_2.o(url, "<this>");
        n_2.o(queries, "queries");

        StringBuilder builder = new StringBuilder(url);
        boolean hasQueries = !queries.isEmpty();

        if (hasQueries) {
            // The question mark is added only when there is at least one query. An empty list
            // leaves the base string as it is.
            builder.append('?');
        }

        for (int i = 0; i < queries.size(); i++) {
            Query query = queries.get(i);

            // The one-argument URLEncoder.encode is used, so name "a b" with value "x&y" becomes
            // "a+b=x%26y".
            String name = URLEncoder.encode(query.getName());

            builder.append(name);
            builder.append('=');

            String value = URLEncoder.encode(query.getValue());

            builder.append(value);

            boolean isLast = i == n_2.F(queries);

            // The ampersand goes between pairs only, so two queries give "base?a=1&b=2".
            if (!isLast) {
                builder.append('&');
            }
        }

        // The URL constructor throws MalformedURLException when the built string does not parse,
        // for instance when it has no known protocol.
        return new URL(builder.toString());
    }

}
