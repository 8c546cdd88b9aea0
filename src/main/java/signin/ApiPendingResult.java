/*
 * Rejects a null client at construction and checks that the sign-in API constant is non-null,
 * leaving the request itself to run in subclasses.
 */
package signin;

import app.codes.ProviderFactory;
import app.common.status.StorageHelper;
import app.parcel.ResponseHandle;
import auth.AuthApis;
import checks.ImageViews;

import com.google.android.gms.common.api.internal.BasePendingResult;

//Base for sign-in operations that run against a connected client.
public abstract class  ApiPendingResult extends BasePendingResult
{
    public ApiPendingResult(StorageHelper storageHelper)
     {
         // Java allows no statements before super, so the null check runs inside the argument; a
         // null client throws before the base constructor runs.
         super(requireClient(storageHelper));
         ProviderFactory api = AuthApis.SIGN_IN_API;
         ImageViews.checkNotNull(api, "Api must not be null");
     }

    private static StorageHelper requireClient(StorageHelper storageHelper) {
        if (storageHelper == null) {
            throw new NullPointerException("GoogleApiClient must not be null");
        }
        return storageHelper;
    }

    public abstract void run(ResponseHandle handle);
}
