package app.payments2;

import java.io.Serializable;
import java.util.Map;

import runtime.KotlinHelpers;

public final class HeaderedLink
implements Serializable {
    public final Map headers  ;
    public final String relation ;


    /**
     * headers must not be null; pass an empty map for none. relation is not checked.
     */
    public HeaderedLink(String relation, Map headers) {
        KotlinHelpers.checkNotNullParameter(headers, "headers");
        this.relation = relation ;
        this.headers = headers ;
    }
}
