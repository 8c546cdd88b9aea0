/*
 * Binds the account header to a user, or to the signed-out state when the user is null. It runs as
 * a Kotlin suspend lambda that finishes without suspending. It writes the welcome text, the
 * credential line and its provider icon, then sets the action button's label and its
 * AccountClickListener kind. As a result, the button opens the welcome flow when signed out and
 * starts logout confirmation when signed in. Whether the Apple icon is tinted depends on the
 * fragment decorator's background colour.
 */
package app.account;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.checkout4.AccountBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import types.CredentialProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import args.NamedArgument;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tenant.AppResources;
import text.StringExtensions;
import app.util.ViewUtils;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.PepperButton;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserCredential;

public final class BindProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountFragment owner;
    public final User user;

    public BindProfileCoroutine(AccountFragment fragment, User oldUser, Continuation fVar) {
        super(2, fVar);
        owner = fragment;
        user = oldUser;
    }

    @Override
    public final Continuation create(Object obj, Continuation fVar) {
        // Each start gets a new instance, so the same fragment and user carry over to every run.
        return (Continuation) (new BindProfileCoroutine(owner, user, fVar));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindProfileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesInvoker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before any view is touched.
        ViewUtils.throwOnFailure(obj);

        int initialState = AccountFragment.INITIAL_STATE;
        AccountBinding accountBinding = (AccountBinding) owner.getBinding();
        Drawable tintedLogo = null;
        TextView welcomeTv = accountBinding.welcomeTv;
        PepperButton actionButton = accountBinding.actionButton;
        TextView credentialTv = accountBinding.credentialTv;

        // Signed out: the welcome text is cleared, the credential line is hidden, and the button
        // gets kind 6, which falls to AccountClickListener's default branch and opens
        // WelcomeActivity.
        if (user == null) {
            welcomeTv.setText(null);
            ViewUtils.setVisible(credentialTv, false);
            actionButton.setText(R.string.profile_action_auth);
            actionButton.setOnClickListener(new AccountClickListener(owner, 6));
        } else {
            AppResources resourceProvider = owner.getResourceManager();
            // toString is called on both names, so a non-null first and last name are expected
            // here.
            NamedArgument param1 = new NamedArgument("firstName", user.getFirstName().toString());
            NamedArgument param2 = new NamedArgument("lastName", user.getLastName().toString());
            welcomeTv.setText(resourceProvider.getString(R.string.user_details_add_credential_welcome, param1, param2));
            UserCredential activeCredential = user.getActiveCredential();
            String credential = null;

            CredentialProvider credentialProviderType = activeCredential != null ? activeCredential.getProviderType() : null;
            int type = -1;

            // Only Google and Apple map to 1 and 2; any other provider, or no credential at all,
            // leaves type at -1.
            if (credentialProviderType != null) {
                switch (credentialProviderType) {
                    case GOOGLE: type = 1; break;
                    case APPLE: type = 2; break;
                }
            }

            // Google and Apple sign-ins show the account email. Other providers show the
            // credential's own value, and no active credential leaves the text null.
            if (type == 1 || type == 2) {
                credential = user.getEmail();
            } else if (activeCredential != null) {
                credential = activeCredential.getCredential();
            }

            credentialTv.setText(credential);

            LinearLayoutCompat mediaContainer = accountBinding.credentialContainer;
            // The container is hidden when the text is null or blank, for example an Apple sign-in
            // whose user has no email.
            boolean shouldShow = !(credential == null || StringExtensions.isBlank(credential));
            ViewUtils.setVisible(mediaContainer, shouldShow);

            CredentialProvider activeCredential2 = activeCredential != null ? activeCredential.getProviderType() : null;
            ImageView credentialTypeIv = accountBinding.credentialTypeIv;

            // The provider is read again from activeCredential; only Google and Apple get an icon,
            // and every other case hides it.
            if (activeCredential2 == CredentialProvider.GOOGLE) {
                credentialTypeIv.setImageResource(R.drawable.ic_google_logo);
                ViewUtils.setVisible(credentialTypeIv, true);
            } else if ((activeCredential != null ? activeCredential.getProviderType() : null) == CredentialProvider.APPLE) {
                // Tint the logo white when white contrasts better than black with the background.
                if (ColorUtils.contrast(-16777216, owner.getUiDecorator().getColors().backgroundColor)
                        < ColorUtils.contrast(-1, owner.getUiDecorator().getColors().backgroundColor)) {
                    Drawable appleLogo = owner.getResourceManager().getDrawable(R.drawable.ic_apple_logo);
                    if (appleLogo != null) {
                        // mutate gives this drawable its own state, so the white tint does not
                        // spread to other uses of the same resource.
                        tintedLogo = appleLogo.mutate();
                    }

                    // If the drawable fails to load, the icon view keeps whatever image and
                    // visibility it already had.
                    if (tintedLogo != null) {
                        DrawableCompat.setTint(tintedLogo, -1);
                        credentialTypeIv.setImageDrawable(tintedLogo);
                        ViewUtils.setVisible(credentialTypeIv, true);
                    }
                } else {
                    credentialTypeIv.setImageResource(R.drawable.ic_apple_logo);
                    ViewUtils.setVisible(credentialTypeIv, true);
                }
            } else {
                ViewUtils.setVisible(credentialTypeIv, false);
            }


            actionButton.setText(R.string.profile_action_logout);
            // Kind 5 makes the button call AccountViewModel.confirmLogout, which logs the click
            // and chooses the dialog.
            AccountClickListener logoutListener = new AccountClickListener(owner, 5);
            actionButton.setOnClickListener(logoutListener);
        }

        // Unit is returned without any suspension, so the coroutine completes in a single step.
        return Unit.INSTANCE;
    }
}
