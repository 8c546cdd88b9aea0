/*
 * Immutable input for one location search, holding categories, text query, filters, open-now flag
 * and two locations, each set once in the constructor. StoreSearchUseCase copies these fields and
 * treats null or empty categories, query and filters as absent, so filters is the only one handed
 * to n_2.o here.
 */
package app.locations3;

import android.location.Location;

import app.navigation2.DeepLinkType;

import java.util.List;

import m7.n_2;

public final class SearchRequest {
    public final DeepLinkType[] categories;
    public final String query;
    public final List filters;
    public final boolean openNowOnly;
    public final Location userLocation;
    public final Location searchLocation;

    public SearchRequest(DeepLinkType[] categories, String query, List filters, boolean openNowOnly, Location userLocation, Location searchLocation) {
        n_2.o(filters, "filters");
        this.categories = categories;
        this.query = query;
        this.filters = filters;
        this.openNowOnly = openNowOnly;
        this.userLocation = userLocation;
        this.searchLocation = searchLocation;
    }
}
