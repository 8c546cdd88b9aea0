/*
 * Answers a membership question about the logged-in user and holds shared lookups for screens:
 * configData is loaded lazily from the tenant config, and several fields are second names for the
 * same objects. hasFeature checks the user's favourite locations, not any feature list.
 */
package app.checkin2;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.lazy.LazyFactory;
import app.tenant.AppResources;
import app.tenant.TenantConfig;
import app.tenant.TenantConfigSupplier;
import com.dorvono.peppersdk.model.users.User;
import java.util.List;

public final class UserFeatureGate {
    public final Lazy configData;
    public final SessionStore storageHelper;
    public final AppResources resourceManager;
    public final PepperRepository sdkHelper;
    // The names the screens use: the favourites limit (the same Lazy as configData), the API
    // repository, the resources and the session store
    public final Lazy maxFavourites;
    public final PepperRepository repository;
    public final AppResources resources;
    public final SessionStore sessionStore;

    public UserFeatureGate(PepperRepository sdkHelper,
                    SessionStore storageHelper,
                    TenantConfig configDataManager,
                    AppResources resourceManager) {
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        this.storageHelper = storageHelper;
        this.resourceManager = resourceManager;
        this.sdkHelper = sdkHelper;
        // TenantConfigSupplier runs only when the Lazy is first read; maxFavourites is the same
        // Lazy, so reading either name reads the same value.
        this.configData = LazyFactory.lazy(new TenantConfigSupplier(configDataManager, 2));
        this.maxFavourites = this.configData;
        this.repository = sdkHelper;
        this.resources = resourceManager;
        this.sessionStore = storageHelper;
    }

    /**
     * Returns true only when a user is logged in, the stored user exists, it has a favourites list
     * and that list contains str; every other case gives false. Example: with favourites ["12",
     * "40"], str "40" gives true and "7" gives false.
     */
    public final boolean hasFeature(String str) {
        if (!this.storageHelper.isLoggedIn()) {
            return false;
        }
        User user = this.storageHelper.getUser();
        if (user != null) {
            List favouriteLocations = user.getFavouriteLocations();
            if (favouriteLocations != null) {
                return favouriteLocations.contains(str);
            }
        }
        return false;
    }

}
