package app.checkout.handlers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.UserApi;
import app.checkin.HomeScreens;
import app.factory.ActivityComponent2;
import app.sdk.PepperSdk;

import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserActivateRequest;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserRegistrationRequest;
import com.elnono.tenants.tenantname.TenantApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.BindException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * What the job tests share: the server stand-in on the port of the app's base URL setting, the
 * application's singleton component (as TenantApplication builds it), and a signed-in user made
 * the way the sign-up and activation screens make one.
 */
public final class AppSession {
    /**
     * The venues' opening hours and time slots follow the clock: app and server both run in a zone where it is now
     * early afternoon, so the jobs find the venues open whatever time the tests run.
     */
    public static final java.util.TimeZone ZONE = java.util.TimeZone.getTimeZone(String.format("GMT%+03d:00",
            Math.floorMod(14 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour() + 12, 24) - 12));

    static {
        java.util.TimeZone.setDefault(ZONE);
    }

    public static final int PORT = 8089;
    private static StubServer.Handle server;

    private AppSession() {
    }

    /** For @BeforeClass: runs before the application is created. */
    public static void startServer() throws Exception {
        // Other test runs on this machine may hold the port for a while: wait for it, then use theirs.
        for (int tries = 0; ; tries++) {
            try {
                server = HomeScreens.startServerWith(seed -> { });
                return;
            } catch (BindException e) {
                if (tries == 100) {
                    server = null;
                    return;
                }
                Thread.sleep(300);
            }
        }
    }

    /** As startServer, with the seed data changed by change (HomeScreens.startServerWith). */
    public static void startServer(Consumer<JsonObject> change) throws Exception {
        server = HomeScreens.startServerWith(change);
    }

    /** Starts the server again with what it kept before it stopped. */
    public static void startServer(server.State kept) throws Exception {
        server = StubServer.start(PORT, kept);
    }

