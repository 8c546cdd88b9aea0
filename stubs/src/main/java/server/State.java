// Stand-in for the app's REST server: the in-memory state that the calls build up and read back,
// filled at start from the seed data (tenant, locations, menus, causes, vouchers, gift cards,
// award schemes, songs).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class State {

    /** A user account with what belongs to it. */
    static final class UserRec {
        final String id;
        final JsonObject profile = new JsonObject();
        final List<JsonObject> credentials = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> awards = new ArrayList<>();
        final List<JsonObject> actions = new ArrayList<>();
        String passwordHash;
        boolean active;
        String checkinId;
        /** The loyalty provider has closed the user's member account: it finds no balance for them. */
        boolean loyaltyAccountClosed;
        /** The profile photo's bytes, as the user sent them. */
        byte[] photo;

        UserRec(String id) {
            this.id = id;
        }

        JsonObject primaryCredential() {
            for (JsonObject c : credentials) if (c.get("isPrimary").getAsBoolean()) return c;
            return credentials.isEmpty() ? null : credentials.get(0);
        }
    }

    final JsonObject seed;
    final JsonObject tenant;
    final String tenantId;
    final SecureRandom random = new SecureRandom();

    final Map<String, JsonObject> locations = new LinkedHashMap<>();
    final Map<String, JsonObject> menus = new LinkedHashMap<>();
    final Map<String, UserRec> users = new LinkedHashMap<>();
    /** Lower-cased credential id (email or phone) to user id. */
    final Map<String, String> credentialIndex = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    /** One-time codes by purpose and subject, e.g. "activate:ann@example.com". */
    final Map<String, String> codes = new HashMap<>();
    /** What the server "sent" by email or SMS (activation, reset and login codes), newest last. */
    final List<JsonObject> outbox = new ArrayList<>();
    final Map<String, JsonObject> checkins = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> operations = new LinkedHashMap<>();
    /** Request nonce (x-pepper-req-nonce) to the operation it produced, so a repeat is not run twice. */
    final Map<String, String> requestNonces = new HashMap<>();
    final Map<String, JsonObject> giftCards = new LinkedHashMap<>();
    final Map<String, JsonObject> vouchers = new LinkedHashMap<>();
    final List<JsonObject> redemptions = new ArrayList<>();
    final List<JsonObject> causes = new ArrayList<>();
    final List<JsonObject> gifts = new ArrayList<>();
    final Map<String, JsonObject> referrals = new LinkedHashMap<>();
    /** 3-D Secure challenges asked for and not yet answered: reference to the user's id. */
    final Map<String, String> challenges = new HashMap<>();
    final List<JsonObject> topups = new ArrayList<>();
    final List<JsonObject> receipts = new ArrayList<>();
    /** Stamp nonces handed out and not yet used, to the user they were made for. */
    final Map<String, String> stampNonces = new HashMap<>();
    final KeyPair stampKeys;
    final Map<String, JsonObject> awardSchemes = new LinkedHashMap<>();
    final JukeboxRoutes.Jukebox jukebox = new JukeboxRoutes.Jukebox();
    private long seq = 1000;

    State(JsonObject seed) {
        this.seed = seed;
        this.tenant = seed.getAsJsonObject("tenant");
        this.tenantId = tenant.get("id").getAsString();
        for (JsonElement e : seed.getAsJsonArray("locations")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("tenantId", tenantId);
            locations.put(l.get("_id").getAsString(), l);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("menus").entrySet()) {
            menus.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "giftCards")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            giftCards.put(g.get("giftcardNum").getAsString(), g);
        }
        for (JsonElement e : arr(seed, "vouchers")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            vouchers.put(v.get("code").getAsString().toUpperCase(Locale.ROOT), v);
        }
        for (JsonElement e : arr(seed, "causes")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("tenantId", tenantId);
            causes.add(c);
        }
        for (JsonElement e : arr(seed, "awardSchemes")) {
            JsonObject a = e.getAsJsonObject();
            awardSchemes.put(a.get("perkId").getAsString(), a);
        }
        for (JsonElement e : arr(seed, "openBills")) {
            // Bills that the tills have open at tables, for paying at the table.
            JsonObject b = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            String id = nextId();
            o.addProperty("id", id);
            o.addProperty("locationId", str(b, "locationId"));
            o.addProperty("scenario", "TABLE");
            o.addProperty("deliveryLocation", str(b, "deliveryLocation"));
            o.addProperty("checkId", str(b, "checkId"));
            o.addProperty("isOpen", true);
            o.addProperty("createdAt", now());
            o.add("users", new JsonArray());
            o.add("items", OrderRoutes.priceItems(this, menus.get(str(location(str(b, "locationId")), "menuId")), arr(b, "items")));
            o.add("adjustments", new JsonArray());
            o.add("payments", new JsonArray());
            OrderRoutes.total(this, o);
            orders.put(id, o);
        }
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048, random);
            stampKeys = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String name, double dflt) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? dflt : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String name, boolean dflt) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? dflt : e.getAsBoolean();
    }

    /** Money rounded to cents. */
    static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    synchronized String nextId() {
        return Long.toString(++seq);
    }

    /** A random hex id, like the server's object ids. */
    String objectId() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    static String now() {
        return iso(new Date());
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    UserRec userByCredential(String credentialId) {
        if (credentialId == null) return null;
        String id = credentialIndex.get(credentialId.trim().toLowerCase(Locale.ROOT));
        return id == null ? null : users.get(id);
    }

    /** The user of an "Authorization: Token ..." header, or null. */
    UserRec sessionUser(String authorization) {
        if (authorization == null || !authorization.startsWith("Token ")) return null;
        String userId = sessions.get(authorization.substring(6).trim());
        return userId == null ? null : users.get(userId);
    }

    /** Records a message the server sends to a credential (email or SMS) with a fresh code. */
    String sendCode(String purpose, String to) {
        String code = digits(6);
        codes.put(purpose + ":" + to.toLowerCase(Locale.ROOT), code);
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("purpose", purpose);
        m.addProperty("code", code);
        m.addProperty("sent", now());
        outbox.add(m);
        System.out.println("[stub-server] " + purpose + " code for " + to + ": " + code);
        return code;
    }

    /** Checks and uses up a one-time code. */
    boolean takeCode(String purpose, String to, String code) {
        if (to == null || code == null) return false;
        String key = purpose + ":" + to.toLowerCase(Locale.ROOT);
        String expected = codes.get(key);
        if (expected == null || !expected.equals(code.trim())) return false;
        codes.remove(key);
        return true;
    }

    /** Opens a session for the user and returns the login answer (UserLoginResponse). */
    JsonObject session(UserRec u, boolean permanent) {
        String token = objectId();
        sessions.put(token, u.id);
        JsonObject r = new JsonObject();
        r.addProperty("_id", token);
        r.addProperty("tenantId", tenantId);
        r.addProperty("userId", u.id);
        JsonArray roles = new JsonArray();
        roles.add("USER");
        r.add("roles", roles);
        r.addProperty("permanent", permanent);
        r.addProperty("created", now());
        r.add("user", userJson(u));
        return r;
    }

    /** The user as GET users/{id} gives it (profile, credentials, check-in, default card). */
    JsonObject userJson(UserRec u) {
        JsonObject j = u.profile.deepCopy();
        j.addProperty("_id", u.id);
        JsonArray creds = new JsonArray();
        for (JsonObject c : u.credentials) creds.add(c.deepCopy());
        j.add("credentials", creds);
        j.addProperty("hasPaymentCard", !u.cards.isEmpty());
        if (!u.cards.isEmpty()) j.add("card", u.cards.get(0).deepCopy());
        JsonObject checkin = u.checkinId == null ? null : checkins.get(u.checkinId);
        if (checkin != null) j.add("checkin", checkin.deepCopy());
        return j;
    }

    void addAction(UserRec u, String type, JsonObject location, JsonObject metadata, String description) {
        JsonObject a = new JsonObject();
        a.addProperty("_id", objectId());
        a.addProperty("tenantId", tenantId);
        a.addProperty("type", type);
        JsonObject ctx = new JsonObject();
        JsonObject cu = new JsonObject();
        cu.addProperty("id", u.id);
        cu.addProperty("name", str(u.profile, "fullName"));
        ctx.add("user", cu);
        JsonObject ct = new JsonObject();
        ct.addProperty("id", tenantId);
        ct.addProperty("title", str(tenant, "title"));
        ctx.add("tenant", ct);
        if (location != null) {
            JsonObject cl = new JsonObject();
            cl.addProperty("id", str(location, "_id"));
            cl.addProperty("title", str(location, "title"));
            ctx.add("location", cl);
        }
        a.add("context", ctx);
        JsonObject when = new JsonObject();
        when.addProperty("timestamp", now());
        a.add("when", when);
        a.add("metadata", metadata == null ? new JsonObject() : metadata);
        JsonObject display = new JsonObject();
        display.addProperty("description", description);
        a.add("_displayMetadata", display);
        u.actions.add(a);
    }

    JsonObject location(String id) {
        JsonObject l = id == null ? null : locations.get(id);
        if (l == null) throw new StubServer.ApiError(404, "NotFound", "Location " + id + " not found");
        return l;
    }

    /** Tenant settings with the location's own settings laid over them. */
    JsonObject settings(String locationId) {
        JsonObject s = tenant.getAsJsonObject("settings").deepCopy();
        if (locationId != null) {
            JsonObject own = location(locationId).getAsJsonObject("settings");
            if (own != null) merge(s, own);
        }
        return s;
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement cur = into.get(e.getKey());
            if (cur != null && cur.isJsonObject() && e.getValue().isJsonObject()) {
                merge(cur.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** For tests: adds points to the award of perkId of the user signed up with credential, as purchases earn them. */
    public synchronized void addPoints(String credential, String perkId, int points) {
        UserRec u = users.get(credentialIndex.get(credential.toLowerCase(Locale.ROOT)));
        for (JsonObject a : u.awards) if (perkId.equals(str(a, "perkId"))) LoyaltyRoutes.addPoints(a, points);
    }
    /** For tests: the loyalty provider closes (false) or opens again (true) the member account of the user signed up with credential. */
    public synchronized void setLoyaltyAccountOpen(String credential, boolean open) {
        users.get(credentialIndex.get(credential.toLowerCase(Locale.ROOT))).loyaltyAccountClosed = !open;
    }
    /** For tests: renames a home module (as the tenant's back office would), in the layouts and the modules. */
    public synchronized void setModuleTitle(String moduleId, String title) {
        for (JsonElement l : arr(tenant, "layouts")) {
            for (JsonElement m : arr(l.getAsJsonObject().getAsJsonObject("anchor"), "modules")) {
                if (moduleId.equals(str(m.getAsJsonObject(), "id"))) m.getAsJsonObject().addProperty("title", title);
            }
        }
        for (JsonElement m : arr(tenant, "modules")) {
            if (moduleId.equals(str(m.getAsJsonObject(), "id"))) m.getAsJsonObject().addProperty("title", title);
        }
    }
    /** For tests: sets the price of a product on every menu (as the venue's back office would); returns the old price. */
    public synchronized double setPrice(String productId, double price) {
        double old = 0;
        for (JsonObject menu : menus.values()) {
            for (JsonElement c : arr(menu, "categories")) {
                for (JsonElement p : arr(c.getAsJsonObject(), "products")) {
                    if (!productId.equals(str(p.getAsJsonObject(), "id"))) continue;
                    old = num(p.getAsJsonObject(), "price", 0);
                    p.getAsJsonObject().addProperty("price", price);
                }
            }
        }
        return old;
    }
    /** For tests: the venue refunds the order's payments (as its back office would): each stays on the order, deleted, and no longer counts. */
    public synchronized void refundPayments(String orderId) {
        JsonObject order = orders.get(orderId);
        for (JsonElement p : arr(order, "payments")) p.getAsJsonObject().addProperty("deleted", true);
        OrderRoutes.total(this, order);
    }
    /** How long the answer to a user's fetch (GET users/{id}) waits after the server has read the user, before it is sent (0: not at all). */
    volatile long userAnswerHoldMs;
    /** For tests: the answer to each user's fetch waits ms after the server's read, as on a slow network; 0 sends it at once again. */
    public void holdUserAnswers(long ms) {
        userAnswerHoldMs = ms;
    }
    /** For tests: the venue stops (false) or starts again (true) taking check-ins, as its back office would. */
    public synchronized void setCheckInsOpen(String locationId, boolean open) {
        location(locationId).getAsJsonObject("services").addProperty("checkins", open);
    }
    /** While set, the answer to a check-in (POST checkins) waits after the server has stored it, until released. */
    volatile java.util.concurrent.CountDownLatch checkInAnswerHold;
    /** For tests: each check-in's answer waits after the server has stored it, as on a slow network, until releaseCheckInAnswers. */
    public void holdCheckInAnswers() {
        checkInAnswerHold = new java.util.concurrent.CountDownLatch(1);
    }
    /** While set, each check-in (POST checkins) waits before the server reads it, until released; checkInsWaiting counts them. */
    volatile java.util.concurrent.CountDownLatch checkInRequestHold;
    final java.util.concurrent.atomic.AtomicInteger checkInsWaiting = new java.util.concurrent.atomic.AtomicInteger();
    /** For tests: each check-in waits before the server reads it, as on a slow network, until releaseCheckInAnswers. */
    public void holdCheckInRequests() {
        checkInsWaiting.set(0);
        checkInRequestHold = new java.util.concurrent.CountDownLatch(1);
    }
    /** How many check-ins have reached the server and wait at the hold of holdCheckInRequests. */
    public int checkInsWaiting() {
        return checkInsWaiting.get();
    }
    /** Sends the held check-in answers and lets the held check-ins be read, and the next ones at once. */
    public void releaseCheckInAnswers() {
        java.util.concurrent.CountDownLatch hold = checkInAnswerHold;
        java.util.concurrent.CountDownLatch requestHold = checkInRequestHold;
        checkInAnswerHold = null;
        checkInRequestHold = null;
        if (hold != null) hold.countDown();
        if (requestHold != null) requestHold.countDown();
    }
}
