package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.checkout3.ModeDispatchFunction;
import app.factory.ActivityComponent;
import app.factory.ActivityComponent2;
import app.factory.AppComponent;
import app.factory.Components;
import app.factory.ServiceComponent;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.elnono.tenants.tenantname.managers.SignUpManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * The sign-in, sign-up and account jobs (jobs.md A2, A5-A9, U3-U6), through the presenters and
 * repository the screens call, built by the app's own components, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
    private static final String BASE = "http://127.0.0.1:8089/";
    private static final String PASSWORD = "Secret123!";
    private static StubServer.Handle server;

    private ActivityComponent2 singleton;
    private ServiceComponent screen;
    private ActivityComponent activityComponent;

    @BeforeClass
    public static void startServer() throws Exception {
        try {
            server = StubServer.start(8089);
        } catch (BindException e) {
            // another run's stand-in already listens there
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
    }

    /** The components a screen of the sign-in flow gets: singleton, its activity's, its own. */
    @Before
    public void wire() {
        TenantApplication application = (TenantApplication) RuntimeEnvironment.getApplication();
        singleton = (ActivityComponent2) application.b();
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).get();
        AppComponent retained = (AppComponent) singleton.retainedComponentBuilder().build();
        activityComponent = (ActivityComponent) retained.activityComponentBuilder().activity(activity).build();
        screen = Components.fragmentComponent(activityComponent, new Fragment());
    }

    /** The API client and image loader are set up once per process; each test's application sets it up again. */
    @After
    public void forgetApiClient() {
        app.sdk.PepperSdk.instance = null;
        try {
            for (Class<?> c : new Class<?>[] {images.ImageLoader.class, com.squareup.picasso.Picasso.class}) {
                java.lang.reflect.Field loader = c.getDeclaredField("singleton");
                loader.setAccessible(true);
                loader.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void a2_logInWithEmailAndPassword() {
        String email = activeUser();
        FragmentDependencies presenter = (FragmentDependencies) screen.provider1.get();
        String instanceId = sessionId(presenter.instanceIdManager);

        await(new ModeDispatchFunction(presenter, email, PASSWORD, 3).requestWithInstanceId(instanceId));
        idle();
        SessionStore session = presenter.storageHelper;
        assertTrue(session.isLoggedIn());
        // The user's record is saved by a task of its own after the token.
        for (int i = 0; i < 3000 && session.getUser() == null; i++) {
            idle();
            sleep();
        }
        assertEquals(email, session.getUser().getEmail());

        Throwable wrong = error(new ModeDispatchFunction(presenter, email, "nope", 3).requestWithInstanceId(instanceId));
        assertNotNull("a wrong password is refused", wrong);
    }

    @Test
    public void a5_createAccount() {
        String email = newEmail();
        app.signup.SignUpPresenter signUp = (app.signup.SignUpPresenter) activityComponent.paymentService.get();
        await(SignUpManager.submitSignUp(signUp.signUpManager, null, "Ann", "Lee", email, PASSWORD, PASSWORD,
                true, false, null, 256));
        assertNotNull("the server sent the activation code", code("activate", email));
    }

    @Test
    public void a8_forgotPasswordSendsResetCode() {
        String email = activeUser();
        password.ResetPasswordPresenter presenter = (password.ResetPasswordPresenter) screen.provider52.get();
        await((CompletableSource) new resetpassword.ui.CodeRequestFunction(presenter, email).invoke(sessionId(presenter.apiClient)));
        assertNotNull("the reset code was sent", code("reset", email));
    }

    @Test
    public void a9_resetPasswordWithCodeThenLogIn() {
        String email = activeUser();
        JsonObject ask = new JsonObject();
        ask.addProperty("id", email);
        http("POST", "users/reset", ask);
        password.ResetPasswordPresenter presenter = (password.ResetPasswordPresenter) screen.provider52.get();
        presenter.credential = email; // as the screen's onCreate sets it
        String id = sessionId(presenter.apiClient);

        assertNotNull("a wrong code is refused",
                error(new ModeDispatchFunction(presenter, "000000x", "NewPass9!", 13).requestWithInstanceId(id)));
        await(new ModeDispatchFunction(presenter, code("reset", email), "NewPass9!", 13).requestWithInstanceId(id));
        idle();
        assertTrue(presenter.repository.storage.isLoggedIn());

        FragmentDependencies login = (FragmentDependencies) screen.provider1.get();
        assertNotNull("the old password no longer works",
                error(new ModeDispatchFunction(login, email, PASSWORD, 3).requestWithInstanceId(id)));
        await(new ModeDispatchFunction(login, email, "NewPass9!", 3).requestWithInstanceId(id));
    }

    @Test
    public void u3_editUserDetails() {
        String email = activeUser();
        FragmentDependencies login = (FragmentDependencies) screen.provider1.get();
        await(new ModeDispatchFunction(login, email, PASSWORD, 3).requestWithInstanceId(sessionId(login.instanceIdManager)));
        idle();

        app.userdetails.UserDetailsViewModel details = (app.userdetails.UserDetailsViewModel) screen.provider38.get();
        details.fetchUserDetails();
        // the fetched user fills the name fields; edit them once it has
        for (int i = 0; i < 3000 && !"Ann".equals(details.firstNameFlow.getValue()); i++) {
            idle();
            sleep();
        }
        ((kotlinx.coroutines.flow.MutableStateFlow<Object>) (Object) details.firstNameFlow).setValue("Bea");
        ((kotlinx.coroutines.flow.MutableStateFlow<Object>) (Object) details.lastNameFlow).setValue("Kay");
        details.saveUserDetails();
        for (int i = 0; i < 3000 && !"Bea".equals(login.storageHelper.getUser().getFirstName()); i++) {
            idle();
            sleep();
        }
        assertEquals("Bea", login.storageHelper.getUser().getFirstName());
        assertEquals("Kay", login.storageHelper.getUser().getLastName());
    }

    @Test
    public void a7_addSecondaryEmailCredential() {
        String email = activeUser();
        FragmentDependencies login = (FragmentDependencies) screen.provider1.get();
        await(new ModeDispatchFunction(login, email, PASSWORD, 3).requestWithInstanceId(sessionId(login.instanceIdManager)));
        idle();
        app.activation2.ActivationPresenter presenter = (app.activation2.ActivationPresenter) screen.provider17.get();
        String second = newEmail();
        Object added = await((SingleSource<Object>) presenter.sdkHelper.addEmailCredential(null, second, false));
        assertEquals(second, ((com.dorvono.peppersdk.model.users.UserCredential) added).getCredential());
        assertNotNull("the verification code was sent", code("verify", second));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a6_activateAccountWithEmailedCode() {
        String email = newEmail();
        app.signup.SignUpPresenter signUp = (app.signup.SignUpPresenter) activityComponent.paymentService.get();
        await(SignUpManager.submitSignUp(signUp.signUpManager, null, "Ann", "Lee", email, PASSWORD, PASSWORD,
                true, false, null, 256));
        // ActivationFragment.submitActivationCode's request (its progress dialog left out: no screen here)
        SignUpManager manager = signUp.signUpManager;
        String identifier = manager.pendingToken != null ? manager.pendingToken : manager.cachedDetails.credential;
        String id = app.support.LoginIdentifierValidator.formatIdentifier(identifier);
        assertNotNull("a wrong code is refused", error(activation(signUp, id, "000000x")));
        assertFalse(signUp.storageHelper.isLoggedIn());

        await((SingleSource<Object>) activation(signUp, id, code("activate", email)));
        idle();
        assertTrue(signUp.storageHelper.isLoggedIn());
        assertEquals(email, signUp.storageHelper.getUser().getEmail());
    }

    @Test
    public void u6_logOutClearsSession() {
        String email = activeUser();
        FragmentDependencies login = (FragmentDependencies) screen.provider1.get();
        await(new ModeDispatchFunction(login, email, PASSWORD, 3).requestWithInstanceId(sessionId(login.instanceIdManager)));
        idle();
        assertTrue(login.storageHelper.isLoggedIn());

        // AccountClickListener case 0 (the account screen's confirmed log-out) on the screen's presenter
        app.account.AccountFragment account = new app.account.AccountFragment();
        account.presenterRef((app.account.AccountViewModel) screen.provider16.get());
        new app.account.AccountClickListener(account, 0).onClick(null);
        for (int i = 0; i < 3000 && login.storageHelper.isLoggedIn(); i++) {
            idle();
            sleep();
        }
        assertFalse("the stored session is cleared", login.storageHelper.isLoggedIn());
    }

    /** The activation call ActivationFragment.submitActivationCode builds for a code. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static SingleSource activation(app.signup.SignUpPresenter signUp, String id, String code) {
        PepperRepository apiClient = signUp.signUpManager.sdkHelper;
        io.reactivex.x_2 request = io.reactivex.x_2.wrap(apiClient.pepperSdk.create(app.api.UserApi.class)
                .activateUser(new com.dorvono.peppersdk.model.users.UserActivateRequest(id, code)))
                .b(app.rx.RxTransformers.defaultTransformer);
        Object errorHandled = new io.reactivex.internal.operators.single.h_2(request,
                new app.network.ApiFunctionAdapter(5, new app.network.ApiClientCallback(apiClient, 0)), 3);
        io.reactivex.x_2 withDialog = io.reactivex.x_2.wrap((SingleSource) errorHandled)
                .b((io.reactivex.SingleTransformer) app.rx2.ErrorHandler.dismissSingle(null))
                .b((io.reactivex.SingleTransformer) new app.rx2.ErrorTransformer(apiClient.rxUtils, false));
        Object mapped = new io.reactivex.internal.operators.single.h_2(withDialog,
                new app.helpers.MappedFunction(6, app.customviews.ErrorAndResultMapper.activationResultMapper), 2);
        mapped = new io.reactivex.internal.operators.single.h_2(mapped,
                new app.helpers.MappedFunction(7, app.customviews.ErrorAndResultMapper.activationErrorMapper), 3);
        mapped = new io.reactivex.internal.operators.single.h_2(mapped,
                new app.helpers.MappedFunction(8, app.customviews.ErrorAndResultMapper.activationUserMapper), 1);
        return io.reactivex.x_2.wrap((SingleSource) mapped).b(new app.helpers.UserUpdaterTransformer(signUp.sdkHelper, 0));
    }

    // ---- helpers ----

    private static String sessionId(app.checkin2.DeviceSessionProvider ids) {
        return (String) await((SingleSource<Object>) (Object) ids.getSessionId());
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String newEmail() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** An activated account made on the server directly (what A5 + A6 leave behind). */
    private static String activeUser() {
        String email = newEmail();
        JsonObject cred = new JsonObject();
        cred.addProperty("id", email);
        cred.addProperty("token", PASSWORD);
        cred.addProperty("provider", "EMAIL");
        JsonArray creds = new JsonArray();
        creds.add(cred);
        JsonObject body = new JsonObject();
        body.addProperty("firstName", "Ann");
        body.addProperty("lastName", "Lee");
        body.add("credentials", creds);
        http("POST", "users", body);
        JsonObject activate = new JsonObject();
        activate.addProperty("id", email);
        activate.addProperty("token", code("activate", email));
        http("POST", "users/activate", activate);
        return email;
    }

    /** The last code the stand-in "sent" to a credential for a purpose. */
    private static String code(String purpose, String to) {
        String found = null;
        for (JsonElement e : http("GET", "_stub/outbox", null).getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("purpose").getAsString().equals(purpose) && m.get("to").getAsString().equalsIgnoreCase(to)) {
                found = m.get("code").getAsString();
            }
        }
        return found;
    }

    private static JsonElement http(String method, String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            if (status >= 300) throw new AssertionError(method + " " + path + ": " + status);
            try (InputStream in = c.getInputStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return text.isEmpty() ? null : JsonParser.parseString(text);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> TestObserver<T> run(TestObserver<T> o) {
        for (int i = 0; i < 3000 && o.valueCount() == 0 && o.errorCount() == 0 && o.completions() == 0; i++) {
            idle();
            try {
                o.awaitTerminalEvent(10, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        idle();
        return o;
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(SingleSource<T> s) {
        TestObserver<T> o = run(Single.wrap(s).test());
        o.assertNoErrors();
        o.assertValueCount(1);
        return o.values().get(0);
    }

    private static void await(CompletableSource s) {
        TestObserver<Void> o = run(Completable.wrap(s).test());
        o.assertNoErrors();
        o.assertComplete();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Throwable error(SingleSource s) {
        TestObserver o = run(Single.wrap(s).test());
        return o.errorCount() == 0 ? null : (Throwable) o.errors().get(0);
    }
}