    /** For @AfterClass. */
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /**
     * For @After: runs the app until none of its HTTP calls runs and its main looper is idle, and that has held for
     * 200 ms (an answer is handed on, and a chained call started, a moment after its call ends; the wait ends after
     * 5 s whatever runs), so that no answer to a test's calls reaches the next test; then clears what the SDK and
     * the image loader set up once per process, as each test has a new application.
     */
    public static void reset() {
        try {
            long end = System.currentTimeMillis() + 5_000;
            for (int quiet = 0; quiet < 20 && System.currentTimeMillis() < end; ) {
                until(() -> !callsRunning() && shadowOf(Looper.getMainLooper()).isIdle());
                Thread.sleep(10);
                quiet = !callsRunning() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        PepperSdk.instance = null;
        client.WalletClient.setReady(false);
        images.ImageLoader.setSingleton(null);
        // Dialog types held open by the screens of the test (a device's activities end, and with them their dialogs).
        app.dialog.CustomDialogFragment.openDialogs.clear();
        try {
            java.lang.reflect.Field picasso = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether an HTTP call runs: a thread is in OkHttp's RealCall (a call made in place, or a client's dispatcher
     * running one and handing its answer on) or in Retrofit's OkHttpCall (reading an answer's body), or a dispatcher's
     * thread has been handed a call (it no longer waits for one).
     */
    private static boolean callsRunning() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getName().equals("OkHttp Dispatcher") && thread.getKey().getState() != Thread.State.TIMED_WAITING) return true;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("okhttp3.internal.connection.RealCall")
                        || frame.getClassName().startsWith("retrofit2.OkHttpCall")) return true;
            }
        }
        return false;
    }

    public static ActivityComponent2 component() {
        return (ActivityComponent2) ((TenantApplication) RuntimeEnvironment.getApplication()).b();
    }

    public static PepperRepository repository() {
        return (PepperRepository) component().provider1.get();
    }

    public static SessionStore store() {
        return (SessionStore) component().provider2.get();
    }

    /** Signs up a new user by email, activates it with the code the server sent, and keeps the session. */
    public static void signIn(String email) throws Exception {
        PepperRepository repo = repository();
        UserApi users = repo.pepperSdk.create(UserApi.class);
        Credential credential = new Credential();
        credential.setId(email);
        credential.setProvider("EMAIL");
        credential.setToken("Secret123!");
        await(users.registerUser(new UserRegistrationRequest("Ann", "Lee", Collections.singletonList(credential),
                true, false, "device-1", null)));
        UserActivateResponse session = await(users.activateUser(new UserActivateRequest(email, lastCode(email))));
        repo.saveUserSession(session.getUser(), session.getId());
        idle();
    }

    /** An activated account (as sign-up and activation leave it) that is not signed in on the device. */
    public static void newAccount(String email) throws Exception {
        UserApi users = repository().pepperSdk.create(UserApi.class);
        Credential credential = new Credential();
        credential.setId(email);
        credential.setProvider("EMAIL");
        credential.setToken("Secret123!");
        await(users.registerUser(new UserRegistrationRequest("Ann", "Lee", Collections.singletonList(credential),
                true, false, "device-1", null)));
        await(users.activateUser(new UserActivateRequest(email, lastCode(email))));
    }

    /** The last code the server stand-in "sent" to a credential. */
    public static String lastCode(String to) throws Exception {
        String code = null;
        for (JsonElement e : getJson("_stub/outbox").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("to").getAsString().equalsIgnoreCase(to)) code = m.get("code").getAsString();
        }
        return code;
    }

    public static JsonElement getJson(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + PORT + "/" + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A fresh e-mail address for a new account. */
    public static String newEmail() {
        return "t" + java.util.UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /**
     * Waits for what the screen would subscribe to (an Rx Single or Completable): the app's calls
     * deliver on the main thread, so its looper is run while waiting. Errors are thrown.
     */
    @SuppressWarnings("unchecked")
    public static <T> T await(Object rx) {
        io.reactivex.observers.TestObserver<Object> t = rx instanceof io.reactivex.Completable
                ? (io.reactivex.observers.TestObserver<Object>) (io.reactivex.observers.TestObserver<?>) ((io.reactivex.Completable) rx).test()
                : ((io.reactivex.Single<Object>) rx).test();
        long end = System.currentTimeMillis() + WAIT_MS;
        while (t.valueCount() == 0 && t.errorCount() == 0 && t.completions() == 0 && System.currentTimeMillis() < end) {
            idle();
            try {
                t.await(5, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
        if (t.errorCount() > 0) {
            Throwable e = t.errors().get(0);
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        if (t.valueCount() == 0 && t.completions() == 0) throw new AssertionError("no answer within " + WAIT_MS / 1000 + " s");
        return t.valueCount() > 0 ? (T) t.values().get(0) : null;
    }

    /** A GET with the session token, for reading the server's state the way it keeps it. */
    public static JsonElement getJsonAuthed(String path, String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
        c.setRequestProperty("Authorization", "Token " + token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * How long a wait holds at most: what takes a second on a quiet machine may take many times that while other
     * builds run beside the tests.
     */
    public static final long WAIT_MS = 120_000;

    /**
     * Runs the app until the condition holds, WAIT_MS at most: its main looper, and its clock as time passes (a
     * debounce, a transition or an animation runs on), while the io threads' answers arrive.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within " + WAIT_MS / 1000 + " s");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves a card for the signed-in user the way the add-card screen does (a card session from the
     * payment SDK, then CardApi.addCard), and fetches the profile, which keeps it, as the app's start does.
     */
    public static void saveCard(PepperRepository repo) throws Exception {
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 2;
        java.lang.reflect.Method session = Class.forName("com.torbetix.access.checkout.session.api.SessionRequestService")
                .getDeclaredMethod("createSession", ch.f_2.class);
        session.setAccessible(true);
        String token = (String) session.invoke(null, new ch.f_2(new URL("https://payments.example.com"),
                new ch.b_2("4111111111111111", new ch.a_2(12, year), "123", null), null, null));
        await(repo.pepperSdk.create(app.api.CardApi.class).addCard(new com.dorvono.peppersdk.model.cards.AddCardRequest(
                repo.storage.getUserId(), token, "Ann Lee", "VISA 1111", app.payments.PaymentProvider.TORBETIX, "12",
                String.valueOf(year), null, null, null)));
        await(repo.fetchUserProfile(null));
    }

    /** The server stand-in's state (for a test-only call such as State.addPoints). */
    public static server.State serverState() {
        return server.state;
    }

    /** Runs the app until none of its HTTP calls runs and its main looper is idle: every answer it waits for has landed. */
    public static void untilAnswered() throws InterruptedException {
        until(() -> !callsRunning() && shadowOf(Looper.getMainLooper()).isIdle());
    }
}
