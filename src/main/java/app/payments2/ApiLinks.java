/*
 * Defines two fixed, serializable chains of link relations, one leading to verified tokens and one
 * to sessions. Each chain has two steps: a first relation with no extra headers, then a second
 * whose Accept and Content-Type headers name the same versioned media type.
 */
package app.payments2;

import java.io.Serializable;
import java.util.List;

import collections.EmptyMaps;
import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

public final class ApiLinks
implements Serializable {
    public static final ApiLinks sessionLinks ;
    public static final ApiLinks verifiedTokensLinks ;
    public final List links  ;

    static {
        // Both first steps share this one empty header map.
        java.util.Map emptyMaps = EmptyMaps.INSTANCE ;
        ApiLinks apiLinks = new ApiLinks(CollectionsKt.listOf(new HeaderedLink[]{new HeaderedLink("service:verifiedTokens", emptyMaps), new HeaderedLink("verifiedTokens:sessions", MapsKt.mapOf(new Pair[]{new Pair("Accept", "application/vnd.torbetix.verified-tokens-v1.hal+json"), new Pair("Content-Type", "application/vnd.torbetix.verified-tokens-v1.hal+json")}))}));
        verifiedTokensLinks = apiLinks ;
        sessionLinks = new ApiLinks(CollectionsKt.listOf(new HeaderedLink[]{new HeaderedLink("service:sessions", emptyMaps), new HeaderedLink("sessions:paymentsCvc", MapsKt.mapOf(new Pair[]{new Pair("Accept", "application/vnd.torbetix.sessions-v1.hal+json"), new Pair("Content-Type", "application/vnd.torbetix.sessions-v1.hal+json")}))}));
    }

    /**
     * The list is stored as given, without a copy, and keeps its order.
     */
    public ApiLinks(List list) {
        this.links = list ;
    }
}
