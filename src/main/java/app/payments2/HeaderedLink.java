/*
 * Pairs a link relation name with the HTTP headers to send when following it.
 */
package app.payments2;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderedLink
implements Serializable {
    public final Map headers  ;
    public final String relation ;


    public HeaderedLink(String relation, Map headers) {
        // A null header map fails at once with a NullPointerException; the relation is not
        // checked.
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.relation = relation ;
        this.headers = headers ;
    }
}
