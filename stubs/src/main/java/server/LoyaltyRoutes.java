// Stand-in for the app's REST server: loyalty and wallet — awards, physical stamps with their
// nonces, loyalty balance, receipts (StampApi, UserApi.getAwards), vouchers (VoucherApi), causes
// and gifts (CausesApi, GiftApi), referrals (ReferalApi), payment cards (CardApi) and top-ups
// (TopupApi).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import server.State.UserRec;
import server.StubServer.ApiError;
import server.StubServer.Req;

final class LoyaltyRoutes {

    private LoyaltyRoutes() {
    }

    static void register(StubServer s) {
        s.on("GET", "awards", LoyaltyRoutes::awards);
        s.on("POST", "stamps/nonces", LoyaltyRoutes::stampNonce);
        s.on("POST", "stamps/imprints", LoyaltyRoutes::imprint);
        s.on("GET", "loyalty/balance", LoyaltyRoutes::balance);
        s.on("POST", "eventBus/consumers/notifications", LoyaltyRoutes::resendReceipt);
        s.on("POST", "vouchers/redemption", LoyaltyRoutes::redeemVoucher);
        s.on("GET", "causes", LoyaltyRoutes::causes);
        s.on("POST", "gifts", LoyaltyRoutes::gift);
        s.on("POST", "referals", LoyaltyRoutes::createReferal);
        s.on("PUT", "referals/{}", LoyaltyRoutes::claimReferal);
        s.on("POST", "cards", LoyaltyRoutes::cards);
        s.on("PUT", "cards/{}", LoyaltyRoutes::updateCard);
        s.on("DELETE", "cards/{}", LoyaltyRoutes::deleteCard);
        s.on("POST", "topups", LoyaltyRoutes::topup);
    }

    // ---- card tokens ---------------------------------------------------------------------

    /** Accepts the session tokens of the card SDK stand-in: {@code <base>/<path>/<payload>.<hex HMAC-SHA256 of payload>}. */
    static boolean validCardToken(String token) {
        if (token == null) return false;
        String last = token.substring(token.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        if (dot <= 0) return false;
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(CARD_SESSION_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte x : mac.doFinal(last.substring(0, dot).getBytes(java.nio.charset.StandardCharsets.US_ASCII))) hex.append(String.format("%02x", x));
            if (!java.security.MessageDigest.isEqual(hex.toString().getBytes(), last.substring(dot + 1).getBytes())) return false;
            String[] f = new String(java.util.Base64.getUrlDecoder().decode(last.substring(0, dot)), java.nio.charset.StandardCharsets.UTF_8).split("\\|", -1);
            return f.length == 8 && (f[0].equals("card") || f[0].equals("cvc"));
        } catch (Exception e) {
            return false;
        }
    }

    /** The fields of a valid card session token (kind, merchant, last four, month, year, brand, time, nonce). */
    static String[] cardSession(String token) {
        String last = token.substring(token.lastIndexOf('/') + 1);
        return new String(java.util.Base64.getUrlDecoder().decode(last.substring(0, last.lastIndexOf('.'))), java.nio.charset.StandardCharsets.UTF_8).split("\\|", -1);
    }

    static final String CARD_SESSION_KEY = "standin-card-sdk-session-signing-key-v1";

    // ---- awards --------------------------------------------------------------------------

    static JsonObject newAward(State st, UserRec u, String perkId) {
        JsonObject scheme = st.awardSchemes.get(perkId);
        if (scheme == null) throw new ApiError(404, "NotFound", "Award scheme " + perkId + " not found");
        JsonObject a = scheme.deepCopy();
        a.addProperty("_id", st.objectId());
        a.addProperty("userId", u.id);
        a.addProperty("tenantId", st.tenantId);
        JsonObject points = new JsonObject();
        points.addProperty("available", State.num(scheme, "startPoints", 0));
        points.addProperty("redemption", State.num(scheme, "redemption", 1));
        a.add("points", points);
        a.remove("startPoints");
        a.remove("redemption");
        u.awards.add(a);
        return a;
    }

