// Stand-in for the app's REST server: tenant content and ordering — app layouts, modules,
// localization, versions, settings (AppLayoutApi, VersionApi, LocationSettingsApi), locations
// (LocationApi), menus (MenuApi), time slots (TimeSlotApi), baskets, orders, tabs, bills,
// operations and gift card balances (OrderApi). Prices and totals are computed from the menu.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import server.State.UserRec;
import server.StubServer.ApiError;
import server.StubServer.Req;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(StubServer s) {
        s.on("GET", "applayouts", r -> layouts(r, null));
        s.on("GET", "applayouts/active", r -> layouts(r, State.str(r.state.tenant, "activeLayoutId")));
        s.on("GET", "applayouts/{}", r -> layouts(r, r.param(0)));
        s.on("GET", "appmodules/{}", OrderRoutes::module);
        s.on("GET", "apps/localization", r -> tenantPart(r, "localization"));
        s.on("GET", "apps/versions", r -> r.state.tenant.getAsJsonObject("versions"));
        s.on("GET", "locations/common/settings", r -> {
            checkTenant(r);
            return r.state.settings(null);
        });
        s.on("GET", "locations/{}/settings", r -> {
            checkTenant(r);
            return r.state.settings(r.param(0));
        });
        s.on("GET", "locations/taggroups", r -> items(r.state.seed.getAsJsonArray("tagGroups")));
        s.on("GET", "locations", OrderRoutes::locations);
        s.on("GET", "locations/{}", r -> publicLocation(r.state.location(r.param(0)), null));
        s.on("GET", "menu", OrderRoutes::menu);
        s.on("GET", "timeslots", OrderRoutes::timeSlots);
        s.on("POST", "baskets", OrderRoutes::basket);
        s.on("POST", "orders", OrderRoutes::createOrder);
        s.on("GET", "orders", OrderRoutes::listOrders);
        s.on("POST", "orders/users", OrderRoutes::joinOrder);
        s.on("GET", "orders/{}", r -> viewOrder(r.state, order(r, r.param(0), r.user())));
        s.on("PUT", "orders/{}", OrderRoutes::payOrUpdate);
        s.on("POST", "orders/{}/checkout", OrderRoutes::checkout);
        s.on("PUT", "orders/{}/users/claims", OrderRoutes::claim);
        s.on("DELETE", "orders/{}/users", OrderRoutes::leave);
        s.on("POST", "orders/{}/items", OrderRoutes::addItems);
        s.on("GET", "operations/{}", r -> {
            JsonObject op = r.state.operations.get(r.param(0));
            if (op == null) throw new ApiError(404, "NotFound", "Operation " + r.param(0) + " not found");
            return op;
        });
        s.on("GET", "giftcards/{}", OrderRoutes::giftCard);
        s.on("POST", "Torbetix/devicedata", OrderRoutes::deviceData);
    }

    // ---- content -------------------------------------------------------------------------

    private static void checkTenant(Req r) {
        String t = r.query("tenantId");
        if (t != null && !t.equals(r.state.tenantId)) throw new ApiError(404, "NotFound", "Tenant " + t + " not found");
    }

    private static Object tenantPart(Req r, String name) {
        checkTenant(r);
        return r.state.tenant.get(name);
    }

    private static Object layouts(Req r, String id) {
        checkTenant(r);
        JsonArray all = State.arr(r.state.tenant, "layouts");
        if (id == null) return all;
        for (JsonElement e : all) if (id.equals(State.str(e.getAsJsonObject(), "id"))) return e;
        throw new ApiError(404, "NotFound", "App layout " + id + " not found");
    }

    private static Object module(Req r) {
        checkTenant(r);
        String locationId = r.query("locationId");
        if (locationId != null) r.state.location(locationId);
        for (JsonElement e : State.arr(r.state.tenant, "modules")) {
            JsonObject m = e.getAsJsonObject();
            if (r.param(0).equals(State.str(m, "id"))) {
                JsonObject copy = m.deepCopy();
                // Location modules list the locations that offer what the module's items do.
                if ("LOCATIONS".equals(State.str(copy, "type")) && locationId != null) {
                    for (JsonElement it : State.arr(copy, "items")) {
                        JsonObject props = it.getAsJsonObject().getAsJsonObject("properties");
                        if (props != null && State.bool(props, "useCheckinLocation", false)) props.addProperty("locationId", locationId);
                    }
                }
                return copy;
            }
        }
        throw new ApiError(404, "NotFound", "Module " + r.param(0) + " not found");
    }

    static JsonObject items(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("items", list == null ? new JsonArray() : list);
        return o;
    }

    // ---- locations -----------------------------------------------------------------------

    static JsonObject publicLocation(JsonObject l, Double distance) {
        JsonObject c = l.deepCopy();
        for (String internal : new String[]{"settings", "menuId", "unavailableProducts", "slotCapacity", "tags"}) c.remove(internal);
        if (distance != null) c.addProperty("distance", distance);
        return c;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static Object locations(Req r) {
        State st = r.state;
        String search = r.query("search");
        List<String> services = r.query("services") == null ? new ArrayList<>() : Arrays.asList(r.query("services").split(","));
        List<String> tags = r.query("tags") == null ? new ArrayList<>() : Arrays.asList(r.query("tags").split(","));
        boolean favourites = "true".equals(r.query("favourites"));
        List<String> favs = new ArrayList<>();
        if (favourites) {
            UserRec u = r.user();
            for (JsonElement e : State.arr(u.profile, "favouriteLocations")) favs.add(e.getAsString());
        }
        Double lat = r.query("lat") == null ? null : Double.valueOf(r.query("lat"));
        Double lng = r.query("long") == null ? (r.query("lng") == null ? null : Double.valueOf(r.query("lng"))) : Double.valueOf(r.query("long"));
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> dist = new HashMap<>();
        for (JsonObject l : st.locations.values()) {
            if (favourites && !favs.contains(State.str(l, "_id"))) continue;
            if (search != null) {
                String text = (State.str(l, "title") + " " + State.str(l.getAsJsonObject("address"), "fullAddress")).toLowerCase(Locale.ROOT);
                if (!text.contains(search.toLowerCase(Locale.ROOT))) continue;
            }
            boolean ok = true;
            JsonObject sv = l.getAsJsonObject("services");
            for (String s : services) if (!s.isEmpty() && !State.bool(sv, s.trim(), false)) ok = false;
            List<String> own = new ArrayList<>();
            for (JsonElement t : State.arr(l, "tags")) own.add(t.getAsString());
            // A tag is "group/tag" (a match-all group sends one per tag) or "group/(a|b)" (any of the group's ticked tags).
            for (String t : tags) {
                if (t.isEmpty()) continue;
                String ids = t.trim().substring(t.trim().indexOf('/') + 1).replace("(", "").replace(")", "");
                if (Arrays.stream(ids.split("\\|")).noneMatch(own::contains)) ok = false;
            }
            if (!ok) continue;
            if (lat != null && lng != null) {
                JsonArray geo = l.getAsJsonArray("geo");
                dist.put(l, distance(lat, lng, geo.get(1).getAsDouble(), geo.get(0).getAsDouble()));
            }
            found.add(l);
        }
        if (lat != null && lng != null) found.sort((a, b) -> Double.compare(dist.get(a), dist.get(b)));
        int limit = r.query("limit") == null ? 50 : Integer.parseInt(r.query("limit"));
        int from = 0;
        if (r.query("startKey") != null) {
            for (int i = 0; i < found.size(); i++) if (State.str(found.get(i), "_id").equals(r.query("startKey"))) from = i;
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + limit); i++) out.add(publicLocation(found.get(i), dist.get(found.get(i))));
        JsonObject page = new JsonObject();
        page.addProperty("limit", limit);
        page.addProperty("startKey", r.query("startKey"));
        page.addProperty("nextKey", from + limit < found.size() ? State.str(found.get(from + limit), "_id") : null);
        page.addProperty("count", found.size());
        JsonObject res = items(out);
        res.add("page", page);
        return res;
    }

    // ---- menu ----------------------------------------------------------------------------

    /** Location service flag (Services JSON names) that a scenario needs. */
    static String serviceOf(String scenario) {
        if (scenario == null) return null;
        switch (scenario) {
            case "PREORDER": return "pre_order";
            case "ORDER_TO_TABLE": return "order_to_table";
            case "TABLE": return "pay_at_table";
            case "TAB": return "tab";
            default: return null;
        }
    }

    static JsonObject menuOf(State st, String locationId, String scenario) {
        JsonObject loc = st.location(locationId);
        String service = serviceOf(scenario);
        JsonObject menu = st.menus.get(State.str(loc, "menuId"));
        if (menu == null || (service != null && !State.bool(loc.getAsJsonObject("services"), service, false))) {
            throw new ApiError(404, "E-MEN-0208", "No active menu found for " + State.str(loc, "title"));
        }
        JsonObject m = menu.deepCopy();
        List<String> off = new ArrayList<>();
        for (JsonElement e : State.arr(loc, "unavailableProducts")) off.add(e.getAsString());
        for (JsonElement c : State.arr(m, "categories")) {
            for (JsonElement p : State.arr(c.getAsJsonObject(), "products")) {
                JsonObject po = p.getAsJsonObject();
                if (off.contains(State.str(po, "id"))) po.addProperty("isAvailable", false);
            }
        }
        return m;
    }

    private static Object menu(Req r) {
        checkTenant(r);
        String locationId = r.query("locationId");
        if (locationId == null) locationId = r.state.locations.keySet().iterator().next();
        return menuOf(r.state, locationId, r.query("scenario"));
    }

    // ---- time slots ----------------------------------------------------------------------

    static Date parseDate(String s) {
        if (s == null) return new Date();
        for (String f : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat p = new SimpleDateFormat(f, Locale.US);
                p.setTimeZone(TimeZone.getTimeZone("UTC"));
                return p.parse(s);
            } catch (ParseException ignored) {
                // next format
            }
        }
        throw new ApiError(400, "BadRequest", "Unreadable date " + s);
    }

    /** A date in a query, only as the app's converter writes it (JsonConverterFactory: its Gson's date format). */
    static Date parseQueryDate(String s) {
        if (s == null) return new Date();
        SimpleDateFormat p = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        p.setLenient(false);
        java.text.ParsePosition at = new java.text.ParsePosition(0);
        Date d = p.parse(s, at);
        if (d == null || at.getIndex() != s.length()) throw new ApiError(400, "BadRequest", "Unreadable date " + s);
        return d;
    }

    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    /** Slots of the location's opening hours on the day, 15 minutes each, available while not full and not too soon. */
    static JsonArray slots(State st, String locationId, Date day) {
        return slots(st, locationId, day, false);
    }

    /** As slots; for an order being placed, a slot listed as available stays so until it starts. */
    static JsonArray slots(State st, String locationId, Date day, boolean placing) {
        JsonObject loc = st.location(locationId);
        TimeZone zone = TimeZone.getTimeZone(State.str(st.tenant, "timeZone"));
        Calendar cal = Calendar.getInstance(zone);
        cal.setTime(day);
        String hours = State.str(loc.getAsJsonObject("openingHours"), DAYS[cal.get(Calendar.DAY_OF_WEEK) - 1]);
        JsonArray out = new JsonArray();
        if (hours == null || !hours.contains("-")) return out;
        String[] range = hours.split("-");
        int open = minutes(range[0]);
        int close = minutes(range[1]);
        JsonObject pre = st.settings(locationId).getAsJsonObject("preOrder");
        long earliest = System.currentTimeMillis() + (placing ? 0 : (long) State.num(pre, "readyPeriodStart", 15) * 60000L);
        int capacity = (int) State.num(loc, "slotCapacity", 5);
        for (int m = open; m + 15 <= close; m += 15) {
            cal.set(Calendar.HOUR_OF_DAY, m / 60);
            cal.set(Calendar.MINUTE, m % 60);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            Date start = cal.getTime();
            Date end = new Date(start.getTime() + 15 * 60000L);
            int taken = 0;
            for (JsonObject o : st.orders.values()) {
                JsonObject ts = o.getAsJsonObject("timeSlot");
                if (ts != null && locationId.equals(State.str(o, "locationId")) && State.iso(start).equals(State.str(ts, "start"))) taken++;
            }
            JsonObject slot = new JsonObject();
            slot.addProperty("start", State.iso(start));
            slot.addProperty("end", State.iso(end));
            slot.addProperty("available", start.getTime() >= earliest && taken < capacity);
            out.add(slot);
        }
        return out;
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.trim().split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1].replaceAll("[^0-9]", ""));
    }

    private static Object timeSlots(Req r) {
        checkTenant(r);
        String locationId = r.query("locationId");
        if (locationId == null) throw new ApiError(400, "BadRequest", "locationId is required");
        // The day asked for and the next one, so slots can be picked late in the evening too.
        Date day = parseQueryDate(r.query("date"));
        JsonArray out = slots(r.state, locationId, day);
        out.addAll(slots(r.state, locationId, new Date(day.getTime() + 24 * 3600000L)));
        return items(out);
    }

    // ---- pricing -------------------------------------------------------------------------

    /** Prices the requested items from the location's menu; the items come back as the order holds them. */
    static JsonArray priceItems(State st, JsonObject menu, JsonArray requested) {
        JsonArray out = new JsonArray();
        for (JsonElement e : requested) {
            JsonObject in = e.getAsJsonObject();
            String productId = State.str(in, "productId");
            JsonObject product = null;
            JsonObject category = null;
            for (JsonElement c : State.arr(menu, "categories")) {
                for (JsonElement p : State.arr(c.getAsJsonObject(), "products")) {
                    if (State.str(p.getAsJsonObject(), "id").equals(productId)
                            && (State.str(in, "categoryId") == null || State.str(in, "categoryId").equals(State.str(c.getAsJsonObject(), "id")) || category == null)) {
                        product = p.getAsJsonObject();
                        category = c.getAsJsonObject();
                    }
                }
            }
            if (product == null || !State.bool(product, "isAvailable", true)) {
                throw new ApiError(422, "E-ORD-0366", "Product " + productId + " is not available");
            }
            int quantity = (int) State.num(in, "quantity", 1);
            if (quantity < 1) throw new ApiError(422, "InvalidQuantity", "Quantity must be at least 1");
            JsonObject item = new JsonObject();
            item.addProperty("id", st.nextId());
            item.addProperty("categoryId", State.str(category, "id"));
            item.addProperty("categoryName", State.str(category, "title"));
            item.addProperty("productId", productId);
            item.addProperty("productName", State.str(product, "title"));
            item.addProperty("cost", State.num(product, "price", 0));
            item.addProperty("quantity", quantity);
            item.addProperty("referenceId", State.str(in, "referenceId"));
            item.addProperty("parentReferenceId", State.str(in, "parentReferenceId"));
            item.addProperty("note", State.str(in, "note"));
            item.add("claimedBy", new JsonArray());
            List<String> allowed = new ArrayList<>();
            for (JsonElement m : State.arr(product, "modifiers")) allowed.add(m.getAsString());
            JsonArray mods = new JsonArray();
            for (JsonElement me : State.arr(in, "modifiers")) {
                JsonObject mi = me.getAsJsonObject();
                String modId = State.str(mi, "id");
                JsonObject modifier = null;
                for (JsonElement cm : State.arr(category, "modifiers")) {
                    if (State.str(cm.getAsJsonObject(), "id").equals(modId)) modifier = cm.getAsJsonObject();
                }
                if (modifier == null || !allowed.contains(modId)) {
                    throw new ApiError(422, "E-ORD-0366", "Modifier " + modId + " does not belong to " + State.str(product, "title"));
                }
                JsonArray opts = new JsonArray();
                int count = 0;
                for (JsonElement oe : State.arr(mi, "options")) {
                    JsonObject oi = oe.getAsJsonObject();
                    JsonObject option = null;
                    for (String list : new String[]{"options", "products"}) {
                        for (JsonElement x : State.arr(modifier, list)) {
                            if (State.str(x.getAsJsonObject(), "id").equals(State.str(oi, "id"))) option = x.getAsJsonObject();
                        }
                    }
                    if (option == null) throw new ApiError(422, "E-ORD-0366", "Option " + State.str(oi, "id") + " is not on " + State.str(modifier, "title"));
                    int q = (int) State.num(oi, "quantity", 1);
                    count += q;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", State.str(option, "id"));
                    o.addProperty("name", State.str(option, "title"));
                    o.addProperty("cost", State.num(option, "price", 0));
                    o.addProperty("quantity", q);
                    opts.add(o);
                }
                int min = (int) State.num(modifier, "minSelect", 0);
                int max = (int) State.num(modifier, "maxSelect", 0);
                if (count < min || (max > 0 && count > max)) {
                    throw new ApiError(422, "E-ORD-0366", State.str(modifier, "title") + ": choose between " + min + " and " + max);
                }
                JsonObject mo = new JsonObject();
                mo.addProperty("id", modId);
                mo.addProperty("name", State.str(modifier, "title"));
                mo.add("options", opts);
                mods.add(mo);
            }
            for (JsonElement cm : State.arr(category, "modifiers")) {
                JsonObject m = cm.getAsJsonObject();
                boolean chosen = false;
                for (JsonElement x : mods) if (State.str(x.getAsJsonObject(), "id").equals(State.str(m, "id"))) chosen = true;
                if (!chosen && allowed.contains(State.str(m, "id")) && State.num(m, "minSelect", 0) > 0) {
                    throw new ApiError(422, "E-ORD-0366", State.str(m, "title") + " must be chosen for " + State.str(product, "title"));
                }
            }
            item.add("modifiers", mods);
            out.add(item);
        }
        return out;
    }

    static double lineTotal(JsonObject item) {
        double unit = State.num(item, "cost", 0);
        for (JsonElement m : State.arr(item, "modifiers")) {
            for (JsonElement o : State.arr(m.getAsJsonObject(), "options")) {
                unit += State.num(o.getAsJsonObject(), "cost", 0) * State.num(o.getAsJsonObject(), "quantity", 1);
            }
        }
        return unit * State.num(item, "quantity", 1);
    }

    /** Turns requested adjustments (tips, awards) into order adjustments for the user. */
    static JsonArray adjustments(State st, UserRec u, JsonArray requested, double cost) {
        JsonArray out = new JsonArray();
        double discounted = 0;
        for (JsonElement e : requested) {
            JsonObject a = e.getAsJsonObject();
            JsonObject adj = new JsonObject();
            adj.addProperty("id", st.nextId());
            adj.addProperty("userId", u == null ? null : u.id);
            adj.addProperty("quantity", (int) State.num(a, "quantity", 1));
            adj.addProperty("deleted", false);
            adj.addProperty("isAllocation", false);
            String awardId = State.str(a, "awardId");
            if (awardId != null) {
                JsonObject award = u == null ? null : LoyaltyRoutes.award(u, awardId);
                if (award == null) throw new ApiError(422, "E-ORD-0366", "Award " + awardId + " can't be used");
                double value = Math.min(LoyaltyRoutes.discountOf(st, award, cost - discounted), cost - discounted);
                discounted += value;
                adj.addProperty("awardId", awardId);
                adj.addProperty("type", "DISCOUNT");
                adj.addProperty("description", State.str(award, "title"));
                adj.addProperty("value", State.money(-value));
            } else if ("TIP".equals(State.str(a, "type"))) {
                double tip = State.num(a, "value", 0);
                if (tip < 0) throw new ApiError(422, "InvalidTip", "A tip can't be negative");
                adj.addProperty("type", "TIP");
                adj.addProperty("description", "Tip");
                adj.addProperty("value", State.money(tip));
            } else {
                continue;
            }
            out.add(adj);
        }
        return out;
    }

    /** Recomputes the order's totals from its items, adjustments and payments. */
    static void total(State st, JsonObject order) {
        double cost = 0;
        for (JsonElement i : State.arr(order, "items")) {
            if (!State.bool(i.getAsJsonObject(), "deleted", false)) cost += lineTotal(i.getAsJsonObject());
        }
        double discounts = 0;
        double tips = 0;
        for (JsonElement a : State.arr(order, "adjustments")) {
            JsonObject ao = a.getAsJsonObject();
            if (State.bool(ao, "deleted", false) || "CHARGE".equals(State.str(ao, "type"))) continue;
            if ("TIP".equals(State.str(ao, "type"))) tips += State.num(ao, "value", 0);
            else discounts += -State.num(ao, "value", 0);
        }
        JsonObject loc = st.location(State.str(order, "locationId"));
        double chargeRate = "PREORDER".equals(State.str(order, "scenario")) ? 0 : State.num(loc, "serviceChargeRate", 0);
        double charges = State.money((cost - discounts) * chargeRate);
        // The service charge is also one of the order's adjustments (a CHARGE line of its value), as the app lists them.
        JsonArray adjustments = new JsonArray();
        for (JsonElement a : State.arr(order, "adjustments")) {
            if (!"CHARGE".equals(State.str(a.getAsJsonObject(), "type"))) adjustments.add(a);
        }
        if (charges > 0) {
            JsonObject charge = new JsonObject();
            charge.addProperty("id", "service-charge");
            charge.addProperty("type", "CHARGE");
            charge.addProperty("description", "Service charge " + java.math.BigDecimal.valueOf(chargeRate * 100).stripTrailingZeros().toPlainString() + "%");
            charge.addProperty("quantity", 1);
            charge.addProperty("value", charges);
            charge.addProperty("deleted", false);
            charge.addProperty("isAllocation", false);
            adjustments.add(charge);
        }
        order.add("adjustments", adjustments);
        double paid = 0;
        for (JsonElement p : State.arr(order, "payments")) {
            if (!State.bool(p.getAsJsonObject(), "deleted", false)) paid += State.num(p.getAsJsonObject(), "amount", 0);
        }
        double rate = State.num(st.tenant, "taxRate", 0);
        double net = cost - discounts + charges;
        JsonArray taxes = new JsonArray();
        JsonObject tax = new JsonObject();
        tax.addProperty("name", State.str(st.settings(null).getAsJsonObject("region"), "taxLabel"));
        tax.addProperty("amount", State.money(net - net / (1 + rate)));
        tax.addProperty("inclusive", true);
        taxes.add(tax);
        double total = State.money(net + tips);
        JsonObject t = new JsonObject();
        t.addProperty("cost", State.money(cost));
        t.addProperty("discounts", State.money(discounts));
        t.addProperty("charges", charges);
        t.addProperty("tips", State.money(tips));
        t.add("taxes", taxes);
        t.addProperty("total", total);
        t.addProperty("payments", State.money(paid));
        t.addProperty("balance", State.money(total - paid));
        t.addProperty("splittableTotal", State.money(total - paid));
        order.add("total", t);
    }

    static double balance(JsonObject order) {
        return State.num(order.getAsJsonObject("total"), "balance", 0);
    }

    private static JsonArray availableAdjustments(State st, UserRec u) {
        JsonArray out = new JsonArray();
        if (u == null) return out;
        for (JsonObject award : u.awards) {
            if (!LoyaltyRoutes.isRedeemable(st, award)) continue;
            JsonObject a = new JsonObject();
            a.addProperty("awardId", State.str(award, "_id"));
            a.addProperty("type", "DISCOUNT");
            a.addProperty("description", State.str(award, "title"));
            a.addProperty("quantity", 1);
            out.add(a);
        }
        return out;
    }

    /** POST baskets: the order that the items would make, priced, with no state kept. */
    private static Object basket(Req r) {
        State st = r.state;
        checkTenant(r);
        UserRec u = st.sessionUser(r.header("Authorization"));
        JsonObject b = r.obj();
        String locationId = r.query("locationId");
        String scenario = State.str(b, "scenario");
        JsonObject menu = menuOf(st, locationId, scenario);
        JsonObject order = new JsonObject();
        order.addProperty("locationId", locationId);
        order.addProperty("scenario", scenario);
        order.addProperty("deliveryLocation", State.str(b, "deliveryLocation"));
        order.addProperty("isOpen", false);
        order.add("items", priceItems(st, menu, State.arr(b, "items")));
        if (b.has("timeSlot")) order.add("timeSlot", b.get("timeSlot"));
        double cost = 0;
        for (JsonElement i : order.getAsJsonArray("items")) cost += lineTotal(i.getAsJsonObject());
        order.add("adjustments", adjustments(st, u, State.arr(b, "adjustments"), cost));
        order.add("payments", new JsonArray());
        order.add("availableAdjustments", availableAdjustments(st, u));
        total(st, order);
        return order;
    }

    // ---- orders --------------------------------------------------------------------------

    static JsonObject order(Req r, String id, UserRec u) {
        JsonObject o = r.state.orders.get(id);
        if (o == null || !isMember(o, u)) throw new ApiError(404, "E-ORD-0317", "Order " + id + " not found");
        return o;
    }

    static boolean isMember(JsonObject order, UserRec u) {
        for (JsonElement e : State.arr(order, "users")) {
            if (u.id.equals(State.str(e.getAsJsonObject(), "userId"))) return true;
        }
        return false;
    }

    static JsonObject viewOrder(State st, JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("tabCardUserId");
        v.remove("closingUserId");
        // The app reads an item's claims as "isClaimedBy".
        for (JsonElement e : State.arr(v, "items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("claimedBy")) item.add("isClaimedBy", item.get("claimedBy").deepCopy());
        }
        return v;
    }

    private static JsonObject orderUser(State st, UserRec u, JsonObject order, boolean primary) {
        JsonObject ou = new JsonObject();
        // Keyed by the user: items' claimedBy and payments' userId name the same id.
        ou.addProperty("id", u.id);
        ou.addProperty("userId", u.id);
        ou.addProperty("orderId", Integer.parseInt(State.str(order, "id")));
        ou.addProperty("isPrimary", primary);
        ou.addProperty("hasLeft", false);
        ou.addProperty("firstName", State.str(u.profile, "firstName"));
        ou.addProperty("lastName", State.str(u.profile, "lastName"));
        ou.add("claimedItemIds", new JsonArray());
        return ou;
    }

    /** An operation that has finished, as OperationResult; error null means DONE. */
    static JsonObject operation(State st, String nonce, String resultId, ApiError error) {
        String id = st.objectId();
        JsonObject op = new JsonObject();
        op.addProperty("id", id);
        op.addProperty("href", "/operations/" + id);
        op.addProperty("createdAt", State.now());
        op.addProperty("updatedAt", State.now());
        op.addProperty("etaMs", 0);
        if (error == null) {
            op.addProperty("status", "DONE");
            op.addProperty("resultId", resultId);
            op.addProperty("resultHref", "/orders/" + resultId);
            op.addProperty("isRetryable", false);
        } else {
            op.addProperty("status", "ERROR");
            op.addProperty("errorCode", error.code);
            op.addProperty("errorMessage", error.getMessage());
            if (error.data != null) op.add("errorData", error.data);
            op.addProperty("isRetryable", error.status >= 500 || error.status == 402);
        }
        st.operations.put(id, op);
        if (nonce != null) st.requestNonces.put(nonce, id);
        return op;
    }

    /** The operation already made for this request nonce, if the call is a repeat. */
    private static JsonObject repeat(Req r) {
        String nonce = r.header("x-pepper-req-nonce");
        String opId = nonce == null ? null : r.state.requestNonces.get(nonce);
        return opId == null ? null : r.state.operations.get(opId);
    }

    /** Runs the body of a state-changing order call as an operation. */
    private static Object asOperation(Req r, java.util.function.Supplier<String> work) {
        JsonObject done = repeat(r);
        if (done != null) return done;
        String nonce = r.header("x-pepper-req-nonce");
        try {
            return operation(r.state, nonce, work.get(), null);
        } catch (ApiError e) {
            if (e.status == 402 || e.code.startsWith("E-ORD-0298") || e.code.equals("E-ORD-0085")) return operation(r.state, nonce, null, e);
            throw e;
        }
    }

    private static Object createOrder(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject b = r.obj();
        return asOperation(r, () -> {
            String scenario = State.str(b, "scenario");
            JsonObject loc = st.location(State.str(b, "locationId"));
            String service = serviceOf(scenario);
            if (service != null && !State.bool(loc.getAsJsonObject("services"), service, false)) {
                throw new ApiError(422, "ScenarioNotAvailable", scenario + " is not available at " + State.str(loc, "title"));
            }
            JsonObject order = new JsonObject();
            String id = st.nextId();
            order.addProperty("id", id);
            order.addProperty("primaryUserId", u.id);
            order.addProperty("locationId", State.str(loc, "_id"));
            order.addProperty("scenario", scenario);
            order.addProperty("deliveryLocation", State.str(b, "deliveryLocation"));
            if ("ORDER_TO_TABLE".equals(scenario)) order.addProperty("checkId", st.digits(4));
            order.addProperty("createdAt", State.now());
            order.addProperty("note", State.str(b, "note"));
            JsonArray users = new JsonArray();
            users.add(orderUser(st, u, order, true));
            order.add("users", users);
            order.add("payments", new JsonArray());
            if ("TAB".equals(scenario)) {
                // A tab runs on the opener's card; friends join it with the PIN.
                if (u.cards.isEmpty()) throw new ApiError(422, "E-ORD-0085", "A payment card is needed to open a tab");
                order.addProperty("isOpen", true);
                order.addProperty("pin", st.digits(4));
                order.add("items", new JsonArray());
                order.add("adjustments", new JsonArray());
                total(st, order);
                st.orders.put(id, order);
                return id;
            }
            JsonObject menu = menuOf(st, State.str(loc, "_id"), scenario);
            order.addProperty("isOpen", State.bool(b, "isOpen", false));
            order.add("items", priceItems(st, menu, State.arr(b, "items")));
            if (order.getAsJsonArray("items").size() == 0) throw new ApiError(422, "EmptyOrder", "The order has no items");
            if (b.has("timeSlot") && !b.get("timeSlot").isJsonNull()) {
                JsonObject ts = b.getAsJsonObject("timeSlot");
                Date start = parseDate(State.str(ts, "start"));
                boolean free = false;
                for (JsonElement s : slots(st, State.str(loc, "_id"), start, true)) {
                    JsonObject so = s.getAsJsonObject();
                    if (State.iso(start).equals(State.str(so, "start")) && State.bool(so, "available", false)) free = true;
                }
                if (!free) throw new ApiError(422, "TimeSlotUnavailable", "The chosen time slot is no longer available");
                JsonObject slot = new JsonObject();
                slot.addProperty("start", State.iso(start));
                slot.addProperty("end", State.iso(new Date(start.getTime() + 15 * 60000L)));
                order.add("timeSlot", slot);
            }
            double cost = 0;
            for (JsonElement i : order.getAsJsonArray("items")) cost += lineTotal(i.getAsJsonObject());
            JsonArray adjustments = adjustments(st, u, State.arr(b, "adjustments"), cost);
            order.add("adjustments", adjustments);
            total(st, order);
            JsonArray payments = State.arr(b, "payments");
            if (payments.size() == 0 && !State.bool(order, "isOpen", false) && !State.bool(st.settings(State.str(loc, "_id")), "payAtPosEnabled", false)) {
                throw new ApiError(422, "PaymentRequired", "A payment is needed to place the order");
            }
            pay(st, u, order, payments, payments.size() > 0 && !State.bool(order, "isOpen", false));
            for (JsonElement a : adjustments) {
                String awardId = State.str(a.getAsJsonObject(), "awardId");
                if (awardId != null) LoyaltyRoutes.burn(st, u, awardId);
            }
            if (!State.bool(order, "isOpen", false)) LoyaltyRoutes.earn(st, u, State.num(order.getAsJsonObject("total"), "total", 0));
            st.orders.put(id, order);
            JsonObject meta = new JsonObject();
            meta.addProperty("orderId", id);
            meta.addProperty("total", State.num(order.getAsJsonObject("total"), "total", 0));
            // The history screen finds the order of an order action under "order" (its numeric id).
            JsonObject orderRef = new JsonObject();
            orderRef.addProperty("id", Long.parseLong(id));
            meta.add("order", orderRef);
            st.addAction(u, "ORDER_COMPLETED", loc, meta, "Order " + id + " at " + State.str(loc, "title"));
            return id;
        });
    }

    /**
     * Takes the payments for an order: card on file, Google Pay, gift card or pay at POS. With
     * mustSettle the payments have to cover the balance.
     */
    static void pay(State st, UserRec u, JsonObject order, JsonArray payments, boolean mustSettle) {
        double balance = balance(order);
        double sum = 0;
        for (JsonElement e : payments) sum += State.num(e.getAsJsonObject(), "amount", 0);
        sum = State.money(sum);
        if (sum > balance + 0.001) {
            JsonObject data = new JsonObject();
            // The error carries what the payments come to over the balance (a negative amount) and the balance before them.
            data.addProperty("paymentError", State.money(balance - sum));
            data.addProperty("balanceBefore", balance);
            throw new ApiError(409, "E-ORD-0298", "The payment is more than the balance of " + balance, data);
        }
        if (mustSettle && sum < balance - 0.001) throw new ApiError(422, "PaymentIncomplete", "The payments don't cover the order total of " + balance);
        // Every payment is checked before any is taken: a refused one leaves the cards and the order as they were.
        Map<String, Double> giftCardsLeft = new HashMap<>();
        List<String> passedChallenges = new ArrayList<>();
        for (JsonElement e : payments) {
            JsonObject p = e.getAsJsonObject();
            String type = State.str(p, "type");
            double amount = State.num(p, "amount", 0);
            JsonObject auth = p.getAsJsonObject("auth");
            if ("CARD_ON_FILE".equals(type)) {
                // A free order's payment of 0 (the app's free method) charges no card.
                if (amount > 0 && u.cards.isEmpty()) throw new ApiError(422, "E-ORD-0085", "A payment card is needed");
                if (amount > 0) {
                    String passed = threeDSecure(st, u, auth);
                    if (passed != null) passedChallenges.add(passed);
                }
            } else if ("CARD".equals(type)) {
                // A card entered for this payment only: its card token travels as the auth nonce.
                if (!LoyaltyRoutes.validCardToken(State.str(auth, "nonce"))) throw new ApiError(402, "PaymentDeclined", "The card could not be verified");
            } else if ("GOOGLEPAY".equals(type)) {
                if (p.get("wallet") == null || p.get("wallet").isJsonNull()) throw new ApiError(402, "PaymentDeclined", "Google Pay data is missing");
                googlePay(p.getAsJsonObject("wallet"), amount);
            } else if ("GIFT_CARD".equals(type)) {
                String number = State.str(auth, "giftCardNumber");
                JsonObject card = number == null ? null : st.giftCards.get(number);
                if (card == null) throw new ApiError(404, "NotFound", "Gift card " + number + " not found");
                double left = giftCardsLeft.getOrDefault(number, State.num(card, "balance", 0));
                if (left + 0.001 < amount) throw new ApiError(402, "InsufficientGiftCardBalance", "The gift card has only " + left + " left");
                giftCardsLeft.put(number, State.money(left - amount));
            } else if (!"CASH".equals(type) && !"CARD_AT_POS".equals(type) && !"OTHER".equals(type)) {
                throw new ApiError(422, "UnknownPaymentType", "Payment type " + type + " is not accepted");
            }
        }
        for (String ref : passedChallenges) st.challenges.remove(ref);
        for (JsonElement e : payments) {
            JsonObject p = e.getAsJsonObject();
            String type = State.str(p, "type");
            double amount = State.num(p, "amount", 0);
            JsonObject recorded = new JsonObject();
            recorded.addProperty("id", st.nextId());
            recorded.addProperty("userId", u.id);
            recorded.addProperty("type", type);
            recorded.addProperty("amount", amount);
            recorded.addProperty("currencyCode", State.str(st.settings(null).getAsJsonObject("region"), "currencyCode"));
            recorded.addProperty("deleted", false);
            recorded.addProperty("completedAt", State.now());
            if (p.has("itemIds")) recorded.add("itemIds", p.get("itemIds"));
            JsonObject pa = new JsonObject();
            pa.addProperty("paymentType", type);
            if ("GIFT_CARD".equals(type)) {
                String number = State.str(p.getAsJsonObject("auth"), "giftCardNumber");
                JsonObject card = st.giftCards.get(number);
                double left = State.num(card, "balance", 0);
                card.addProperty("balance", State.money(left - amount));
                recorded.addProperty("remainingBalance", State.money(left - amount));
                pa.addProperty("giftCardNumber", number);
            }
            recorded.add("auth", pa);
            order.getAsJsonArray("payments").add(recorded);
        }
        total(st, order);
        // A tab stays open for more rounds, unless its opener is paying it off to close it (checkout()).
        if (balance(order) <= 0.001 && (!"TAB".equals(State.str(order, "scenario")) || u.id.equals(State.str(order, "closingUserId")))) order.addProperty("isOpen", false);
    }

    /** Key shared with the Google Pay stand-in (client.WalletClient), which signs the tokens of its payment data. */
    static final String GOOGLE_PAY_KEY = "standin-google-pay-token-signing-key-v1";

    /**
     * A Google Pay payment: the wallet data carries the token of the payment data (torbetix.token), made for
     * the amount the app asked Google Pay to pay; only a token the stand-in signed for this amount is taken.
     */
    static void googlePay(JsonObject wallet, double amount) {
        JsonObject provider = wallet.getAsJsonObject("torbetix");
        String token = provider == null ? null : State.str(provider, "token");
        int dot = token == null ? -1 : token.lastIndexOf('.');
        if (dot <= 0 || !sign(GOOGLE_PAY_KEY, token.substring(0, dot)).equals(token.substring(dot + 1))) {
            throw new ApiError(402, "PaymentDeclined", "The Google Pay token could not be verified");
        }
        String[] f = new String(java.util.Base64.getUrlDecoder().decode(token.substring(0, dot)), java.nio.charset.StandardCharsets.UTF_8).split("\\|", -1);
        if (f.length != 4 || !f[0].equals("gpay") || Math.abs(Double.parseDouble(f[1]) - amount) > 0.001) {
            throw new ApiError(402, "PaymentDeclined", "The Google Pay token is not for " + amount);
        }
    }

    /** Key shared with the 3-D Secure SDK stand-in, which signs the references of the challenges it ran. */
    static final String THREE_DS_KEY = "standin-3ds-sdk-signing-key-v1";

    /**
     * A card whose issuer asks for 3-D Secure (seed threeDSecure.challengeCardLast4): a payment without a
     * challenge reference is answered with a challenge to run on the device (E-ORD-0354, its reference and
     * payload under torbetix.challenge); the repeat must carry the reference the SDK signed once the user
     * passed the challenge. Gives the passed challenge's reference (for the caller to drop once the payment is taken),
     * or null where the card asks for none.
     */
    static String threeDSecure(State st, UserRec u, JsonObject auth) {
        JsonObject rules = st.seed.getAsJsonObject("threeDSecure");
        JsonObject card = u.cards.get(0);
        for (JsonObject c : u.cards) if (State.bool(c, "isDefault", false)) card = c;
        if (rules == null || !State.arr(rules, "challengeCardLast4").contains(new com.google.gson.JsonPrimitive(State.str(card, "last4")))) return null;
        JsonObject tds = auth == null ? null : auth.getAsJsonObject("threeDSecureData");
        JsonElement challenge = tds == null ? null : tds.get("challenge");
        String reference = challenge == null || challenge.isJsonNull() ? null : State.str(challenge.getAsJsonObject(), "reference");
        if (reference == null) {
            String ref = st.objectId();
            st.challenges.put(ref, u.id);
            JsonObject info = new JsonObject();
            info.addProperty("challengeInfoHeader", "Purchase authentication");
            info.addProperty("challengeInfoText", "Enter the code your bank sent for the card ending " + State.str(card, "last4"));
            JsonObject c = new JsonObject();
            c.addProperty("reference", ref);
            c.addProperty("payload", java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(info.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            JsonObject provider = new JsonObject();
            provider.add("challenge", c);
            JsonObject data = new JsonObject();
            data.add("torbetix", provider);
            throw new ApiError(422, "E-ORD-0354", "The card issuer asks for 3-D Secure authentication", data);
        }
        int dot = reference.lastIndexOf('.');
        String ref = dot < 0 ? reference : reference.substring(0, dot);
        if (dot < 0 || !u.id.equals(st.challenges.get(ref)) || !sign(THREE_DS_KEY, ref + "|Y").equals(reference.substring(dot + 1))) {
            throw new ApiError(402, "PaymentDeclined", "The card's 3-D Secure authentication failed");
        }
        return ref;
    }

    static String sign(String key, String text) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object listOrders(Req r) {
        State st = r.state;
        UserRec u = r.user();
        String isOpen = r.query("isOpen");
        String scenario = r.query("scenario");
        String locationId = r.query("locationId");
        int limit = r.query("limit") == null ? 50 : Integer.parseInt(r.query("limit"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.orders.values()) {
            if (!isMember(o, u)) continue;
            if (isOpen != null && State.bool(o, "isOpen", false) != Boolean.parseBoolean(isOpen)) continue;
            if (scenario != null && !scenario.equals(State.str(o, "scenario"))) continue;
            if (locationId != null && !locationId.equals(State.str(o, "locationId"))) continue;
            list.add(o);
        }
        list.sort((a, b) -> Long.compare(Long.parseLong(State.str(b, "id")), Long.parseLong(State.str(a, "id"))));
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(limit, list.size()); i++) out.add(viewOrder(st, list.get(i)));
        return items(out);
    }

    /** POST orders/users: joins a tab by PIN, or a table's bill by table (and check) number. */
    private static Object joinOrder(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject b = r.obj();
        return asOperation(r, () -> {
            String pin = State.str(b, "pin");
            String locationId = State.str(b, "locationId");
            String table = State.str(b, "deliveryLocation");
            String checkId = State.str(b, "checkId");
            JsonObject found = null;
            for (JsonObject o : st.orders.values()) {
                if (!State.bool(o, "isOpen", false)) continue;
                if (locationId != null && !locationId.equals(State.str(o, "locationId"))) continue;
                if (pin != null ? pin.equals(State.str(o, "pin"))
                        : table != null && table.equals(State.str(o, "deliveryLocation")) && (checkId == null || checkId.equals(State.str(o, "checkId")))) {
                    found = o;
                }
            }
            if (found == null && pin == null && State.bool(b, "createIfNotFound", false)) {
                JsonObject loc = st.location(locationId);
                found = new JsonObject();
                String id = st.nextId();
                found.addProperty("id", id);
                found.addProperty("primaryUserId", u.id);
                found.addProperty("locationId", State.str(loc, "_id"));
                found.addProperty("scenario", "ORDER_TO_TABLE");
                found.addProperty("deliveryLocation", table);
                found.addProperty("checkId", st.digits(4));
                found.addProperty("isOpen", true);
                found.addProperty("createdAt", State.now());
                found.add("users", new JsonArray());
                found.add("items", new JsonArray());
                found.add("adjustments", new JsonArray());
                found.add("payments", new JsonArray());
                total(st, found);
                st.orders.put(id, found);
            }
            if (found == null) throw new ApiError(404, "E-ORD-0317", pin != null ? "No open tab with PIN " + pin : "No open bill for table " + table);
            if ("TAB".equals(State.str(found, "scenario")) && u.cards.isEmpty()) {
                throw new ApiError(422, "E-ORD-0085", "A payment card is needed to join a tab");
            }
            boolean member = false;
            for (JsonElement e : found.getAsJsonArray("users")) {
                JsonObject ou = e.getAsJsonObject();
                if (u.id.equals(State.str(ou, "userId"))) {
                    ou.addProperty("hasLeft", false);
                    member = true;
                }
            }
            if (!member) found.getAsJsonArray("users").add(orderUser(st, u, found, found.getAsJsonArray("users").size() == 0));
            return State.str(found, "id");
        });
    }

    /** PUT orders/{id}: a payment when the body has payments, else an update (open, table, splits). */
    private static Object payOrUpdate(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject order = order(r, r.param(0), u);
        JsonObject b = r.obj();
        return asOperation(r, () -> {
            if (b.has("payments")) {
                JsonArray kept = order.getAsJsonArray("adjustments").deepCopy();
                JsonArray more = adjustments(st, u, State.arr(b, "adjustments"), State.num(order.getAsJsonObject("total"), "cost", 0));
                for (JsonElement a : more) order.getAsJsonArray("adjustments").add(a);
                total(st, order);
                double before = balance(order);
                try {
                    pay(st, u, order, b.getAsJsonArray("payments"), false);
                } catch (RuntimeException e) {
                    // A refused payment leaves the bill's adjustments as they were.
                    order.add("adjustments", kept);
                    total(st, order);
                    throw e;
                }
                for (JsonElement a : more) {
                    String awardId = State.str(a.getAsJsonObject(), "awardId");
                    if (awardId != null) LoyaltyRoutes.burn(st, u, awardId);
                }
                LoyaltyRoutes.earn(st, u, before - balance(order));
                // The payment is the user's purchase: it goes into their history, with the bill as its order.
                JsonObject meta = new JsonObject();
                meta.addProperty("orderId", State.str(order, "id"));
                meta.addProperty("total", State.money(before - balance(order)));
                JsonObject orderRef = new JsonObject();
                orderRef.addProperty("id", Long.parseLong(State.str(order, "id")));
                meta.add("order", orderRef);
                JsonObject loc = st.location(State.str(order, "locationId"));
                st.addAction(u, "ORDER_COMPLETED", loc, meta, "Bill " + State.str(order, "id") + " at " + State.str(loc, "title"));
                return State.str(order, "id");
            }
            if (b.has("deliveryLocation") && !b.get("deliveryLocation").isJsonNull()) order.addProperty("deliveryLocation", State.str(b, "deliveryLocation"));
            if (b.has("splitNumber") && !b.get("splitNumber").isJsonNull()) order.addProperty("splitNumber", b.get("splitNumber").getAsInt());
            if (b.has("isOpen") && !b.get("isOpen").isJsonNull() && !b.get("isOpen").getAsBoolean() && State.bool(order, "isOpen", false)) {
                // Closing a tab settles what is left on the opener's card.
                if ("TAB".equals(State.str(order, "scenario"))) {
                    if (!u.id.equals(State.str(order, "primaryUserId"))) throw new ApiError(403, "Forbidden", "Only the tab's opener can close it");
                    double left = balance(order);
                    if (left > 0.001) {
                        JsonArray p = new JsonArray();
                        JsonObject block = new JsonObject();
                        block.addProperty("type", "CARD_ON_FILE");
                        block.addProperty("amount", left);
                        p.add(block);
                        pay(st, u, order, p, true);
                        LoyaltyRoutes.earn(st, u, left);
                    }
                } else if (balance(order) > 0.001) {
                    throw new ApiError(422, "E-ORD-0298", "The order still has a balance of " + balance(order));
                }
                order.addProperty("isOpen", false);
            }
            return State.str(order, "id");
        });
    }

    /** POST orders/{id}/checkout: what the user's share comes to, by items or by splits. */
    private static Object checkout(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject order = order(r, r.param(0), u);
        JsonObject b = r.obj();
        JsonObject view = viewOrder(st, order);
        double total = balance(order);
        double cost;
        double discounts = 0;
        double charges = 0;
        int splits = 1;
        int toPay = 1;
        JsonArray itemIds = State.arr(b, "itemIds");
        // The opener asking what the whole of an open tab comes to (the bill's Close tab) is closing it: the payment
        // that then settles the tab closes it (pay()). A share by items or splits is a round's payment.
        boolean closing = "TAB".equals(State.str(order, "scenario")) && State.bool(order, "isOpen", false) && u.id.equals(State.str(order, "primaryUserId"))
                && itemIds.size() == 0 && (!b.has("splits") || b.get("splits").isJsonNull());
        if (closing) order.addProperty("closingUserId", u.id);
        else order.remove("closingUserId");
        if (itemIds.size() > 0) {
            cost = 0;
            for (JsonElement e : itemIds) {
                // Each id stands for one unit of its line (a line's id is listed once for each unit the user pays).
                JsonObject item = item(order, e.getAsString());
                cost += lineTotal(item) / State.num(item, "quantity", 1);
            }
            double orderCost = State.num(order.getAsJsonObject("total"), "cost", 0);
            double share = orderCost == 0 ? 0 : cost / orderCost;
            discounts = State.num(order.getAsJsonObject("total"), "discounts", 0) * share;
            charges = State.num(order.getAsJsonObject("total"), "charges", 0) * share;
            total = cost - discounts + charges;
        } else {
            if (b.has("splits") && !b.get("splits").isJsonNull()) {
                splits = Math.max(1, b.get("splits").getAsInt());
                toPay = 1;
            }
            cost = State.num(order.getAsJsonObject("total"), "cost", 0) / splits;
            total = total / splits;
        }
        double tips = 0;
        for (JsonElement a : State.arr(b, "adjustments")) {
            if ("TIP".equals(State.str(a.getAsJsonObject(), "type"))) tips += State.num(a.getAsJsonObject(), "value", 0);
        }
        JsonObject split = new JsonObject();
        split.addProperty("splitsToPay", toPay);
        split.addProperty("splits", splits);
        split.addProperty("cost", State.money(cost));
        split.addProperty("discounts", State.money(discounts));
        split.addProperty("charges", State.money(charges));
        split.addProperty("total", State.money(total + tips));
        split.add("taxes", order.getAsJsonObject("total").get("taxes"));
        view.add("splitTotal", split);
        view.add("availableAdjustments", availableAdjustments(st, u));
        return view;
    }

    private static JsonObject item(JsonObject order, String itemId) {
        for (JsonElement e : State.arr(order, "items")) {
            if (itemId.equals(State.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw new ApiError(404, "NotFound", "Item " + itemId + " is not on order " + State.str(order, "id"));
    }

    /**
     * PUT orders/{id}/users/claims: the items the user will pay, a line's id once for each of its units; units beyond
     * those left unclaimed by others and unpaid by the user are refused with the order. The user's paid claims stay.
     */
    private static Object claim(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject order = order(r, r.param(0), u);
        JsonArray ids = State.arr(r.obj(), "itemIds");
        Map<String, Integer> units = new HashMap<>();
        for (JsonElement e : ids) units.merge(e.getAsString(), 1, Integer::sum);
        for (Map.Entry<String, Integer> e : units.entrySet()) {
            JsonObject item = item(order, e.getKey());
            int others = kept(order, item, u).size();
            if (others + e.getValue() > State.num(item, "quantity", 1)) {
                throw new ApiError(409, "ItemAlreadyClaimed", State.str(item, "productName") + " is already claimed")
                        .withOrder(viewOrder(st, order));
            }
        }
        for (JsonElement e : State.arr(order, "items")) {
            JsonObject item = e.getAsJsonObject();
            JsonArray claimed = kept(order, item, u);
            for (int i = units.getOrDefault(State.str(item, "id"), 0); i > 0; i--) claimed.add(u.id);
            item.add("claimedBy", claimed);
        }
        for (JsonElement e : State.arr(order, "users")) {
            JsonObject ou = e.getAsJsonObject();
            if (u.id.equals(State.str(ou, "userId"))) {
                JsonArray mine = new JsonArray();
                for (JsonElement id : ids) mine.add(id.getAsString());
                ou.add("claimedItemIds", mine);
            }
        }
        return viewOrder(st, order);
    }

    /** The item's claims that a claim of the user keeps: the other users' claims and the user's paid ones. */
    private static JsonArray kept(JsonObject order, JsonObject item, UserRec u) {
        int paid = 0;
        for (JsonElement e : State.arr(order, "payments")) {
            JsonObject p = e.getAsJsonObject();
            if (!u.id.equals(State.str(p, "userId")) || State.bool(p, "deleted", false)) continue;
            for (JsonElement id : State.arr(p, "itemIds")) if (id.getAsString().equals(State.str(item, "id"))) paid++;
        }
        JsonArray kept = new JsonArray();
        for (JsonElement c : State.arr(item, "claimedBy")) if (!u.id.equals(c.getAsString()) || paid-- > 0) kept.add(c);
        return kept;
    }

    private static Object leave(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject order = order(r, r.param(0), u);
        return asOperation(r, () -> {
            for (JsonElement e : State.arr(order, "users")) {
                JsonObject ou = e.getAsJsonObject();
                if (u.id.equals(State.str(ou, "userId"))) ou.addProperty("hasLeft", true);
            }
            return State.str(order, "id");
        });
    }

    private static Object addItems(Req r) {
        State st = r.state;
        UserRec u = r.user();
        JsonObject order = order(r, r.param(0), u);
        JsonObject b = r.obj();
        return asOperation(r, () -> {
            if (!State.bool(order, "isOpen", false)) throw new ApiError(422, "OrderClosed", "Order " + State.str(order, "id") + " is closed");
            JsonObject menu = menuOf(st, State.str(order, "locationId"), State.str(order, "scenario"));
            JsonArray round = priceItems(st, menu, State.arr(b, "items"));
            // A new round is ordered: the tab is no longer being closed.
            order.remove("closingUserId");
            for (JsonElement i : round) order.getAsJsonArray("items").add(i);
            total(st, order);
            return State.str(order, "id");
        });
    }

    private static Object giftCard(Req r) {
        JsonObject card = r.state.giftCards.get(r.param(0));
        if (card == null) throw new ApiError(404, "NotFound", "Gift card " + r.param(0) + " not found");
        String provider = r.query("provider");
        if (provider != null && !provider.equalsIgnoreCase(State.str(card, "provider"))) {
            throw new ApiError(404, "NotFound", "Gift card " + r.param(0) + " not found for " + provider);
        }
        JsonObject res = new JsonObject();
        res.addProperty("giftcardNum", State.str(card, "giftcardNum"));
        res.addProperty("balance", State.num(card, "balance", 0));
        return res;
    }

    /** The card processor's device-data collection details (a JWT for its collection page). */
    private static Object deviceData(Req r) {
        State st = r.state;
        r.user();
        JsonObject info = new JsonObject();
        String ref = st.objectId();
        info.addProperty("jwt", java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(("{\"ref\":\"" + ref + "\",\"iat\":" + System.currentTimeMillis() / 1000 + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        JsonObject res = new JsonObject();
        res.add("deviceData", info);
        res.addProperty("transactionReference", ref);
        return res;
    }
}
