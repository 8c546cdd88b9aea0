/*
 * Fetches one page of store locations. The constructor copies a SearchRequest and the two helpers
 * into final fields, and each d() call builds a new request from them. d() reads the page key and
 * size from its params, collects the logged-in user's favourite locations, sends the search
 * through the repository's searchLocations and pipes the result through two mapping steps that
 * hold this use case, the favourites and the key.
 */
package app.locations3;

import android.location.Location;

import app.checkin.RxKotlinAdapter;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.checkout3.ModeDispatchFunction;
import app.lambdas.DispatchLambda;
import app.signup.FunctionAdapter;

import com.dorvono.peppersdk.model.users.User;

import app.checkout.flow.b4_2;
import app.checkout.flow.g4_2;

import app.single.await.b_2;

import io.reactivex.internal.operators.completable.z_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.m_2;
import io.reactivex.internal.operators.single.r;
import io.reactivex.schedulers.e_2;
import io.reactivex.w_2;
import io.reactivex.x_2;

import java.util.List;

import m7.n_2;
import m7.t_2;

import rl.l_2;

import kotlin.collections.EmptyList;

import app.navigation2.DeepLinkType;

public final class StoreSearchUseCase extends b_2 {
    public final String query;
    public final Location searchLocation;
    public final Location userLocation;
    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;
    public final List filters;
    public final DeepLinkType[] categories;
    public final boolean hasUserLocation;
    public final boolean openNowOnly;

    public StoreSearchUseCase(PepperRepository pepperRepository, SessionStore sessionStore, SearchRequest searchRequest) {
        super();
        n_2.o(pepperRepository, "sdkHelper");
        n_2.o(sessionStore, "storageHelper");
        n_2.o(searchRequest, "requestData");
        this.sdkHelper = pepperRepository;
        this.storageHelper = sessionStore;
        this.categories = searchRequest.categories;
        this.query = searchRequest.query;
        this.filters = searchRequest.filters;
        this.openNowOnly = searchRequest.openNowOnly;
        this.userLocation = searchRequest.userLocation;
        this.searchLocation = searchRequest.searchLocation;
        // Fixed at construction; d() sends userLocation only when this is true, else null.
        this.hasUserLocation = this.userLocation != null;
    }

    @Override
    public final z_2 d(b4_2 params) {
        List favourites;
        n_2.o(params, "params");
        // The String from params.a() is used twice: as the page key for searchLocations and again
        // by the result mapping.
        String key = (String) params.a();
        // A logged-out session, a missing user or a null favourites list all give an empty list,
        // so the mapping below never receives null favourites.
        User user = this.storageHelper.isLoggedIn() ? this.storageHelper.getUser() : null;
        if (user != null) {
            favourites = user.getFavouriteLocations();
            if (favourites == null) {
                favourites = EmptyList.INSTANCE;
            }
        } else {
            favourites = EmptyList.INSTANCE;
        }
        PepperRepository __sdkHelper = this.sdkHelper;
        String __query = this.query;
        // A null query, or one for which l_2.W0 returns true, is sent as null. Filters and
        // categories below follow the same rule, so an empty filter list goes out as null, not as
        // an empty list.
        if (__query == null || l_2.W0(__query)) {
            __query = null;
        }
        List __filters = this.filters;
        if (__filters == null || __filters.isEmpty()) {
            __filters = null;
        }
        boolean __openNowOnly = this.openNowOnly;
        DeepLinkType[] __categories = this.categories;
        if (__categories == null || __categories.length == 0) {
            __categories = null;
        }
        // The page size is capped at 100: a params.a of 250 sends 100, and a params.a of 20 sends
        // 20. The trailing null fills the last searchLocations parameter.
        x_2 single = x_2.wrap(__sdkHelper.searchLocations(__query, __filters, __openNowOnly, __categories, this.hasUserLocation ? this.userLocation : null, key, Math.min(100, params.a), null));
        final w_2 scheduler = e_2.c;
        r observed = single.j(scheduler).g(scheduler);
        // The result passes first through DispatchLambda holding this use case, then through
        // ModeDispatchFunction with the favourites, this and the key, and h(new t_2(14)) is
        // applied last.
        return new m_2(new h_2(observed, new RxKotlinAdapter(14, new DispatchLambda(5, this)), 3), new FunctionAdapter(11, new ModeDispatchFunction(favourites, this, key, 6)), 1).h(new t_2(14));
    }

    @Override
    public final void a(g4_2 state) {
    }
}