    /** The awards every new account starts with (seed "startingAwards"). */
    static void giveStartingAwards(State st, UserRec u) {
        for (JsonElement e : State.arr(st.seed, "startingAwards")) newAward(st, u, e.getAsString());
    }

    static JsonObject award(UserRec u, String awardId) {
        for (JsonObject a : u.awards) if (awardId.equals(State.str(a, "_id"))) return a;
        return null;
    }

    private static JsonObject awardOfType(UserRec u, String templateType) {
        for (JsonObject a : u.awards) if (templateType.equals(State.str(a, "templateType"))) return a;
        return null;
    }

    static boolean isRedeemable(State st, JsonObject award) {
        JsonObject p = award.getAsJsonObject("points");
        return State.num(p, "available", 0) >= State.num(p, "redemption", 1);
    }

    static double discountOf(State st, JsonObject award, double cost) {
        if (!isRedeemable(st, award)) throw new ApiError(422, "E-ORD-0366", State.str(award, "title") + " can't be redeemed yet");
        JsonObject d = award.getAsJsonObject("discount");
        double v = State.num(d, "value", 0);
        return "PERCENT".equals(State.str(d, "type")) ? State.money(cost * v / 100.0) : v;
    }

    /** Uses an award up: points and stamp cards lose one redemption's worth, one-off awards go. */
    static void burn(State st, UserRec u, String awardId) {
        JsonObject a = award(u, awardId);
        if (a == null) return;
        JsonObject p = a.getAsJsonObject("points");
        if ("ONE_OFF".equals(State.str(a, "templateType"))) {
            u.awards.remove(a);
        } else {
            p.addProperty("available", State.num(p, "available", 0) - State.num(p, "redemption", 1));
        }
    }

    /** What a paid amount earns: points per currency unit and a stamp per purchase. */
    static void earn(State st, UserRec u, double paid) {
        if (paid <= 0) return;
        for (JsonObject a : u.awards) {
            JsonObject p = a.getAsJsonObject("points");
            double add = State.num(a, "pointsPerUnit", 0) * Math.floor(paid) + State.num(a, "stampsPerPurchase", 0);
            if (add > 0) p.addProperty("available", State.num(p, "available", 0) + add);
        }
    }

    private static Object awards(Req r) {
        State st = r.state;
        UserRec u = r.user();
        String locationId = r.query("locationId");
        // The home's awards carousel sends the user's id here: an id that is no location limits nothing.
        JsonArray out = new JsonArray();
        for (JsonObject a : u.awards) {
            JsonArray only = State.arr(a, "locationIds");
            if (locationId != null && only.size() > 0 && !only.contains(new com.google.gson.JsonPrimitive(locationId))) continue;
            out.add(view(st, a));
        }
        return OrderRoutes.items(out);
    }

    /** An award as the app reads it. */
    static JsonObject view(State st, JsonObject a) {
        JsonObject c = a.deepCopy();
        c.addProperty("isRedeemable", isRedeemable(st, a));
        // The app's award reads its template and points flat.
        JsonObject p = a.getAsJsonObject("points");
        c.addProperty("template", State.str(a, "templateType"));
        c.addProperty("availablePoints", (int) State.num(p, "available", 0));
        c.addProperty("currentPoints", (int) State.num(p, "available", 0));
        c.addProperty("redemption", (int) State.num(p, "redemption", 1));
        c.addProperty("redemptionRate", (int) State.num(a, "stampsPerCard", State.num(p, "redemption", 1)));
        return c;
    }

    // ---- physical stamps -----------------------------------------------------------------

    private static Object stampNonce(Req r) {
        State st = r.state;
        UserRec u = r.user();
        String nonce = st.objectId();
        st.stampNonces.put(nonce, u.id);
        String der = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(st.stampKeys.getPublic().getEncoded());
        JsonObject res = new JsonObject();
        res.addProperty("key", "-----BEGIN RSA PUBLIC KEY-----\n" + der + "\n-----END RSA PUBLIC KEY-----\n");
        res.addProperty("nonce", nonce);
        return res;
    }

