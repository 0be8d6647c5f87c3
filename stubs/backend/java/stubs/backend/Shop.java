/*
 * Stand-in for the store backend, which can't be had here (see CONVENTIONS.md, "Stand-ins").
 * This part holds the in-memory state (guests, users, carts, orders, notifications, complaints)
 * and computes carts and orders from it on every read.
 */
package stubs.backend;

import static stubs.backend.Catalog.b;
import static stubs.backend.Catalog.d;
import static stubs.backend.Catalog.list;
import static stubs.backend.Catalog.money;
import static stubs.backend.Catalog.o;
import static stubs.backend.Catalog.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class Shop {
    /** An answer other than 200: the status and a message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        String userId = uuid(), provider = "", authKey = "", email = "", name = "", phone = "", birthday = "", lang = "";
        boolean subscribeNews;
        int verifiedAge;
        final List<Address> addresses = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final Set<String> favProducts = new LinkedHashSet<>(), favStores = new LinkedHashSet<>(), deviceTokens = new LinkedHashSet<>();
        final List<String> viewed = new ArrayList<>();
    }

    /** DeliveryAddress, field for field. */
    static final class Address {
        String addressId = "", addressName = "", apartment = "", cityId = "", cityName = "", comment = "",
                countryId = "", countryName = "", countryCode = "", geoPoint = "", house = "";
        boolean main;
        int sort;
        String street = "";

        String text() {
            String s = street + (house.isEmpty() ? "" : " " + house) + (apartment.isEmpty() ? "" : ", apt. " + apartment);
            return cityName.isEmpty() ? s : s + ", " + cityName;
        }
    }

    /** PaymentCard, field for field. */
    static final class Card {
        String cardId = uuid(), pan = "";
        boolean main;
    }

    /** NotificationModel, field for field, plus its owner. */
    static final class Note {
        String message = "", name = "";
        @SerializedName("new") boolean isNew = true;
        String notificationId = uuid(), storeId = "", storeLogoUrl = "", storeName = "";
        long timestampSend = System.currentTimeMillis() / 1000;
        String url = "", owner = "";
    }

    static final class Line {
        String id = uuid(), offerId, productId, comment = "";
        JsonArray options;
        double quantity;
    }

    static final class Cart {
        final String owner, storeId;
        String orderId = uuid();
        final List<Line> lines = new ArrayList<>();
        String contactPhone = "", comment = "", shippingType = "", shippingAddressId = "", deliveryTimeId = "",
                paySystemId = "", cardId = "", promocode = "";
        long touched;

        Cart(String owner, String storeId) {
            this.owner = owner;
            this.storeId = storeId;
        }
    }

    static final class Order {
        String orderId, orderNumber, owner, storeId, statusName = "New", paySystemId = "", cardId = "", payComment = "",
                verifyCode = "", comment = "", contactPhone = "", deliveryDate = "", deliveryTime = "", paymentError = "";
        long createDate = System.currentTimeMillis() / 1000;
        boolean payed, canceled, awaitingPayment;
        double subtotal, discount, delivery, total;
        JsonObject shipping;
        JsonArray items;
    }

    private final transient Catalog cat;
    private final transient Random random = new Random();
    final Set<String> guests = new LinkedHashSet<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Cart> carts = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Note> notes = new ArrayList<>();
    final List<JsonObject> complaints = new ArrayList<>();
    final Map<String, JsonObject> cardBindings = new LinkedHashMap<>();
    final Map<String, String> lastView = new HashMap<>();
    final Map<String, Double> sold = new HashMap<>();
    private int orderSeq = 1000;
    private long clock;

    Shop(Catalog cat) {
        this.cat = cat;
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    // ---- guests and users ----

    JsonObject newGuest() {
        String token = "guest-" + uuid();
        guests.add(token);
        JsonObject g = Catalog.obj(cat.seed, "google");
        return o("guestToken", token, "googleClientId", s(g, "clientId"), "googleClientSecret", s(g, "clientSecret"),
                "googleClientCallback", s(g, "callback"));
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Finds or makes the user for provider + email (or + token), issues an access token, adopts the guest's data. */
    JsonObject auth(JsonObject data, List<String> guestKeys, String lang) {
        String provider = s(data, "authProvider"), token = s(data, "authToken"), email = s(data, "email");
        if (token.isEmpty()) throw new Fail(401, "authToken is empty");
        String key = provider + "|" + (email.isEmpty() ? token : email.toLowerCase());
        User u = users.values().stream().filter(x -> x.authKey.equals(key)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.provider = provider;
            u.authKey = key;
            u.email = email;
            u.name = s(data, "username");
            u.lang = langName(lang).isEmpty() ? "" : lang;
            users.put(u.userId, u);
        }
        String access = "access-" + uuid();
        tokens.put(access, u.userId);
        for (String g : guestKeys) adopt(g, "u:" + u.userId);
        return o("accessToken", access, "user", userView(u, access));
    }

    /** Moves a guest's carts (merging into the user's), orders and notifications to the user. */
    private void adopt(String from, String to) {
        for (Cart c : new ArrayList<>(carts.values())) {
            if (!c.owner.equals(from)) continue;
            carts.remove(from + "|" + c.storeId);
            Cart target = cart(to, c.storeId);
            for (Line l : c.lines)
                if (target.lines.stream().noneMatch(t -> t.offerId.equals(l.offerId) && sameOptions(t.options, l.options)))
                    target.lines.add(l);
            if (target.contactPhone.isEmpty()) target.contactPhone = c.contactPhone;
            if (target.promocode.isEmpty()) target.promocode = c.promocode;
        }
        orders.values().stream().filter(x -> x.owner.equals(from)).forEach(x -> x.owner = to);
        notes.stream().filter(x -> x.owner.equals(from)).forEach(x -> x.owner = to);
    }

    String langName(String lang) {
        for (JsonElement e : list(cat.seed, "languages"))
            if (s(e.getAsJsonObject(), "lang").equals(lang)) return s(e.getAsJsonObject(), "langName");
        return "";
    }

    JsonObject userView(User u, String session) {
        return o("addresses", Catalog.json(addresses(u)), "birthday", u.birthday, "email", u.email, "lang", u.lang,
                "langName", langName(u.lang), "name", u.name, "phone", u.phone, "seller", false, "sessionId", session,
                "subscribeNews", u.subscribeNews, "userId", u.userId, "verifiedAge", u.verifiedAge);
    }

    void updateProfile(User u, JsonObject r) {
        if (r.has("birthday")) u.birthday = s(r, "birthday");
        if (r.has("email")) u.email = s(r, "email");
        if (r.has("name")) u.name = s(r, "name");
        if (r.has("phone")) u.phone = s(r, "phone");
        if (r.has("subscribeNews")) u.subscribeNews = b(r, "subscribeNews", false);
        if (r.has("age")) u.verifiedAge = (int) d(r, "age", 0);
        if (r.has("verifiedAge")) u.verifiedAge = (int) d(r, "verifiedAge", 0);
        if (r.has("lang")) {
            if (langName(s(r, "lang")).isEmpty()) throw new Fail(400, "unknown language " + s(r, "lang"));
            u.lang = s(r, "lang");
        }
    }

    void deleteUser(User u) {
        String key = "u:" + u.userId;
        users.remove(u.userId);
        tokens.values().removeIf(u.userId::equals);
        carts.values().removeIf(c -> c.owner.equals(key));
        orders.values().removeIf(x -> x.owner.equals(key));
        notes.removeIf(n -> n.owner.equals(key));
        lastView.remove(key);
    }

    // ---- addresses and cards ----

    List<Address> addresses(User u) {
        List<Address> r = new ArrayList<>(u.addresses);
        r.sort((a, c) -> Integer.compare(a.sort, c.sort));
        return r;
    }

    Address address(User u, String id) {
        return u == null ? null : u.addresses.stream().filter(a -> a.addressId.equals(id)).findFirst().orElse(null);
    }

    Address saveAddress(User u, JsonObject in) {
        String id = s(in, "addressId");
        Address a = id.isEmpty() ? new Address() : address(u, id);
        if (a == null) throw new Fail(404, "no address " + id);
        if (id.isEmpty()) {
            a.addressId = uuid();
            a.sort = u.addresses.stream().mapToInt(x -> x.sort + 1).max().orElse(0);
            a.main = u.addresses.isEmpty();
            u.addresses.add(a);
        }
        for (String k : List.of("addressName", "apartment", "cityId", "cityName", "comment", "countryId", "countryName",
                "countryCode", "geoPoint", "house", "street"))
            if (in.has(k) && !in.get(k).isJsonNull()) {
                try {
                    Address.class.getDeclaredField(k).set(a, s(in, k));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        fillPlace(a);
        if (in.has("sort") && !id.isEmpty()) a.sort = (int) d(in, "sort", a.sort);
        if (b(in, "main", false)) {
            u.addresses.forEach(x -> x.main = false);
            a.main = true;
        }
        return a;
    }

    /** Fills country and city names from the ids where the client left them out. */
    private void fillPlace(Address a) {
        for (JsonElement ce : list(cat.seed, "countries")) {
            JsonObject c = ce.getAsJsonObject();
            if (!s(c, "countryId").equals(a.countryId)) continue;
            if (a.countryName.isEmpty()) a.countryName = s(c, "countryName");
            if (a.countryCode.isEmpty()) a.countryCode = s(c, "countryCode");
            for (JsonElement ci : list(c, "cities"))
                if (s(ci.getAsJsonObject(), "cityId").equals(a.cityId) && a.cityName.isEmpty())
                    a.cityName = s(ci.getAsJsonObject(), "cityName");
        }
    }

    void deleteAddress(User u, String id) {
        Address a = address(u, id);
        if (a == null) throw new Fail(404, "no address " + id);
        u.addresses.remove(a);
        if (a.main && !u.addresses.isEmpty()) addresses(u).get(0).main = true;
    }

    JsonObject startCardBinding(User u, JsonObject in) {
        String id = uuid();
        cardBindings.put(id, o("userId", u.userId, "orderId", s(in, "orderId"), "storeId", s(in, "storeId"), "cardId", ""));
        return o("paymentLink", cat.root + "/pages/card/" + id);
    }

    /** Ends a binding: adds the card (pan = full number) and gives its id, or throws for a declined number. */
    String finishCardBinding(String bindingId, String pan) {
        JsonObject bd = cardBindings.get(bindingId);
        if (bd == null) throw new Fail(404, "no card binding " + bindingId);
        if (!s(bd, "cardId").isEmpty()) return s(bd, "cardId");
        String digits = pan.replaceAll("\\D", "");
        if (digits.length() < 12 || digits.endsWith("0002")) throw new Fail(402, "The card was declined");
        User u = users.get(s(bd, "userId"));
        if (u == null) throw new Fail(404, "no user");
        Card c = new Card();
        c.pan = digits.substring(0, 4) + " " + digits.substring(4, 6) + "** **** " + digits.substring(digits.length() - 4);
        c.main = u.cards.isEmpty();
        u.cards.add(c);
        bd.addProperty("cardId", c.cardId);
        return c.cardId;
    }

    void deleteCard(User u, String id) {
        Card c = u.cards.stream().filter(x -> x.cardId.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "no card " + id));
        u.cards.remove(c);
        if (c.main && !u.cards.isEmpty()) u.cards.get(0).main = true;
    }

    List<JsonObject> cardViews(User u) {
        List<JsonObject> r = new ArrayList<>();
        if (u != null) u.cards.forEach(c -> r.add(o("cardId", c.cardId, "pan", c.pan, "main", c.main)));
        return r;
    }

    // ---- notifications ----

    void notify(Order x, String name, String message) {
        JsonObject st = cat.stores.get(x.storeId);
        Note n = new Note();
        n.owner = x.owner;
        n.name = name;
        n.message = message;
        n.storeId = x.storeId;
        n.storeName = s(st.getAsJsonObject("generalInfo"), "storeName");
        n.storeLogoUrl = cat.img(s(st, "logo"));
        n.url = cat.site() + "orders/" + x.orderId + "/";
        notes.add(n);
    }

    List<Note> notes(String owner, String storeId) {
        List<Note> r = new ArrayList<>();
        for (int i = notes.size() - 1; i >= 0; i--) {
            Note n = notes.get(i);
            if (n.owner.equals(owner) && (storeId.isEmpty() || n.storeId.equals(storeId))) r.add(n);
        }
        return r;
    }

    // ---- carts ----

    Cart cart(String owner, String storeId) {
        Cart c = carts.computeIfAbsent(owner + "|" + storeId, k -> new Cart(owner, storeId));
        c.touched = ++clock;
        return c;
    }

    /** The guest cart of this store touched last: the only way to reach a guest's cart without its token. */
    Cart lastGuestCart(String storeId) {
        return carts.values().stream().filter(c -> c.storeId.equals(storeId) && !c.owner.startsWith("u:"))
                .max((a, c) -> Long.compare(a.touched, c.touched)).orElse(null);
    }

    static boolean sameOptions(JsonArray a, JsonArray c) {
        return optionKeys(a).equals(optionKeys(c));
    }

    private static Set<String> optionKeys(JsonArray a) {
        Set<String> r = new HashSet<>();
        if (a != null) a.forEach(e -> r.add(s(e.getAsJsonObject(), "attributeId") + "=" + s(e.getAsJsonObject(), "choiceId")));
        return r;
    }

    /** Applies one CartOffer: quantity is absolute (0 removes), delta relative; comment is set when present. */
    void setLine(Cart c, JsonObject in) {
        String offerId = s(in, "offerId");
        JsonObject of = cat.offers.get(offerId);
        JsonObject p = of == null ? null : cat.products.get(s(of, "productId"));
        if (p == null || !s(p, "storeId").equals(c.storeId)) throw new Fail(404, "no offer " + offerId + " in this store");
        JsonArray opts = in.has("options") && in.get("options").isJsonArray() ? in.getAsJsonArray("options") : null;
        Line line = c.lines.stream().filter(l -> l.offerId.equals(offerId) && (opts == null || sameOptions(l.options, opts)))
                .findFirst().orElse(null);
        double had = line == null ? 0 : line.quantity, q = had;
        if (in.has("delta") && !in.get("delta").isJsonNull()) q = had + d(in, "delta", 0);
        else if (in.has("quantity") && !in.get("quantity").isJsonNull()) q = d(in, "quantity", 0);
        if (q <= 0) {
            if (line != null) c.lines.remove(line);
            return;
        }
        if (line == null) {
            line = new Line();
            line.offerId = offerId;
            line.productId = s(p, "id");
            line.options = opts != null ? opts.deepCopy() : of.getAsJsonArray("options").deepCopy();
            c.lines.add(line);
        }
        line.quantity = q;
        if (in.has("comment") && !in.get("comment").isJsonNull()) line.comment = s(in, "comment");
    }

    /** Applies a CartRequest: only the present fields change. */
    void updateCart(Cart c, JsonObject in, User u) {
        if (in.has("items") && in.get("items").isJsonArray()) in.getAsJsonArray("items").forEach(e -> setLine(c, e.getAsJsonObject()));
        if (has(in, "deliveryTimeId")) c.deliveryTimeId = s(in, "deliveryTimeId");
        if (has(in, "comment")) c.comment = s(in, "comment");
        if (has(in, "shippingAddressId")) c.shippingAddressId = s(in, "shippingAddressId");
        if (has(in, "shippingType")) c.shippingType = s(in, "shippingType");
        if (has(in, "contactPhone")) c.contactPhone = s(in, "contactPhone").trim();
        if (has(in, "promocode")) c.promocode = s(in, "promocode").trim();
        if (has(in, "paySystemId")) {
            c.paySystemId = s(in, "paySystemId");
            c.cardId = "";
            JsonObject ps = Catalog.paySystem(cat.stores.get(c.storeId), c.paySystemId);
            if (ps != null && s(ps, "code").equals("cardWoopkassa") && u != null)
                u.cards.stream().filter(x -> x.main).findFirst().ifPresent(x -> c.cardId = x.cardId);
        }
        if (has(in, "cardId")) c.cardId = s(in, "cardId");
    }

    private static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    /** Sets the cart's promo code when valid for the store; an empty code removes it. Gives {message, result}. */
    JsonObject applyPromocode(Cart c, String code) {
        if (code.isBlank()) {
            c.promocode = "";
            return o("message", "The promo code was removed", "result", true);
        }
        JsonObject p = cat.promocode(c.storeId, code);
        if (p == null) return o("message", "Promo code " + code.trim() + " is not valid", "result", false);
        c.promocode = s(p, "code");
        return o("message", "Promo code " + c.promocode + " applied: " + (long) d(p, "percent", 0) + "% off", "result", true);
    }

    private static JsonObject error(String code, String type, String title, String message, List<JsonObject> items) {
        return o("code", code, "items", items, "message", message, "title", title, "type", type);
    }

    /**
     * The cart as CartModel, recomputed from its lines and choices. With errors unset the error
     * list is left empty (the answer to a placed order). With recommended set, items are
     * RecommendedProduct (CartModelWithRecommendedModel).
     */
    JsonObject cartView(Cart c, User u, boolean errors, boolean recommended) {
        JsonObject st = cat.stores.get(c.storeId), se = st.getAsJsonObject("settings");
        String cur = s(se, "currency");
        List<JsonObject> items = new ArrayList<>(), disabled = new ArrayList<>(), errs = new ArrayList<>();
        List<JsonObject> tooMany = new ArrayList<>(), gone = new ArrayList<>();
        double subtotal = 0;
        Map<String, Double> inCart = quantities(c);
        for (Line l : c.lines) {
            JsonObject of = cat.offers.get(l.offerId), p = cat.products.get(l.productId);
            JsonObject v = lineView(c, l, p, of, cur);
            if (!b(p, "enabled", true) || !b(of, "enabled", true)) {
                JsonObject e = o("message", "No longer available", "offerId", l.offerId, "productId", l.productId);
                gone.add(e);
                v.add("error", o("message", s(e, "message"), "offerId", l.offerId, "productId", l.productId, "code", "cartItemDisabled"));
                disabled.add(v);
                continue;
            }
            subtotal += d(of, "price", 0) * l.quantity;
            if (b(se, "stock", false) && l.quantity > d(of, "stock", 0)) {
                JsonObject e = o("message", "Only " + money(d(of, "stock", 0), "").trim() + " in stock", "offerId", l.offerId,
                        "productId", l.productId);
                tooMany.add(e);
                v.add("error", o("message", s(e, "message"), "offerId", l.offerId, "productId", l.productId, "code", "cartItem"));
            }
            if (recommended) {
                JsonObject r = cat.item(p, Set.of(), inCart);
                r.addProperty("offerId", l.offerId);
                r.addProperty("quantity", l.quantity);
                items.add(r);
            } else items.add(v);
        }
        // shipping
        JsonObject shipping = o("shippingAddress", "", "shippingAddressId", c.shippingAddressId,
                "shippingType", c.shippingType.isEmpty() ? null : c.shippingType, "shippingAddressName", "");
        String shipError = null;
        boolean toDoor = c.shippingType.equals("deliveryToAddress") || c.shippingType.equals("deliveryToCity");
        if (c.shippingType.equals("pickup")) {
            JsonObject pk = Catalog.pickup(st, c.shippingAddressId);
            if (!b(se, "pickup", false) || pk == null) shipError = "Choose a pickup point";
            else {
                shipping.addProperty("shippingAddress", s(pk, "pickupName"));
                shipping.addProperty("shippingAddressName", s(pk, "pickupName"));
            }
        } else if (toDoor) {
            Address a = address(u, c.shippingAddressId);
            if (!b(se, c.shippingType, false)) shipError = "This store does not deliver this way";
            else if (a == null) shipError = "Choose a delivery address";
            else {
                shipping.addProperty("shippingAddress", a.text());
                shipping.addProperty("shippingAddressName", a.addressName.isEmpty() ? a.text() : a.addressName);
            }
        } else shipError = "Choose how to get the order";
        JsonObject slot = toDoor ? cat.slot(st, c.deliveryTimeId) : null;
        JsonObject dl = Catalog.obj(st, "delivery");
        double delivery = !toDoor || shipError != null ? 0 : slot != null ? d(slot, "price", 0) : d(dl, "price", 0);
        if (d(dl, "freeFrom", 0) > 0 && subtotal >= d(dl, "freeFrom", 0)) delivery = 0;
        // payment
        JsonObject ps = Catalog.paySystem(st, c.paySystemId);
        JsonObject payment = null;
        if (ps != null) {
            List<JsonObject> chosen = new ArrayList<>();
            cardViews(u).stream().filter(x -> s(x, "cardId").equals(c.cardId)).forEach(chosen::add);
            payment = cat.paymentSystems(st, chosen).asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(x -> s(x, "paySystemId").equals(c.paySystemId)).findFirst().orElse(null);
        }
        JsonObject promo = c.promocode.isEmpty() ? null : cat.promocode(c.storeId, c.promocode);
        double discount = promo == null ? 0 : Math.floor(subtotal * d(promo, "percent", 0) / 100);
        double min = d(se, "minimumOrderSubtotal", 0);
        if (errors) {
            if (b(se, "disabledSale", false)) errs.add(error("cart", "fatal", "Orders are closed", "This store does not take orders now", List.of()));
            if (c.lines.isEmpty()) errs.add(error("products", "fatal", "Your cart is empty", "Add products from the catalogue", List.of()));
            else {
                if (!tooMany.isEmpty()) errs.add(error("cartItem", "fatal", "Not enough in stock", "Lower the quantities", tooMany));
                if (!gone.isEmpty()) errs.add(error("cartItemDisabled", "warning", "Unavailable products", "These products will not be ordered", gone));
                if (items.isEmpty()) errs.add(error("products", "fatal", "Nothing to order", "All products in the cart are unavailable", List.of()));
                if (c.contactPhone.isEmpty()) errs.add(error("contactPhone", "fatal", "Phone", "Enter a contact phone", List.of()));
                if (shipError != null) errs.add(error("delivery", "fatal", "Delivery", shipError, List.of()));
                else if (toDoor && b(se, "deliveryToTime", false) && slot == null)
                    errs.add(error("deliveryTime", "fatal", "Delivery time", "Choose a delivery time", List.of()));
                if (b(se, "orderCommentsRequired", false) && c.comment.isBlank())
                    errs.add(error("comment", "fatal", s(se, "orderCommentsCaption"), "Fill in the comment", List.of()));
                if (payment == null) errs.add(error("paySystem", "fatal", "Payment", "Choose a payment method", List.of()));
                if (min > 0 && subtotal < min)
                    errs.add(error("subtotal", "fatal", "Minimum order", "The minimum order is " + money(min, cur), List.of()));
                if (!c.promocode.isEmpty() && promo == null)
                    errs.add(error("promocode", "warning", "Promo code", "Promo code " + c.promocode + " is not valid", List.of()));
            }
        }
        double total = subtotal - discount + delivery;
        JsonObject r = o("orderId", c.orderId, "delivery", delivery, "deliveryDate", slot == null ? "" : s(slot, "date"),
                "deliveryFormated", money(delivery, cur), "deliveryTime", slot == null ? "" : s(slot, "time"),
                "deliveryTimeId", slot == null ? "" : c.deliveryTimeId, "discount", discount,
                "discountFormated", money(discount, cur), "error", errs, "items", items, "itemsDisabled", disabled,
                "paySystemId", c.paySystemId, "shipping", shipping, "subtotal", subtotal, "contactPhone", c.contactPhone,
                "subtotalFormated", money(subtotal, cur), "total", total, "totalFormated", money(total, cur),
                "comment", c.comment, "promocode", c.promocode);
        if (!recommended) {
            r.add("payment", payment);
            r.addProperty("mustBePayed", ps != null && b(ps, "mustBePayed", false));
        }
        return r;
    }

    /** ProductResponse, one cart line. */
    private JsonObject lineView(Cart c, Line l, JsonObject p, JsonObject of, String cur) {
        StringBuilder desc = new StringBuilder();
        List<JsonElement> opts = new ArrayList<>();
        for (JsonElement e : list(p, "options")) {
            JsonObject op = e.getAsJsonObject();
            Set<String> chosen = new LinkedHashSet<>();
            for (JsonElement x : l.options)
                if (s(x.getAsJsonObject(), "attributeId").equals(s(op, "id"))) chosen.add(s(x.getAsJsonObject(), "choiceId"));
            if (chosen.isEmpty()) continue;
            JsonObject v = Catalog.optionView(op, chosen);
            opts.add(v);
            List<String> names = new ArrayList<>();
            v.getAsJsonArray("choices").forEach(ch -> names.add(s(ch.getAsJsonObject(), "name")));
            desc.append(desc.length() == 0 ? "" : ", ").append(s(op, "name")).append(": ").append(String.join(", ", names));
        }
        double price = d(of, "price", 0);
        JsonObject r = o("cartItemId", l.id, "cartOptionsDescription", desc.toString(), "comment", l.comment,
                "discounts", Catalog.outer(List.of(), 0, 0, 0, null), "enabled", b(p, "enabled", true) && b(of, "enabled", true),
                "name", s(p, "name"), "offerId", l.offerId, "options", opts, "productId", l.productId,
                "quantity", l.quantity, "quantityOrder", l.quantity, "thumbnailUrl", cat.thumb(p),
                "unit", p.has("unit") ? s(p, "unit") : "pcs", "contactPhone", c.contactPhone,
                "sumFormated", money(price * l.quantity, cur), "error", null);
        Catalog.prices(r, price, d(of, "old", 0), cur);
        return r;
    }

    /** Cart quantities by offer, as product views show them. */
    static Map<String, Double> quantities(Cart c) {
        Map<String, Double> r = new HashMap<>();
        if (c != null) c.lines.forEach(l -> r.merge(l.offerId, l.quantity, Double::sum));
        return r;
    }

    static boolean hasFatal(JsonObject cartView) {
        for (JsonElement e : cartView.getAsJsonArray("error"))
            if (s(e.getAsJsonObject(), "type").equals("fatal") || s(e.getAsJsonObject(), "code").equals("paySystem")) return true;
        return false;
    }

    // ---- orders ----

    /** Copies the PostOrderRequest's non-empty choices into the cart before it is checked. */
    void applyOrderRequest(Cart c, JsonObject r, User u) {
        JsonObject in = new JsonObject();
        for (String k : List.of("shippingType", "deliveryTimeId", "shippingAddressId", "paySystemId", "comment", "contactPhone"))
            if (!s(r, k).isEmpty()) in.addProperty(k, s(r, k));
        updateCart(c, in, u);
        if (!s(r, "cardId").isEmpty()) c.cardId = s(r, "cardId");
    }

    /** Makes an order of the cart's available lines; view is the checked cart. */
    Order placeOrder(Cart c, JsonObject view, String orderId, boolean awaitingPayment) {
        Order x = new Order();
        x.orderId = orderId;
        x.orderNumber = String.valueOf(++orderSeq);
        x.owner = c.owner;
        x.storeId = c.storeId;
        x.paySystemId = c.paySystemId;
        x.cardId = c.cardId;
        x.comment = c.comment;
        x.contactPhone = c.contactPhone;
        x.awaitingPayment = awaitingPayment;
        if (awaitingPayment) x.statusName = "Awaiting payment";
        x.deliveryDate = s(view, "deliveryDate");
        x.deliveryTime = s(view, "deliveryTime");
        x.subtotal = d(view, "subtotal", 0);
        x.discount = d(view, "discount", 0);
        x.delivery = d(view, "delivery", 0);
        x.total = d(view, "total", 0);
        JsonObject sh = view.getAsJsonObject("shipping");
        x.shipping = o("shippingType", s(sh, "shippingType"), "shippingAddress", s(sh, "shippingAddress"),
                "shippingAddressId", s(sh, "shippingAddressId"), "shippingAddressName", s(sh, "shippingAddressName"));
        if (c.shippingType.equals("pickup")) x.verifyCode = String.format("%04d", random.nextInt(10000));
        x.items = new JsonArray();
        for (JsonElement e : view.getAsJsonArray("items")) {
            JsonObject l = e.getAsJsonObject();
            x.items.add(o("productId", s(l, "productId"), "offerId", s(l, "offerId"), "name", s(l, "name"),
                    "quantity", l.get("quantity"), "comment", s(l, "comment"), "cartOptionsDescription", s(l, "cartOptionsDescription"),
                    "priceFormated", s(l, "priceFormated"), "sumFormated", s(l, "sumFormated"), "unit", s(l, "unit"),
                    "thumbnailUrl", s(l, "thumbnailUrl")));
        }
        orders.put(x.orderId, x);
        if (!awaitingPayment) accept(x, c);
        return x;
    }

    /** The order is taken: the cart is emptied (with a new draft id), sales are counted, a notification is added. */
    private void accept(Order x, Cart c) {
        if (c != null) {
            c.lines.clear();
            c.orderId = uuid();
            c.promocode = "";
        }
        x.items.forEach(e -> sold.merge(s(e.getAsJsonObject(), "productId"), e.getAsJsonObject().get("quantity").getAsDouble(), Double::sum));
        notify(x, "Order №" + x.orderNumber + " accepted",
                "Your order for " + money(x.total, cat.currency(x.storeId)) + " is accepted" + (x.payed ? " and paid" : ""));
    }

    /** Online payment page result: paid takes the order, otherwise the payment is declined. */
    void finishPayment(Order x, boolean paid) {
        if (!x.awaitingPayment) return;
        if (!paid) {
            x.paymentError = "The payment was declined";
            return;
        }
        x.awaitingPayment = false;
        x.payed = true;
        x.paymentError = "";
        x.statusName = "Paid";
        Cart c = carts.get(x.owner + "|" + x.storeId);
        accept(x, c != null && c.orderId.equals(x.orderId) ? c : null);
    }

    static boolean canCancel(Order x) {
        return !x.canceled && !x.payed && !x.awaitingPayment;
    }

    JsonObject cancel(Order x) {
        if (!canCancel(x)) return o("message", "This order can no longer be cancelled", "result", false);
        x.canceled = true;
        x.statusName = "Cancelled";
        notify(x, "Order №" + x.orderNumber + " cancelled", "The order was cancelled");
        return o("message", "The order is cancelled", "result", true);
    }

    /** PUT orders/{id}: {"payment": {comment}} or {"payment": {paySystemId, cardId?}}. */
    void updatePayment(Order x, JsonObject p, User u) {
        if (x.canceled) throw new Fail(409, "the order is cancelled");
        if (p.has("paySystemId")) {
            if (x.payed) throw new Fail(409, "the order is paid");
            if (Catalog.paySystem(cat.stores.get(x.storeId), s(p, "paySystemId")) == null) throw new Fail(400, "unknown pay system");
            x.paySystemId = s(p, "paySystemId");
            x.cardId = cardViews(u).stream().anyMatch(c -> s(c, "cardId").equals(s(p, "cardId"))) ? s(p, "cardId") : "";
            x.payComment = "";
        }
        if (p.has("comment")) {
            x.payComment = s(p, "comment");
            if (!x.payed) x.statusName = "Payment being checked";
        }
    }

    JsonObject paymentStatus(Order x) {
        if (x == null) return o("result", false, "isError", false, "message", "No such payment");
        if (!x.paymentError.isEmpty()) return o("result", true, "isError", true, "message", x.paymentError);
        if (x.payed) return o("result", true, "isError", false, "message", "The order is paid");
        return o("result", false, "isError", false, "message", "Waiting for the payment");
    }

    /** PostOrderResponseOrder; an empty one (all keys, no order) when x is null. */
    JsonObject orderView(Order x, User u) {
        if (x == null) {
            return o("orderId", "", "orderNumber", "", "statusName", "", "storeId", "", "storeName", "", "storeLogoUrl", "",
                    "canBeCanceled", false, "checkUrl", "", "createDate", "0", "deliveryDate", "", "deliveryTime", "",
                    "comment", "", "verifyCode", "", "subtotalFormated", "", "discountFormated", "", "deliveryFormated", "",
                    "totalFormated", "", "shipping", o("shippingType", "", "shippingAddress", "", "shippingAddressId", ""),
                    "payment", o("payed", false, "items", List.of()), "items", List.of());
        }
        JsonObject st = cat.stores.get(x.storeId);
        String cur = cat.currency(x.storeId);
        List<JsonObject> pay = new ArrayList<>();
        JsonObject ps = Catalog.paySystem(st, x.paySystemId);
        if (ps != null) {
            String code = s(ps, "code");
            JsonObject set = Catalog.obj(ps, "orderSettings");
            String url = code.equals("byCardOnInvoice") ? cat.root + "/pages/invoice/" + x.orderId : set.has("url") ? s(set, "url") : null;
            if (url != null && url.startsWith("/")) url = cat.root + url;
            List<JsonObject> card = new ArrayList<>();
            User owner = x.owner.startsWith("u:") ? users.get(x.owner.substring(2)) : u;
            cardViews(owner).stream().filter(c -> s(c, "cardId").equals(x.cardId)).forEach(card::add);
            pay.add(o("paySystemId", x.paySystemId, "paySystemImage", cat.img(s(ps, "img")), "paySystemImageDark", cat.img(s(ps, "img") + "-dark"),
                    "paySumFormated", money(x.total, cur), "payed", x.payed, "paySum", x.total, "paySystemName", s(ps, "name"),
                    "paySystemCode", code, "canByPayed", !x.payed && !x.canceled && (code.equals("cardToCard") || code.equals("byCardOnInvoice")),
                    "comment", x.payComment, "settings", o("value", set.has("value") ? s(set, "value") : null,
                            "description", set.has("description") ? s(set, "description") : null, "url", url),
                    "params", card));
        }
        JsonObject gi = st.getAsJsonObject("generalInfo");
        return o("orderId", x.orderId, "orderNumber", x.orderNumber, "statusName", x.statusName, "storeId", x.storeId,
                "storeName", s(gi, "storeName"), "storeLogoUrl", cat.img(s(st, "logo")), "canBeCanceled", canCancel(x),
                "checkUrl", x.payed ? cat.root + "/pages/receipt/" + x.orderId : "", "createDate", String.valueOf(x.createDate),
                "deliveryDate", x.deliveryDate, "deliveryTime", x.deliveryTime, "comment", x.comment, "verifyCode", x.verifyCode,
                "contactPhone", x.contactPhone, "subtotalFormated", money(x.subtotal, cur), "discountFormated", money(x.discount, cur),
                "deliveryFormated", money(x.delivery, cur), "totalFormated", money(x.total, cur), "shipping", x.shipping,
                "payment", o("payed", x.payed, "items", pay), "items", x.items);
    }

    /** OrderModel, a history row. */
    JsonObject orderRow(Order x) {
        String cur = cat.currency(x.storeId);
        return o("canBeCanceled", canCancel(x), "createDate", String.valueOf(x.createDate), "delivery", x.delivery,
                "deliveryDate", x.deliveryDate, "deliveryFormated", money(x.delivery, cur), "deliveryTime", x.deliveryTime,
                "discount", (long) x.discount, "discountFormated", money(x.discount, cur), "orderId", x.orderId,
                "orderNumber", x.orderNumber, "payed", x.payed, "shipping", x.shipping, "statusName", x.statusName,
                "storeId", x.storeId, "storeName", s(cat.stores.get(x.storeId).getAsJsonObject("generalInfo"), "storeName"),
                "subtotal", x.subtotal, "subtotalFormated", money(x.subtotal, cur), "total", x.total,
                "totalFormated", money(x.total, cur), "verifyCode", x.verifyCode);
    }
}
