// Stand-in for the jukebox service that the app's jukebox client (com.elnono.secretdj.api) calls:
// accounts (createuser, signin, userdetails), venues (placesnearby, venuedetails), the catalogue
// (musicdigest, musicselection), song requests (requestsong), play history (playhistory) and the
// songs' previews (previews/{file}, a short audio placeholder for each preview that the seed names).
// Signed calls carry sig = base64(HMAC-SHA1(key = password hash, data = base64-decoded token)),
// checked here the same way; a bad signature gets the current token back, as the client expects.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import server.StubServer.Req;

final class JukeboxRoutes {

    static final int COLLECTION_ID = 0x04000000;
    static final int JUKEBOX_ITEM = 0x08000000;
    static final int JUKEBOX_TEMPLATE_ID = 602;
    static final int SONG_ITEM = 0x02000000;
    static final int VENUE_ITEM = 0x01000000;

    /** A jukebox account. */
    static final class DjUser {
        final int id;
        final String screenName;
        final String passwordHash;
        final String firstName;
        final String lastName;
        String token;
        /** Every token a sign-in gave this account: each screen signs in on its own and keeps its token. */
        final List<String> tokens = new ArrayList<>();
        int requests;

        DjUser(int id, String screenName, String passwordHash, String firstName, String lastName) {
            this.id = id;
            this.screenName = screenName;
            this.passwordHash = passwordHash;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    /** Jukebox state, kept beside the server's State. */
    static final class Jukebox {
        final Map<String, DjUser> byScreenName = new LinkedHashMap<>();
        final Map<String, DjUser> byId = new HashMap<>();
        final List<JsonObject> requests = new ArrayList<>();
        int nextUser = 5001;
    }

    private JukeboxRoutes() {
    }

    static Jukebox of(State st) {
        return st.jukebox;
    }

    static void register(StubServer s) {
        s.on("GET", "createuser", JukeboxRoutes::createUser);
        s.on("GET", "signin", JukeboxRoutes::signIn);
        s.on("GET", "userdetails", r -> signed(r, JukeboxRoutes::userDetails));
        s.on("GET", "placesnearby", r -> signed(r, JukeboxRoutes::placesNearby));
        s.on("GET", "venuedetails", r -> signed(r, JukeboxRoutes::venueDetails));
        s.on("GET", "musicdigest", r -> signed(r, JukeboxRoutes::musicDigest));
        s.on("GET", "musicselection", r -> signed(r, JukeboxRoutes::musicSelection));
        s.on("GET", "requestsong", r -> signed(r, JukeboxRoutes::requestSong));
        s.on("GET", "playhistory", r -> signed(r, JukeboxRoutes::playHistory));
        s.on("GET", "previews/{}", JukeboxRoutes::preview);
    }

    interface SignedHandler {
        JsonObject handle(Req r, DjUser u);
    }

    private static JsonObject base(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", success);
        if (message != null) o.addProperty("Message", message);
        o.addProperty("ElapsedTime", "0.001");
        return o;
    }

    static String sig(String token, String passwordHash) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(passwordHash.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(Base64.getMimeDecoder().decode(token)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String newToken(State st) {
        byte[] b = new byte[16];
        st.random.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    /** Checks the caller's signature; a wrong one is answered with a new token to sign with. */
    private static Object signed(Req r, SignedHandler h) {
        Jukebox jb = of(r.state);
        DjUser u = jb.byId.get(r.query("user"));
        if (u == null) return base(false, "Unknown user");
        String sig = r.query("sig");
        if (u.token == null) u.tokens.add(u.token = newToken(r.state));
        boolean valid = false;
        for (String t : u.tokens) valid |= sig != null && sig.equals(sig(t, u.passwordHash));
        if (!valid) {
            // A sign-in leaves the tokens given before valid (the home's module and the jukebox
            // screen sign in at the same time); a signature of none of them gets the current token back.
            JsonObject res = base(false, "Invalid signature");
            res.addProperty("Token", u.token);
            return res;
        }
        JsonObject res = h.handle(r, u);
        res.addProperty("Token", u.token);
        return res;
    }

    private static Object createUser(Req r) {
        Jukebox jb = of(r.state);
        String screenName = r.query("screenname");
        String password = r.query("password");
        if (screenName == null || password == null) return base(false, "Screen name and password are required");
        if (jb.byScreenName.containsKey(screenName)) return base(false, "Screen name " + screenName + " is taken");
        DjUser u = new DjUser(jb.nextUser++, screenName, password, r.query("firstname"), r.query("lastname"));
        jb.byScreenName.put(screenName, u);
        jb.byId.put(Integer.toString(u.id), u);
        JsonObject res = base(true, null);
        res.addProperty("User", Integer.toString(u.id));
        res.add("Image", new JsonArray());
        return res;
    }

    private static Object signIn(Req r) {
        Jukebox jb = of(r.state);
        DjUser u = jb.byScreenName.get(r.query("screenname"));
        if (u == null || !u.passwordHash.equals(r.query("password"))) return base(false, "Invalid screen name or password");
        u.tokens.add(u.token = newToken(r.state));
        JsonObject res = base(true, null);
        res.addProperty("User", Integer.toString(u.id));
        res.addProperty("Token", u.token);
        return res;
    }

    // ---- sections ------------------------------------------------------------------------

    private static JsonObject section(String title, int itemTypeId, int template, JsonArray items, JsonObject custom) {
        JsonObject s = new JsonObject();
        s.addProperty("Title", title);
        JsonArray templates = new JsonArray();
        templates.add(template);
        s.add("Templates", templates);
        s.addProperty("ItemTypeId", itemTypeId);
        s.addProperty("Index", 0);
        s.add("Items", items);
        if (custom != null) s.add("Custom", custom);
        return s;
    }

    private static JsonObject item(int index, String text, JsonObject data) {
        JsonObject i = new JsonObject();
        i.addProperty("Index", index);
        i.addProperty("Text", text);
        i.add("Data", data);
        // The item's picture, under the image folder of its type (songs, jukeboxes, venues).
        int type = data.has("ItemTypeId") ? data.get("ItemTypeId").getAsInt() : 0;
        JsonObject image = new JsonObject();
        image.addProperty("Uri", data.has("SongId") ? data.get("SongId").getAsString() + ".jpg" : data.get("Id").getAsString() + ".jpg");
        image.addProperty("ItemTypeId", type == SONG_ITEM ? 2 : type == JUKEBOX_ITEM ? 134217728 : type == VENUE_ITEM ? 536870912 : 1073741824);
        i.add("Image", image);
        return i;
    }

    private static JsonObject response(JsonObject... sections) {
        JsonObject res = base(true, null);
        JsonArray list = new JsonArray();
        for (JsonObject s : sections) list.add(s);
        res.add("Sections", list);
        res.add("Actions", new JsonArray());
        return res;
    }

    private static JsonArray venues(State st) {
        return State.arr(st.seed.getAsJsonObject("jukebox"), "venues");
    }

    private static JsonArray songs(State st) {
        return State.arr(st.seed.getAsJsonObject("jukebox"), "songs");
    }

    private static JsonObject venue(State st, String id) {
        for (JsonElement v : venues(st)) if (State.str(v.getAsJsonObject(), "id").equals(id)) return v.getAsJsonObject();
        return null;
    }

    /** "lat%lng" as the client sends it; null when absent or unreadable. */
    private static double[] coords(String s) {
        if (s == null) return null;
        String[] p = s.split("%");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Integer distance(JsonObject venue, double[] c) {
        if (c == null) return null;
        return (int) OrderRoutes.distance(c[0], c[1], State.num(venue, "lat", 0), State.num(venue, "lng", 0));
    }

    private static JsonObject venueData(State st, JsonObject v, double[] c) {
        JsonObject d = new JsonObject();
        d.addProperty("Id", (int) State.num(v, "numericId", 0));
        d.addProperty("Venue", State.str(v, "id"));
        d.addProperty("VenueName", State.str(v, "name"));
        d.addProperty("VenueAddress", State.str(v, "address"));
        d.addProperty("Telephone", State.str(v, "telephone"));
        d.addProperty("Lat", State.num(v, "lat", 0));
        d.addProperty("Lng", State.num(v, "lng", 0));
        d.addProperty("ItemTypeId", VENUE_ITEM);
        Integer dist = distance(v, c);
        if (dist != null) {
            d.addProperty("Distance", dist);
            d.addProperty("CheckedIn", dist <= State.num(v, "radiusMetres", 500));
        }
        d.addProperty("TopupAllowed", false);
        return d;
    }

    private static JsonObject songData(JsonObject song) {
        JsonObject d = new JsonObject();
        d.addProperty("Id", (int) State.num(song, "numericId", 0));
        d.addProperty("SongId", State.str(song, "id"));
        d.addProperty("Title", State.str(song, "title"));
        d.addProperty("Artist", State.str(song, "artist"));
        d.addProperty("Preview", State.str(song, "preview"));
        d.addProperty("ItemTypeId", SONG_ITEM);
        return d;
    }

    private static JsonObject userDetails(Req r, DjUser u) {
        Jukebox jb = of(r.state);
        List<String> visited = new ArrayList<>();
        for (JsonObject q : jb.requests) {
            if (State.str(q, "userId").equals(Integer.toString(u.id)) && !visited.contains(State.str(q, "venue"))) visited.add(State.str(q, "venue"));
        }
        JsonObject custom = new JsonObject();
        custom.addProperty("SongRequests", u.requests);
        custom.addProperty("PlacesVisited", visited.size());
        custom.addProperty("Likes", 0);
        custom.addProperty("NumPeopleWhoLikeUser", 0);
        JsonObject data = new JsonObject();
        data.addProperty("Id", u.id);
        data.addProperty("Title", (u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName));
        data.addProperty("Description", u.screenName);
        JsonArray items = new JsonArray();
        items.add(item(0, u.screenName, data));
        return response(section("Profile", 0, 0, items, custom));
    }

    private static JsonObject placesNearby(Req r, DjUser u) {
        double[] c = coords(r.query("coords"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement v : venues(r.state)) list.add(venueData(r.state, v.getAsJsonObject(), c));
        if (c != null) list.sort((a, b) -> Integer.compare(a.get("Distance").getAsInt(), b.get("Distance").getAsInt()));
        JsonArray items = new JsonArray();
        for (int i = 0; i < list.size(); i++) items.add(item(i, State.str(list.get(i), "VenueName"), list.get(i)));
        return response(section("Places nearby", VENUE_ITEM, 0, items, null));
    }

    private static JsonObject venueDetails(Req r, DjUser u) {
        JsonObject v = venue(r.state, r.query("venue"));
        if (v == null) return base(false, "Unknown venue " + r.query("venue"));
        JsonArray items = new JsonArray();
        items.add(item(0, State.str(v, "name"), venueData(r.state, v, coords(r.query("coords")))));
        return response(section(State.str(v, "name"), VENUE_ITEM, 0, items, null));
    }

    private static String catalogueHash(State st, JsonObject v) {
        try {
            MessageDigest d = MessageDigest.getInstance("SHA-1");
            for (JsonElement s : songs(st)) {
                if (State.str(s.getAsJsonObject(), "venue").equals(State.str(v, "id"))) d.update(State.str(s.getAsJsonObject(), "id").getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : d.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The venue's jukeboxes (collections); empty when the caller's hash is current. */
    private static JsonObject musicDigest(Req r, DjUser u) {
        JsonObject v = venue(r.state, r.query("venue"));
        if (v == null) return base(false, "Unknown venue " + r.query("venue"));
        String hash = catalogueHash(r.state, v);
        JsonArray items = new JsonArray();
        if (!hash.equals(r.query("hash"))) {
            int i = 0;
            for (JsonElement j : State.arr(v, "jukeboxes")) {
                JsonObject jo = j.getAsJsonObject();
                JsonObject d = new JsonObject();
                d.addProperty("Id", (int) State.num(jo, "id", 0));
                d.addProperty("Title", State.str(jo, "title"));
                d.addProperty("ItemTypeId", JUKEBOX_ITEM);
                items.add(item(i++, State.str(jo, "title"), d));
            }
        }
        JsonObject custom = new JsonObject();
        custom.addProperty("Hash", hash);
        JsonObject res = response(section("Jukeboxes", COLLECTION_ID, JUKEBOX_TEMPLATE_ID, items, custom));
        res.addProperty("Hash", hash);
        return res;
    }

    /** The songs of one jukebox (item), paged by offset and numentries. */
    private static JsonObject musicSelection(Req r, DjUser u) {
        JsonObject v = venue(r.state, r.query("venue"));
        if (v == null) return base(false, "Unknown venue " + r.query("venue"));
        String jukebox = r.query("item");
        int offset = r.query("offset") == null ? 0 : Integer.parseInt(r.query("offset"));
        int count = r.query("numentries") == null ? 50 : Integer.parseInt(r.query("numentries"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement s : songs(r.state)) {
            JsonObject so = s.getAsJsonObject();
            if (!State.str(so, "venue").equals(State.str(v, "id"))) continue;
            if (jukebox != null && !jukebox.equals(String.valueOf((int) State.num(so, "jukebox", 0)))) continue;
            list.add(so);
        }
        JsonArray items = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + count); i++) items.add(item(i, State.str(list.get(i), "title"), songData(list.get(i))));
        JsonObject custom = new JsonObject();
        custom.addProperty("Offset", offset);
        custom.addProperty("Batch", items.size());
        custom.addProperty("Total", Integer.toString(list.size()));
        return response(section("Songs", SONG_ITEM, 0, items, custom));
    }

    /** Requests a song: it has to be in the venue's catalogue and the caller near the venue. */
    private static JsonObject requestSong(Req r, DjUser u) {
        Jukebox jb = of(r.state);
        JsonObject res = base(true, null);
        JsonObject v = venue(r.state, r.query("venue"));
        JsonObject song = null;
        for (JsonElement s : songs(r.state)) {
            if (State.str(s.getAsJsonObject(), "id").equals(r.query("songid"))) song = s.getAsJsonObject();
        }
        JsonObject answer = new JsonObject();
        Integer dist = v == null ? null : distance(v, coords(r.query("coords")));
        if (v == null) {
            answer.addProperty("ReturnCode", 2);
            answer.addProperty("Text", "Unknown venue");
        } else if (song == null || !State.str(song, "venue").equals(State.str(v, "id"))) {
            answer.addProperty("ReturnCode", 3);
            answer.addProperty("Text", "That song is not on this jukebox");
        } else if (dist == null || dist > State.num(v, "radiusMetres", 500)) {
            answer.addProperty("ReturnCode", 4);
            answer.addProperty("Text", "Check in at " + State.str(v, "name") + " to request songs");
        } else {
            for (JsonObject q : jb.requests) {
                if (State.str(q, "songId").equals(State.str(song, "id")) && State.str(q, "venue").equals(State.str(v, "id"))
                        && State.bool(q, "pending", true)) {
                    answer.addProperty("ReturnCode", 5);
                    answer.addProperty("Text", State.str(song, "title") + " is already in the queue");
                    res.add("Response", answer);
                    return res;
                }
            }
            JsonObject q = new JsonObject();
            q.addProperty("userId", Integer.toString(u.id));
            q.addProperty("venue", State.str(v, "id"));
            q.addProperty("songId", State.str(song, "id"));
            q.addProperty("pending", true);
            q.addProperty("requested", State.now());
            jb.requests.add(q);
            u.requests++;
            answer.addProperty("ReturnCode", 0);
            answer.addProperty("Text", State.str(song, "title") + " requested at " + State.str(v, "name"));
        }
        res.add("Response", answer);
        return res;
    }

    /** Recently played at the venue: requests newest first, then the venue's earlier plays. */
    private static JsonObject playHistory(Req r, DjUser u) {
        Jukebox jb = of(r.state);
        JsonObject v = venue(r.state, r.query("venue"));
        if (v == null) return base(false, "Unknown venue " + r.query("venue"));
        int limit = r.query("numentries") == null ? 20 : Integer.parseInt(r.query("numentries"));
        List<String> ids = new ArrayList<>();
        for (int i = jb.requests.size() - 1; i >= 0; i--) {
            JsonObject q = jb.requests.get(i);
            if (State.str(q, "venue").equals(State.str(v, "id"))) ids.add(State.str(q, "songId"));
        }
        for (JsonElement e : State.arr(v, "played")) ids.add(e.getAsString());
        JsonArray items = new JsonArray();
        for (String id : ids) {
            if (items.size() >= limit) break;
            for (JsonElement s : songs(r.state)) {
                if (State.str(s.getAsJsonObject(), "id").equals(id)) items.add(item(items.size(), State.str(s.getAsJsonObject(), "title"), songData(s.getAsJsonObject())));
            }
        }
        JsonArray venueItems = new JsonArray();
        venueItems.add(item(0, State.str(v, "name"), venueData(r.state, v, null)));
        return response(section("Recently Played", SONG_ITEM, 0, items, null), section("Venue", VENUE_ITEM, 0, venueItems, null));
    }

    /** A song's preview: the placeholder for a file that a seed song's preview address names, else a 404. */
    private static Object preview(Req r) {
        for (JsonElement s : songs(r.state)) {
            if (State.str(s.getAsJsonObject(), "preview").endsWith("/previews/" + r.param(0))) return new StubServer.Media(placeholderAudio(), "audio/wav");
        }
        throw new StubServer.ApiError(404, "NotFound", "No preview " + r.param(0));
    }

    /** Half a second of a quiet 440 Hz tone: 8-bit mono PCM at 8 kHz in a WAV file. */
    static byte[] placeholderAudio() {
        int rate = 8000;
        int samples = rate / 2;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) (128 + 32 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return b.array();
    }
}