    /** The stamp's touch points reduced to its sorted pairwise distances, scaled to the longest. */
    private static List<Double> shape(JsonArray points) {
        List<Double> d = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            for (int j = i + 1; j < points.size(); j++) {
                JsonArray a = points.get(i).getAsJsonArray();
                JsonArray b = points.get(j).getAsJsonArray();
                d.add(Math.hypot(a.get(0).getAsDouble() - b.get(0).getAsDouble(), a.get(1).getAsDouble() - b.get(1).getAsDouble()));
            }
        }
        Collections.sort(d);
        double max = d.isEmpty() ? 1 : d.get(d.size() - 1);
        List<Double> out = new ArrayList<>();
        for (double x : d) out.add(max == 0 ? 0 : x / max);
        return out;
    }

    private static Object imprint(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject b = r.obj();
        JsonObject payload;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, st.stampKeys.getPrivate());
            byte[] plain = c.doFinal(Base64.getMimeDecoder().decode(State.str(b, "impression")));
            payload = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new ApiError(422, "InvalidImpression", "The stamp impression can't be read");
        }
        String nonce = State.str(payload, "nonce");
        if (nonce == null || !u.id.equals(st.stampNonces.get(nonce))) throw new ApiError(422, "InvalidNonce", "The stamp nonce is unknown or used");
        List<Double> seen = shape(State.arr(payload, "coordinates"));
        JsonObject stamp = null;
        for (JsonElement e : State.arr(st.seed, "stamps")) {
            List<Double> known = shape(State.arr(e.getAsJsonObject(), "points"));
            if (known.size() != seen.size()) continue;
            boolean same = true;
            for (int i = 0; i < known.size(); i++) if (Math.abs(known.get(i) - seen.get(i)) > 0.08) same = false;
            if (same) stamp = e.getAsJsonObject();
        }
        if (stamp == null) throw new ApiError(422, "UnknownStamp", "The stamp is not recognised");
        JsonObject effect = b.getAsJsonObject("effect");
        String awardId = State.str(effect, "awardId");
        JsonObject award = awardId == null ? null : award(u, awardId);
        if (award == null) throw new ApiError(404, "NotFound", "Award " + awardId + " not found");
        JsonObject p = award.getAsJsonObject("points");
        String type = State.str(effect, "type");
        if (type != null && type.toUpperCase(Locale.ROOT).contains("BURN") || "REDEEM".equalsIgnoreCase(type)) {
            if (!isRedeemable(st, award)) throw new ApiError(422, "NotRedeemable", State.str(award, "title") + " can't be redeemed yet");
            burn(st, u, awardId);
        } else {
            int points = (int) State.num(effect, "points", 1);
            p.addProperty("available", State.num(p, "available", 0) + Math.max(1, points));
        }
        // Only a stamp that is taken uses the nonce up: the app keeps it for the next try after a refused one.
        st.stampNonces.remove(nonce);
        st.addAction(u, "STAMP", st.locations.get(State.str(stamp, "locationId")), null, State.str(award, "title"));
        JsonObject res = new JsonObject();
        res.add("result", view(st, award));
        return res;
    }

    private static Object balance(Req r) {
        UserRec u = r.user();
        if (u.loyaltyAccountClosed) throw new ApiError(404, "MemberNotFound", "No member account for user " + u.id);
        String id = r.query("balanceId");
        JsonObject a = null;
        for (JsonObject x : u.awards) if (id != null && (id.equals(State.str(x, "perkId")) || id.equals(State.str(x, "_id")))) a = x;
        if (a == null) throw new ApiError(404, "NotFound", "Balance " + id + " not found");
        JsonObject res = new JsonObject();
        res.addProperty("balanceId", id);
        res.addProperty("title", State.str(a, "title"));
        res.addProperty("balance", State.num(a.getAsJsonObject("points"), "available", 0));
        res.addProperty("redemption", State.num(a.getAsJsonObject("points"), "redemption", 0));
        return res;
    }

    private static Object resendReceipt(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject b = r.obj();
        JsonObject action = null;
        String email = null;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (v.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) email = v;
            for (JsonObject a : u.actions) if (v.equals(State.str(a, "_id"))) action = a;
        }
        if (action == null) throw new ApiError(404, "NotFound", "No such purchase to send a receipt for");
        if (email == null) throw new ApiError(422, "InvalidEmail", "The receipt can't be sent to " + State.str(b, "email"));
        JsonObject m = new JsonObject();
        m.addProperty("to", email);
        m.addProperty("purpose", "receipt");
        m.addProperty("actionId", State.str(action, "_id"));
        m.addProperty("sent", State.now());
        st.outbox.add(m);
        st.receipts.add(m);
        return null;
    }

    // ---- vouchers, causes, gifts, referrals ----------------------------------------------

    private static Object redeemVoucher(Req r) {
        State st = r.state;
        UserRec u = r.user();
        String code = State.str(r.obj(), "code");
        JsonObject v = code == null ? null : st.vouchers.get(code.trim().toUpperCase(Locale.ROOT));
        if (v == null) throw new ApiError(404, "NotFound", "Voucher " + code + " not found");
        String expires = State.str(v, "expires");
        if (expires != null && OrderRoutes.parseDate(expires).before(new Date())) throw new ApiError(422, "VoucherExpired", "Voucher " + code + " has expired");
        for (JsonObject x : st.redemptions) {
            if (State.str(v, "_id").equals(State.str(x, "voucherId")) && u.id.equals(State.str(x, "userId"))) {
                throw new ApiError(409, "VoucherAlreadyRedeemed", "Voucher " + code + " is already redeemed");
            }
        }
        newAward(st, u, State.str(v, "perkId"));
        JsonObject res = new JsonObject();
        res.addProperty("_id", st.objectId());
        res.addProperty("voucherId", State.str(v, "_id"));
        res.addProperty("userId", u.id);
        res.addProperty("tenantId", st.tenantId);
        res.addProperty("dateRedeemed", State.now());
        st.redemptions.add(res);
        return res;
    }

    private static Object causes(Req r) {
        String state = r.query("state");
        String title = r.query("title");
        JsonArray out = new JsonArray();
        for (JsonObject c : r.state.causes) {
            if (state != null && !state.equalsIgnoreCase(State.str(c, "state"))) continue;
            if (title != null && !State.str(c, "title").toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT))) continue;
            out.add(c.deepCopy());
        }
        JsonObject res = new JsonObject();
        res.add("causes", out);
        return res;
    }

    /** Gives points from the user's points award to a cause. */
    private static Object gift(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject b = r.obj();
        String causeId = State.str(b, "causeId");
        JsonObject cause = null;
        for (JsonObject c : st.causes) if (State.str(c, "_id").equals(causeId)) cause = c;
        if (cause == null) throw new ApiError(404, "NotFound", "Cause " + causeId + " not found");
        if (!"ACTIVE".equals(State.str(cause, "state"))) throw new ApiError(422, "CauseInactive", State.str(cause, "title") + " takes no gifts now");
        int points = (int) State.num(b, "pointsValue", 0);
        JsonObject a = awardOfType(u, "PSEUDO_CURRENCY");
        if (points <= 0 || a == null || State.num(a.getAsJsonObject("points"), "available", 0) < points) {
            throw new ApiError(422, "InsufficientPoints", "Not enough points to give " + points);
        }
        JsonObject p = a.getAsJsonObject("points");
        p.addProperty("available", State.num(p, "available", 0) - points);
        JsonObject g = new JsonObject();
        g.addProperty("_id", st.objectId());
        g.addProperty("causeId", causeId);
        g.addProperty("userId", u.id);
        g.addProperty("tenantId", st.tenantId);
        g.addProperty("pointsValue", points);
        g.addProperty("state", "COMPLETED");
        g.addProperty("created", State.now());
        g.addProperty("updated", State.now());
        st.gifts.add(g);
        st.addAction(u, "GIFT", null, null, "Gave " + points + " points to " + State.str(cause, "title"));
        return g;
    }

    private static Object createReferal(Req r) {
        State st = r.state;
        UserRec u = r.user();
        for (JsonObject ref : st.referrals.values()) {
            if (u.id.equals(State.str(ref, "refererId")) && OrderRoutes.parseDate(State.str(ref, "expires")).after(new Date())) return publicReferral(ref);
        }
        JsonObject ref = new JsonObject();
        int code;
        do {
            code = 100000 + st.random.nextInt(900000);
        } while (st.referrals.containsKey(Integer.toString(code)));
        Calendar exp = Calendar.getInstance();
        exp.add(Calendar.DAY_OF_MONTH, 30);
        ref.addProperty("_id", st.objectId());
        ref.addProperty("tenantId", st.tenantId);
        ref.addProperty("refererId", u.id);
        ref.addProperty("code", code);
        ref.addProperty("created", State.now());
        ref.addProperty("expires", State.iso(exp.getTime()));
        ref.addProperty("state", "PENDING");
        ref.add("claims", new JsonArray());
        st.referrals.put(Integer.toString(code), ref);
        return publicReferral(ref);
    }

    private static JsonObject publicReferral(JsonObject ref) {
        JsonObject c = ref.deepCopy();
        c.remove("claims");
        return c;
    }

    private static Object claimReferal(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject ref = st.referrals.get(r.param(0));
        if (ref == null) throw new ApiError(404, "NotFound", "Referral code " + r.param(0) + " not found");
        if (OrderRoutes.parseDate(State.str(ref, "expires")).before(new Date())) throw new ApiError(422, "ReferralExpired", "The referral code has expired");
        if (u.id.equals(State.str(ref, "refererId"))) throw new ApiError(422, "OwnReferral", "You can't use your own referral code");
        for (JsonElement e : ref.getAsJsonArray("claims")) {
            if (u.id.equals(State.str(e.getAsJsonObject(), "refereeId"))) throw new ApiError(409, "ReferralAlreadyClaimed", "The referral code is already used");
        }
        JsonObject referral = st.settings(null).getAsJsonObject("referral");
        JsonObject mine = awardOfType(u, "STAMP_CARD");
        UserRec referer = st.users.get(State.str(ref, "refererId"));
        JsonObject theirs = referer == null ? null : awardOfType(referer, "STAMP_CARD");
        addPoints(mine, State.num(referral, "stampsPerReferee", 0));
        addPoints(theirs, State.num(referral, "stampsPerReferer", 0));
        JsonObject claim = new JsonObject();
        claim.addProperty("_id", st.objectId());
        claim.addProperty("tenantId", st.tenantId);
        claim.addProperty("refererId", State.str(ref, "refererId"));
        claim.addProperty("refereeId", u.id);
        claim.add("code", ref.get("code"));
        claim.addProperty("created", State.now());
        claim.addProperty("expires", State.str(ref, "expires"));
        claim.addProperty("state", "CLAIMED");
        ref.getAsJsonArray("claims").add(claim);
        return claim;
    }

    static void addPoints(JsonObject award, double n) {
        if (award == null || n <= 0) return;
        JsonObject p = award.getAsJsonObject("points");
        p.addProperty("available", State.num(p, "available", 0) + n);
    }

    // ---- cards and top-ups ---------------------------------------------------------------

    private static final Pattern LAST4 = Pattern.compile("([0-9]{4})\\D*$");

    /** POST cards: a card to save (it carries a card token) or a request for a payment client token. */
    private static Object cards(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject b = r.obj();
        String token = State.str(b, "token");
        if (token == null && !b.has("userId") && !b.has("cardholderName")) {
            JsonObject res = new JsonObject();
            res.addProperty("clientToken", Base64.getEncoder().encodeToString((State.str(b, "provider") + ":" + st.objectId()).getBytes(StandardCharsets.UTF_8)));
            res.addProperty("provider", State.str(b, "provider"));
            return res;
        }
        if (!validCardToken(token)) throw new ApiError(422, "InvalidCardToken", "The card could not be verified");
        // A card form that hands on only the session token: the card processor knows the card behind it.
        String[] session = cardSession(token);
        int month = (int) State.num(b, "expiryMonth", session[0].equals("card") ? Integer.parseInt(session[3]) : 0);
        int year = (int) State.num(b, "expiryYear", session[0].equals("card") ? Integer.parseInt(session[4]) : 0);
        if (year > 0 && year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        if (month < 1 || month > 12 || year < now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && month < now.get(Calendar.MONTH) + 1)) {
            throw new ApiError(422, "CardExpired", "The card has expired or its expiry date is wrong");
        }
        String description = State.str(b, "description");
        Matcher m = LAST4.matcher(description == null ? session[2] : description);
        JsonObject card = new JsonObject();
        card.addProperty("_id", st.objectId());
        card.addProperty("userId", u.id);
        card.addProperty("provider", State.str(b, "provider"));
        card.addProperty("methodType", "CARD");
        card.addProperty("last4", m.find() ? m.group(1) : "0000");
        // The brand the card processor read from the number; else the description's first word.
        String brand = session[0].equals("card") && !session[5].isEmpty() ? session[5]
                : description != null && !description.trim().isEmpty() ? description.trim().split("\\s+")[0] : "CARD";
        card.addProperty("cardBrand", brand);
        card.addProperty("cardholderName", State.str(b, "cardholderName"));
        card.addProperty("expires", String.format("%02d/%02d", month, year % 100));
        card.addProperty("isExpired", false);
        card.addProperty("isDefault", u.cards.isEmpty());
        card.addProperty("autoTopUpEnabled", false);
        card.addProperty("created", State.now());
        u.cards.add(card);
        return card;
    }

    private static JsonObject card(UserRec u, String id) {
        for (JsonObject c : u.cards) if (id.equals(State.str(c, "_id"))) return c;
        throw new ApiError(404, "NotFound", "Card " + id + " not found");
    }

    /** PUT cards/{id}: the settings in the body (auto top-up) go onto the card. */
    private static Object updateCard(Req r) {
        UserRec u = r.user();
        JsonObject card = card(u, r.param(0));
        for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
            switch (e.getKey()) {
                case "_id": case "userId": case "last4": case "cardBrand": case "expires": case "provider": case "methodType":
                    break;
                default:
                    card.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return null;
    }

    private static Object deleteCard(Req r) {
        UserRec u = r.user();
        JsonObject card = card(u, r.param(0));
        u.cards.remove(card);
        if (!u.cards.isEmpty() && State.bool(card, "isDefault", false)) u.cards.get(0).addProperty("isDefault", true);
        return null;
    }

    /** Adds to the prepaid balance, charged to the default card. */
    private static Object topup(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject b = r.obj();
        int value = (int) State.num(b, "value", 0);
        if (value <= 0) throw new ApiError(422, "InvalidAmount", "The top-up amount must be positive");
        if (u.cards.isEmpty()) throw new ApiError(422, "E-ORD-0085", "A payment card is needed to top up");
        double balance = State.money(State.num(u.profile, "balance", 0) + value);
        u.profile.addProperty("balance", balance);
        JsonObject t = new JsonObject();
        t.addProperty("_id", st.objectId());
        t.addProperty("tenantId", st.tenantId);
        t.addProperty("userId", u.id);
        t.addProperty("userFullName", State.str(u.profile, "fullName"));
        t.addProperty("value", value);
        JsonArray payments = new JsonArray();
        JsonObject p = new JsonObject();
        p.addProperty("type", "CARD_ON_FILE");
        p.addProperty("cardId", State.str(u.cards.get(0), "_id"));
        p.addProperty("amount", value);
        payments.add(p);
        t.add("payments", payments);
        t.addProperty("loyaltyBurned", 0);
        t.addProperty("loyaltyEarned", 0);
        t.addProperty("date", State.now());
        t.addProperty("created", State.now());
        t.addProperty("updated", State.now());
        t.addProperty("state", "COMPLETED");
        t.addProperty("shortCode", st.digits(6));
        st.topups.add(t);
        st.addAction(u, "TOPUP", null, null, "Topped up " + value);
        return t;
    }
}
