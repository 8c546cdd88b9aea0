// Stand-in for the app's REST server: accounts (UserApi) and check-ins (CheckinApi) — sign-up,
// activation, log-in (password, code + password, Google token), password reset, credentials,
// profile updates, history, logout and deletion.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import server.State.UserRec;
import server.StubServer.ApiError;
import server.StubServer.Req;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "users", AccountRoutes::register);
        s.on("POST", "users/login", AccountRoutes::login);
        s.on("POST", "users/google/sso", AccountRoutes::googleSso);
        s.on("POST", "users/activate", AccountRoutes::activate);
        s.on("POST", "users/reset", AccountRoutes::reset);
        s.on("POST", "credentials", AccountRoutes::addCredential);
        s.on("POST", "credentials/{}/verification", AccountRoutes::verifyCredential);
        s.on("GET", "users/{}", r -> r.state.userJson(r.self(r.param(0))));
        s.on("PUT", "users/{}", AccountRoutes::updateUser);
        s.on("DELETE", "users/{}", AccountRoutes::deleteUser);
        s.on("GET", "users/{}/logout", AccountRoutes::logout);
        s.on("GET", "users/{}/photo", AccountRoutes::photo);
        s.on("GET", "users/{}/checkins", AccountRoutes::userCheckins);
        s.on("GET", "users/{}/actions", AccountRoutes::actions);
        s.on("POST", "users/{}/loyalty", AccountRoutes::enrollLoyalty);
        s.on("POST", "users/{}/wallets/google", AccountRoutes::walletToken);
        s.on("POST", "checkins", AccountRoutes::checkIn);
        s.on("PUT", "checkins/{}", AccountRoutes::checkOut);
        // What the stand-in has "sent" by email or SMS, so that runs and tests can read the codes.
        s.on("GET", "_stub/outbox", r -> StubServer.GSON.toJsonTree(r.state.outbox));
    }

    private static String required(JsonObject o, String name) {
        String v = State.str(o, name);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, "BadRequest", "\"" + name + "\" is required");
        return v.trim();
    }

    private static JsonObject credential(State st, String id, String provider, boolean primary, boolean verified) {
        JsonObject c = new JsonObject();
        c.addProperty("_id", st.objectId());
        c.addProperty("id", id);
        c.addProperty("provider", provider == null ? (id.contains("@") ? "EMAIL" : "MOBILE") : provider);
        c.addProperty("isPrimary", primary);
        c.addProperty("isVerified", verified);
        return c;
    }

    private static Object register(Req r) {
        State st = r.state;
        JsonObject b = r.obj();
        JsonArray creds = State.arr(b, "credentials");
        if (creds.size() == 0) throw new ApiError(400, "BadRequest", "At least one credential is required");
        String password = null;
        for (JsonElement e : creds) {
            JsonObject c = e.getAsJsonObject();
            String id = required(c, "id");
            if (st.userByCredential(id) != null) throw new ApiError(409, "Conflict", "An account with " + id + " already exists");
            if (State.str(c, "token") != null) password = State.str(c, "token");
        }
        if (password == null || password.isEmpty()) throw new ApiError(400, "BadRequest", "A password is required");
        UserRec u = new UserRec(st.objectId());
        u.passwordHash = State.hash(password);
        String first = State.str(b, "firstName");
        String last = State.str(b, "lastName");
        u.profile.addProperty("firstName", first);
        u.profile.addProperty("lastName", last);
        u.profile.addProperty("fullName", fullName(first, last));
        if (State.str(b, "birthdate") != null) u.profile.addProperty("birthdate", State.str(b, "birthdate"));
        u.profile.addProperty("balance", 0.0);
        u.profile.addProperty("hasProfilePhoto", false);
        u.profile.addProperty("hasAgreedToShareData", State.bool(b, "hasAgreedToShareData", false));
        u.profile.addProperty("hasAgreedToReceiveMarketing", State.bool(b, "hasAgreedToReceiveMarketing", false));
        u.profile.add("favouriteLocations", new JsonArray());
        if (State.str(b, "uniqueDeviceIdAndroid") != null) u.profile.addProperty("uniqueDeviceIdAndroid", State.str(b, "uniqueDeviceIdAndroid"));
        boolean first1 = true;
        for (JsonElement e : creds) {
            JsonObject c = e.getAsJsonObject();
            String id = required(c, "id");
            u.credentials.add(credential(st, id, State.str(c, "provider"), first1, false));
            st.credentialIndex.put(id.toLowerCase(Locale.ROOT), u.id);
            st.sendCode("activate", id);
            first1 = false;
        }
        st.users.put(u.id, u);
        LoyaltyRoutes.giveStartingAwards(st, u);
        JsonObject res = new JsonObject();
        res.addProperty("_id", u.id);
        res.addProperty("firstName", first);
        res.addProperty("lastName", last);
        res.addProperty("fullName", fullName(first, last));
        return res;
    }

    static String fullName(String first, String last) {
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }

    /** Decodes "Basic base64(credential:password)"; null when absent. */
    private static String[] basic(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String decoded;
        try {
            decoded = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(401, "InvalidCredentials", "Invalid credentials");
        }
        int colon = decoded.indexOf(':');
        if (colon < 0) throw new ApiError(401, "InvalidCredentials", "Invalid credentials");
        return new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    private static UserRec checkPassword(State st, String[] cred) {
        UserRec u = st.userByCredential(cred[0]);
        if (u == null || !u.passwordHash.equals(State.hash(cred[1]))) {
            throw new ApiError(401, "InvalidCredentials", "Invalid credentials");
        }
        if (!u.active) {
            throw new ApiError(401, "PendingCredential", "Credential verification is pending for " + cred[0]);
        }
        return u;
    }

    /**
     * users/login: Basic credentials alone log in; Basic credentials with a body {"token"} log in
     * with the code sent to the credential; a body {"id"} alone sends that code.
     */
    private static Object login(Req r) {
        State st = r.state;
        String[] cred = basic(r.header("Authorization"));
        JsonObject b = r.obj();
        if (cred == null) {
            String id = State.str(b, "id");
            if (id == null) throw new ApiError(401, "Unauthorized", "Credentials are required");
            UserRec u = st.userByCredential(id);
            if (u == null) throw new ApiError(404, "NotFound", "No account for " + id);
            st.sendCode("login", id);
            return null;
        }
        String code = State.str(b, "token");
        if (code != null) {
            UserRec u = st.userByCredential(cred[0]);
            if (u == null || !u.passwordHash.equals(State.hash(cred[1]))) {
                throw new ApiError(401, "InvalidCredentials", "Invalid credentials");
            }
            if (!st.takeCode("login", cred[0], code) && !st.takeCode("activate", cred[0], code)) {
                throw new ApiError(401, "Unauthorized", "The code is wrong or has expired");
            }
            verify(u, cred[0]);
            return st.session(u, true);
        }
        return st.session(checkPassword(st, cred), true);
    }

    private static void verify(UserRec u, String credentialId) {
        u.active = true;
        for (JsonObject c : u.credentials) {
            if (State.str(c, "id").equalsIgnoreCase(credentialId)) c.addProperty("isVerified", true);
        }
    }

    /** Google sign-in: the ID token's payload names the account by its email. */
    private static Object googleSso(Req r) {
        State st = r.state;
        String idToken = required(r.obj(), "idToken");
        String[] parts = idToken.split("\\.");
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(401, "InvalidCredentials", "The Google token can't be read");
        }
        String email = State.str(claims, "email");
        if (email == null) throw new ApiError(401, "InvalidCredentials", "The Google token has no email");
        UserRec u = st.userByCredential(email);
        if (u == null) {
            u = new UserRec(st.objectId());
            u.passwordHash = State.hash(st.objectId());
            u.active = true;
            String first = State.str(claims, "given_name");
            String last = State.str(claims, "family_name");
            u.profile.addProperty("firstName", first);
            u.profile.addProperty("lastName", last);
            u.profile.addProperty("fullName", fullName(first, last));
            u.profile.addProperty("balance", 0.0);
            u.profile.addProperty("hasProfilePhoto", false);
            u.profile.addProperty("hasAgreedToShareData", false);
            u.profile.addProperty("hasAgreedToReceiveMarketing", false);
            u.profile.add("favouriteLocations", new JsonArray());
            u.credentials.add(credential(st, email, "EMAIL", true, true));
            st.credentialIndex.put(email.toLowerCase(Locale.ROOT), u.id);
            st.users.put(u.id, u);
            LoyaltyRoutes.giveStartingAwards(st, u);
            return new StubServer.Created(st.session(u, true));
        }
        return st.session(u, true);
    }

    /** users/activate: {"id", "token"} activates with the code; {"id"} alone sends a new code. */
    private static Object activate(Req r) {
        State st = r.state;
        JsonObject b = r.obj();
        String id = required(b, "id");
        UserRec u = st.userByCredential(id);
        if (u == null) throw new ApiError(404, "NotFound", "No account for " + id);
        String code = State.str(b, "token");
        if (code == null) {
            st.sendCode("activate", id);
            return null;
        }
        if (!st.takeCode("activate", id, code)) throw new ApiError(422, "InvalidActivationCode", "The activation code is wrong");
        verify(u, id);
        return st.session(u, true);
    }

    /** users/reset: {"id"} sends a reset code; {"resettoken", "id", "password"} sets the new password. */
    private static Object reset(Req r) {
        State st = r.state;
        JsonObject b = r.obj();
        String id = required(b, "id");
        UserRec u = st.userByCredential(id);
        String code = State.str(b, "resettoken");
        if (code == null) {
            if (u == null) throw new ApiError(404, "NotFound", "No account for " + id);
            st.sendCode("reset", id);
            return null;
        }
        if (u == null || !st.takeCode("reset", id, code)) throw new ApiError(401, "Unauthorized", "The reset code is wrong or has expired");
        String password = required(b, "password");
        u.passwordHash = State.hash(password);
        verify(u, id);
        return st.session(u, true);
    }

    private static Object addCredential(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject b = r.obj();
        String id = required(b, "id");
        // The user's own unverified credential, sent again, gets a new code; any other holder's is refused.
        JsonObject own = null;
        for (JsonObject x : u.credentials) if (id.trim().equalsIgnoreCase(State.str(x, "id")) && !State.bool(x, "isVerified", false)) own = x;
        if (own == null && st.userByCredential(id) != null) throw new ApiError(409, "Conflict", id + " is already in use");
        if (own != null) {
            st.sendCode("verify", State.str(own, "id"));
            return own.deepCopy();
        }
        boolean skip = State.bool(b, "skipVerification", false);
        JsonObject c = credential(st, id, State.str(b, "provider"), false, skip);
        u.credentials.add(c);
        st.credentialIndex.put(id.toLowerCase(Locale.ROOT), u.id);
        if (!skip) st.sendCode("verify", id);
        return c.deepCopy();
    }

    private static Object verifyCredential(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject c = null;
        for (JsonObject x : u.credentials) if (State.str(x, "_id").equals(r.param(0))) c = x;
        if (c == null) throw new ApiError(404, "NotFound", "Credential " + r.param(0) + " not found");
        if (!st.takeCode("verify", State.str(c, "id"), State.str(r.obj(), "verificationCode"))) {
            throw new ApiError(422, "InvalidVerificationCode", "The verification code is wrong");
        }
        c.addProperty("isVerified", true);
        return null;
    }

    private static final Set<String> PROFILE_FIELDS = new HashSet<>(Arrays.asList(
            "firstName", "lastName", "fullName", "birthdate", "gcmDeviceToken", "extended", "hasAgreedToShareData",
            "hasAgreedToReceiveMarketing", "favouriteLocations", "phoneNumberLastUsedToOrder", "defaultTip"));

    /** PUT users/{id}: profile fields, default tip or avatar, whichever the body carries. */
    private static Object updateUser(Req r) {
        State st = r.state;
        UserRec u = r.self(r.param(0));
        JsonObject b = r.obj();
        for (String f : PROFILE_FIELDS) {
            JsonElement v = b.get(f);
            if (v == null || v.isJsonNull()) continue;
            if (f.equals("favouriteLocations")) {
                for (JsonElement id : v.getAsJsonArray()) st.location(id.getAsString());
            }
            if (f.equals("extended") && u.profile.get("extended") != null) {
                State.merge(u.profile.getAsJsonObject("extended"), v.getAsJsonObject());
            } else {
                u.profile.add(f, v.deepCopy());
            }
        }
        if ((b.has("firstName") || b.has("lastName")) && !b.has("fullName")) {
            u.profile.addProperty("fullName", fullName(State.str(u.profile, "firstName"), State.str(u.profile, "lastName")));
        }
        if (State.str(b, "photo") != null) {
            u.profile.addProperty("hasProfilePhoto", true);
            u.profile.addProperty("photo", "/users/" + u.id + "/photo");
            u.photo = Base64.getDecoder().decode(State.str(b, "photo"));
        }
        return st.userJson(u);
    }

    /** The user's profile photo (a JPEG, as the app uploads it). */
    private static Object photo(Req r) {
        UserRec u = r.state.users.get(r.param(0));
        if (u == null || u.photo == null) throw new ApiError(404, "NotFound", "No photo");
        return new StubServer.Media(u.photo, "image/jpeg");
    }

    private static Object deleteUser(Req r) {
        State st = r.state;
        UserRec u = r.self(r.param(0));
        st.users.remove(u.id);
        st.credentialIndex.values().removeIf(id -> id.equals(u.id));
        st.sessions.values().removeIf(id -> id.equals(u.id));
        return null;
    }

    private static Object logout(Req r) {
        r.self(r.param(0));
        r.state.sessions.remove(r.header("Authorization").substring(6).trim());
        return null;
    }

    private static Object userCheckins(Req r) {
        State st = r.state;
        UserRec u = r.self(r.param(0));
        JsonArray list = new JsonArray();
        JsonObject c = u.checkinId == null ? null : st.checkins.get(u.checkinId);
        if (c != null) list.add(c.deepCopy());
        JsonObject res = new JsonObject();
        res.add("checkins", list);
        return res;
    }

    /** The user's history, newest first, paged by startKey (an action id). */
    private static Object actions(Req r) {
        UserRec u = r.self(r.param(0));
        Set<String> excluded = new HashSet<>();
        if (r.query("type.nin") != null) excluded.addAll(Arrays.asList(r.query("type.nin").split(",")));
        int limit = r.query("limit") == null ? 20 : Math.max(1, Integer.parseInt(r.query("limit")));
        List<JsonObject> all = new ArrayList<>(u.actions);
        java.util.Collections.reverse(all);
        all.removeIf(a -> excluded.contains(State.str(a, "type")));
        int from = 0;
        String startKey = r.query("startKey");
        if (startKey != null) {
            for (int i = 0; i < all.size(); i++) if (State.str(all.get(i), "_id").equals(startKey)) from = i;
        }
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) items.add(all.get(i).deepCopy());
        JsonObject page = new JsonObject();
        page.addProperty("limit", limit);
        page.addProperty("startKey", startKey);
        page.addProperty("nextKey", from + limit < all.size() ? State.str(all.get(from + limit), "_id") : null);
        page.addProperty("count", all.size());
        JsonObject res = new JsonObject();
        res.add("items", items);
        res.add("page", page);
        return res;
    }

    /** Enrols in the partner loyalty scheme under the verified mobile credential it needs (kept as the number last used to order). */
    private static Object enrollLoyalty(Req r) {
        State st = r.state;
        UserRec u = r.self(r.param(0));
        JsonObject mobile = null;
        for (JsonObject c : u.credentials) {
            if ("MOBILE".equals(State.str(c, "provider")) && State.bool(c, "isVerified", false)) mobile = c;
        }
        if (mobile == null) throw new ApiError(422, "MobileCredentialRequired", "A verified mobile number is needed to join the loyalty scheme");
        if (State.str(u.profile, "externalLoyaltyId") == null) {
            u.profile.addProperty("externalLoyaltyId", st.objectId());
            u.profile.addProperty("externalLoyaltyMemberNumber", st.digits(10));
            u.profile.addProperty("phoneNumberLastUsedToOrder", State.str(mobile, "id"));
        }
        return st.userJson(u);
    }

    /** A Google Wallet pass for the user's barcode, as an unsigned JWT. */
    private static Object walletToken(Req r) {
        State st = r.state;
        UserRec u = r.self(r.param(0));
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", st.tenantId);
        claims.addProperty("typ", "savetowallet");
        JsonObject pass = new JsonObject();
        pass.addProperty("id", st.tenantId + "." + u.id);
        pass.addProperty("barcode", State.str(st.settings(null).getAsJsonObject("app"), "userBarcodePrefix") + u.id);
        pass.addProperty("name", State.str(u.profile, "fullName"));
        claims.add("payload", pass);
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        String token = enc.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + enc.encodeToString(StubServer.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        return res;
    }

    private static Object checkIn(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject b = r.obj();
        JsonObject loc = st.location(required(b, "locationId"));
        JsonObject services = loc.getAsJsonObject("services");
        if (services == null || !State.bool(services, "checkins", false)) {
            throw new ApiError(422, "CheckinsDisabled", "Check-in is not available at " + State.str(loc, "title"));
        }
        if (u.checkinId != null && st.checkins.containsKey(u.checkinId)) {
            st.checkins.get(u.checkinId).addProperty("state", "CHECKED_OUT");
        }
        JsonObject c = new JsonObject();
        c.addProperty("_id", st.objectId());
        c.addProperty("userId", u.id);
        c.addProperty("locationId", State.str(loc, "_id"));
        c.addProperty("locationTitle", State.str(loc, "title"));
        c.addProperty("type", State.str(b, "type"));
        c.addProperty("trigger", State.str(b, "trigger"));
        c.addProperty("state", "CHECKED_IN");
        c.addProperty("created", State.now());
        st.checkins.put(State.str(c, "_id"), c);
        u.checkinId = State.str(c, "_id");
        st.addAction(u, "CHECKIN", loc, null, "Checked in at " + State.str(loc, "title"));
        return c.deepCopy();
    }

    private static Object checkOut(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject c = st.checkins.get(r.param(0));
        if (c == null || !u.id.equals(State.str(c, "userId"))) throw new ApiError(404, "NotFound", "Check-in " + r.param(0) + " not found");
        String state = State.str(r.obj(), "state");
        c.addProperty("state", state == null ? "CHECKED_OUT" : state);
        c.addProperty("updated", State.now());
        if (r.param(0).equals(u.checkinId)) u.checkinId = null;
        return null;
    }
}
