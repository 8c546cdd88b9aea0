/*
 * Presents the pre-order menu search. It shares the journey's menu, filter and basket streams,
 * keeps the query and results in its own subjects, and turns the started flag and the query into
 * loading and search-length observables. bindStreams must run before the screen leaves the loading
 * state; it marks the presenter started, subscribes to the mapped and filtered menu sections and
 * to query changes, and keeps both subscriptions in disposables.
 */
package ui.preorder;

import app.preorder.FunctionAdapter;
import app.preorder.PreOrderViewModel;
import app.preorder.categories.PreorderMenuMappers;

import com.google.android.gms.internal.measurement.n3_2;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.x_2;
import io.reactivex.n_2;

import app.basket.PreorderPresenter;
import app.tenant.AppResources;
import app.tenant.TenantConfig;

import kotlin.collections.EmptyList;

public final class PreOrderPresenter extends PreorderPresenter {
    public final PreOrderJourney preOrderUseCase;

    public final io.reactivex.subjects.b_2 searchResults;

    public final io.reactivex.subjects.b_2 selection;

    public final n_2 menuUpdates;

    public final io.reactivex.subjects.b_2 menuState;

    public final io.reactivex.subjects.b_2 started;

    public final io.reactivex.subjects.b_2 searchQuery;

    public final n_2 searchQueryResults;

    public PreOrderPresenter(PreOrderJourney preOrderUseCase, AppResources resourceManager, PreOrderViewModel parentPresenter, TenantConfig configDataManager) {
        // The journey goes to the superclass as well as being kept here, so both work on the same
        // journey.
        super(resourceManager, parentPresenter, preOrderUseCase);
        m7.n_2.o(preOrderUseCase, "preOrderUseCase");
        m7.n_2.o(resourceManager, "resourceManager");
        m7.n_2.o(parentPresenter, "parentPresenter");
        m7.n_2.o(configDataManager, "configDataManager");
        this.preOrderUseCase = preOrderUseCase;
        // Results start from the initial value held by EmptyList.INSTANCE, so subscribers get a value at once.
        this.searchResults = io.reactivex.subjects.b_2.B(EmptyList.INSTANCE);
        this.selection = new io.reactivex.subjects.b_2();
        // menuUpdates and menuState are the journey's own objects, so they carry whatever the
        // journey publishes.
        this.menuUpdates = preOrderUseCase.menuUpdates;
        this.menuState = preOrderUseCase.menuState;
        // Starts FALSE so getLoading reports true until bindStreams sets it.
        this.started = io.reactivex.subjects.b_2.B(Boolean.FALSE);
        // The query starts empty, which getEnoughForSearch maps to false.
        this.searchQuery = io.reactivex.subjects.b_2.B("");
        SearchCallback queryCallback = new SearchCallback(this, 0);
        // searchQueryResults is derived from searchQuery through SearchCallback code 0 and is
        // built here, before bindStreams runs.
        this.searchQueryResults = this.searchQuery.o(new FunctionAdapter(18, queryCallback));
    }

    @Override
    public final void bindStreams() {
        super.bindStreams();
        // Emitting TRUE here is what switches getLoading from true to false.
        this.started.onNext(Boolean.TRUE);
        // Menu sections are mapped and filtered, then handed to the view; query changes are handled separately.
        n_2 sections = this.preOrderUseCase.menuSections;
        n_2 mappedSections = sections.w(new FunctionAdapter(19, new SearchCallback(this, 3)));
        FunctionAdapter sectionFilter = new FunctionAdapter(20, new SearchCallback(this, 4));
        mappedSections.getClass();
        d1_2 filteredSections = new d1_2(mappedSections, sectionFilter, 0);
        FunctionAdapter onEach = new FunctionAdapter(14, new SearchCallback(this, 1));
        io.reactivex.internal.functions.c_2 onError = n3_2.e;
        io.reactivex.functions.Action onComplete = n3_2.d;
        n_2 observedSections = new x_2(filteredSections, onEach, onError, onComplete);
        FunctionAdapter onNext = new FunctionAdapter(15, new SearchCallback(this, 2));
        PreorderMenuMappers logMenuError = PreorderMenuMappers.LOG_MENU_ERROR;
        // Errors in the section stream go to LOG_MENU_ERROR through FunctionAdapter kind 16.
        io.reactivex.disposables.Disposable sectionsDisposable = observedSections.subscribe(onNext, new FunctionAdapter(16, logMenuError));
        m7.n_2.m(sectionsDisposable, "subscribe(...)");
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        // Both subscriptions sit in disposables, so clearing it stops section and query handling
        // together.
        compositeDisposable.add(sectionsDisposable);
        n_2 distinctQueries = this.searchQuery.k();
        n_2 queryUpdates = distinctQueries.w(new FunctionAdapter(21, new SearchCallback(this, 5)));
        // Query updates pass through SearchCallback code 5 and are then handled by code 6.
        io.reactivex.disposables.Disposable queryDisposable = queryUpdates.subscribe(new FunctionAdapter(17, new SearchCallback(this, 6)));
        m7.n_2.l(queryDisposable);
        compositeDisposable.add(queryDisposable);
    }

    /** Shortest query that is searched; shorter ones show no results and no placeholder. */
    public static final int MIN_QUERY_LENGTH = 3;

    /** The rows the search list shows. */
    public final io.reactivex.subjects.b_2 getMenuItems() {
        return searchResults;
    }

    /** The filter groups the menu offers. */
    public final io.reactivex.subjects.b_2 getAvailableFilters() {
        return preOrderUseCase.filterOptions;
    }

    public final io.reactivex.subjects.b_2 getSelectedFilters() {
        return preOrderUseCase.selectedFilters;
    }

    /** The journey holds the basket and its summary. */
    public final PreOrderJourney getBasketRepository() {
        return preOrderUseCase;
    }

    /** Whether the query is long enough to be searched. */
    public final io.reactivex.Observable<Boolean> getEnoughForSearch() {
        // Whitespace is trimmed before counting: "  ab " gives length 2 and false, "abc" gives 3
        // and true, and a query of only spaces is never long enough.
        return searchQuery.map(query -> ((String) query).trim().length() >= MIN_QUERY_LENGTH);
    }

    /** True until the presenter has started. */
    public final io.reactivex.Observable<Boolean> getLoading() {
        return started.map(isStarted -> !((Boolean) isStarted));
    }

    /** A product row swiped away in the results: its product leaves the basket. */
    public final void onItemSwiped(Object item) {
        // Only rows that are ProductInfoProvider remove a product; any other row type is ignored.
        if (item instanceof product.menu.ProductInfoProvider) {
            onRemoveFromBasket(((product.menu.ProductInfoProvider) item).getProduct());
        }
    }
}
