/*
 * Obtains credentials from elsewhere in the app by broadcast and turns them into a signed-in
 * SecretDj session for the screens. start registers the receiver for the credentials response,
 * then broadcasts the request, and each response goes to handleRegistration. With a stored screen
 * name and password hash it signs in directly. Otherwise it creates an account with generated
 * credentials, asks for them to be saved, and signs in with them. After a sign-in reply, the
 * session bundle, profile and UI settings go out in an UPDATE_UI_ACTION broadcast limited to this
 * app's package.
 */
package com.elnono.secretdj.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import b0.h_2;

import com.elnono.secretdj.api.model.createuser.CreateUserResponse;
import com.elnono.secretdj.api.model.signin.SignInResponse;

import wm.b_2;
import wm.e_2;
import wm.n0_2;

public class SecretDjAccountManager {

    public static final String UPDATE_UI_ACTION = "UPDATE_UI_ACTION";
    public static final String EXTRA_SECRET_DJ = "EXTRA_SECRET_DJ";
    public static final String EXTRA_PROFILE = "EXTRA_PROFILE";
    public static final String EXTRA_UI_SETTINGS = "EXTRA_UI_SETTINGS";

    /**
     * Runs for each matching broadcast; the credentials key is a literal, while profile and UI
     * settings use the public extra names that the outgoing update reuses.
     */
    private BroadcastReceiver credentialsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            SecretDjCredentials secretDjCredentials = intent.getParcelableExtra("EXTRA_CREDENTIALS");
            Profile profile = intent.getParcelableExtra(EXTRA_PROFILE);
            UiSettings uiSettings = intent.getParcelableExtra(EXTRA_UI_SETTINGS);
            handleRegistration(context, secretDjCredentials, profile, uiSettings);
        }
    };

    private void handleRegistration(final Context context,
                                    SecretDjCredentials secretDjCredentials,
                                    final Profile profile,
                                    final UiSettings uiSettings) {

        // All three extras must be present; otherwise the broadcast is dropped without any reply.
        if (secretDjCredentials != null && profile != null && uiSettings != null) {
            if (secretDjCredentials.getScreenName() != null && secretDjCredentials.getPasswordHash() != null) {
                // Each broadcast builds its own SecretDj, so no session from an earlier response
                // is reused.
                final SecretDj secretDj = new SecretDj(secretDjCredentials.getUrl());
                secretDj.signIn(secretDjCredentials.getScreenName(), secretDjCredentials.getPasswordHash(), new e_2<SignInResponse>() {
                    // Failures send nothing, so the screens get no update when the request does
                    // not complete.
                    @Override
                    public void onFailure(b_2<SignInResponse> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(b_2<SignInResponse> call, n0_2<SignInResponse> response) {
                        // Sent for any reply, successful or not; the bundle carries whatever
                        // session state the sign-in left.
                        context.sendBroadcast(new Intent(UPDATE_UI_ACTION)
                                .setPackage(context.getPackageName())
                                .putExtra(EXTRA_SECRET_DJ, secretDj.toBundle())
                                .putExtra(EXTRA_PROFILE, profile)
                                .putExtra(EXTRA_UI_SETTINGS, uiSettings));
                    }
                });
            } else {
                // The random password lives only in this expression: its SHA-1 hex is what
                // createUser registers and what is offered for saving.
                final String screenName = Cryptography.generateScreenName(secretDjCredentials.getPrefix());
                final String passwordHash = Cryptography.createPasswordHash(Cryptography.generatePassword());
                final SecretDj secretDj = new SecretDj(secretDjCredentials.getUrl());
                secretDj.createUser(secretDjCredentials.getFirstName(), secretDjCredentials.getLastName(), screenName, passwordHash,
                        new e_2<CreateUserResponse>() {
                            @Override
                            public void onFailure(b_2<CreateUserResponse> call, Throwable t) {
                            }

                            @Override
                            public void onResponse(b_2<CreateUserResponse> call, n0_2<CreateUserResponse> response) {
                                // Only an account the server created is kept; the sign-in below still runs, so a
                                // failed creation reaches the screens as a failed sign-in.
                                if (response.b != null && response.b.success) {
                                    context.sendBroadcast(new Intent("SECRET_DJ_SAVE_CREDENTIALS_REQUEST")
                                            .setPackage(context.getPackageName())
                                            .putExtra("EXTRA_SCREEN_NAME", screenName)
                                            .putExtra("EXTRA_PASSWORD_HASH", passwordHash));
                                }

                                // Signs in with the generated pair just sent to createUser, not
                                // with the credentials from the broadcast.
                                secretDj.signIn(screenName, passwordHash, new e_2<SignInResponse>() {
                                    @Override
                                    public void onFailure(b_2<SignInResponse> call, Throwable t) {
                                    }

                                    @Override
                                    public void onResponse(b_2<SignInResponse> call, n0_2<SignInResponse> response) {
                                        context.sendBroadcast(new Intent(UPDATE_UI_ACTION)
                                                .setPackage(context.getPackageName())
                                                .putExtra(EXTRA_SECRET_DJ, secretDj.toBundle())
                                                .putExtra(EXTRA_PROFILE, profile)
                                                .putExtra(EXTRA_UI_SETTINGS, uiSettings));
                                    }
                                });
                            }
                        });
            }
        }
    }

    /**
     * Registers before broadcasting so the receiver is in place when the response is sent.
     */
    public void start(Context context) {
        h_2.k(context, credentialsReceiver, new IntentFilter("SECRET_DJ_CREDENTIALS_RESPONSE"), 4);
        context.sendBroadcast(new Intent("SECRET_DJ_CREDENTIALS_REQUEST"));
    }

    /**
     * Calling this twice, or with a receiver never registered on this context, makes
     * unregisterReceiver throw IllegalArgumentException.
     */
    public void stop(Context context) {
        context.unregisterReceiver(credentialsReceiver);
    }
}
