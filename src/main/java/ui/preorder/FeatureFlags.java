/*
 * Holds five screen flags, each also exposed under a second name that the search screen reads.
 */
package ui.preorder;

import m7.n_2;

public final class FeatureFlags {

    public final boolean searchEnabled;

    public final boolean filtersEnabled;

    public final boolean categoriesEnabled;

    public final boolean pricesEnabled;

    public final boolean imagesEnabled;

    // The same five flags under the names the search screen reads, in constructor order.
    public final boolean menuEmpty;
    public final boolean enoughForSearch;
    public final boolean filtersApplied;
    public final boolean loading;
    public final boolean showFilters;

    /**
     * Boxed arguments are unboxed into primitive fields, so a null argument cannot be stored;
     * unboxing null throws NullPointerException.
     */
    public FeatureFlags(Boolean searchEnabled, Boolean filtersEnabled, Boolean categoriesEnabled, Boolean pricesEnabled, Boolean imagesEnabled) {
        n_2.l(searchEnabled);
        this.searchEnabled = searchEnabled;
        n_2.l(filtersEnabled);
        this.filtersEnabled = filtersEnabled;
        n_2.l(categoriesEnabled);
        this.categoriesEnabled = categoriesEnabled;
        n_2.l(pricesEnabled);
        this.pricesEnabled = pricesEnabled;
        n_2.l(imagesEnabled);
        this.imagesEnabled = imagesEnabled;
        // The aliases copy by position: FeatureFlags(true, false, false, true, false) gives
        // menuEmpty true, enoughForSearch false and loading true.
        this.menuEmpty = this.searchEnabled;
        this.enoughForSearch = this.filtersEnabled;
        this.filtersApplied = this.categoriesEnabled;
        this.loading = this.pricesEnabled;
        this.showFilters = this.imagesEnabled;
    }
}
