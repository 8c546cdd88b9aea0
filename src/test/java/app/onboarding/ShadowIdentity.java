package app.onboarding;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google Play services' sign-in on the test device (Robolectric has no Play services, so the real
 * client answers "API not available on this device"): Identity's sign-in client, whose sign-in intent opens
 * Google's account picker (ACCOUNT_PICKER), and which reads the picker's answer, the signed-in account's
 * SignInCredential (extra "sign_in_credential"), from the result the picker hands back.
 */
@Implements(Identity.class)
public class ShadowIdentity {
    public static final String ACCOUNT_PICKER = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** False for a device without Google Play services: the real client answers then. */
    public static boolean available = true;

    @Implementation
    protected static SignInClient getSignInClient(Activity activity) {
        if (!available) {
            return org.robolectric.shadow.api.Shadow.directlyOn(Identity.class, "getSignInClient",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(Activity.class, activity));
        }
        return (SignInClient) Proxy.newProxyInstance(SignInClient.class.getClassLoader(), new Class<?>[]{SignInClient.class},
                (client, method, args) -> {
                    switch (method.getName()) {
                        case "getSignInIntent":
                            return Tasks.forResult(PendingIntent.getActivity(activity, 0, new Intent(ACCOUNT_PICKER),
                                    PendingIntent.FLAG_IMMUTABLE));
                        case "getSignInCredentialFromIntent":
                            return ((Intent) args[0]).getParcelableExtra("sign_in_credential");
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
