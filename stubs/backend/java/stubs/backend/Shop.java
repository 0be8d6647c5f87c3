/*
 * Stand-in for the store backend, which can't be had here (CONVENTIONS.md, "Stand-ins").
 * The in-memory state (guests, users, carts, orders, notifications, complaints); carts and orders
 * are computed from it on every read.
 */
package stubs.backend;

import static stubs.backend.Catalog.*;

import com.google.gson.*;
import com.google.gson.annotations.SerializedName;
import java.util.*;

final class Shop {
    /** An answer other than 200: the status and a message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        String userId = uuid(), authKey = "", email = "", name = "", phone = "", birthday = "", lang = "";
        boolean subscribeNews;
        int verifiedAge;
        final List<Address> addresses = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final Set<String> favProducts = new LinkedHashSet<>(), favStores = new LinkedHashSet<>(), deviceTokens = new LinkedHashSet<>();
        final List<String> viewed = new ArrayList<>();
    }

    /** DeliveryAddress, field for field. */
    static final class Address {
        String addressId = "", addressName = "", apartment = "", cityId = "", cityName = "", comment = "", countryId = "", countryName = "",
                countryCode = "", geoPoint = "", house = "";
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

    /** NotificationModel, field for field. */
    static final class Note {
        String message = "", name = "";
        @SerializedName("new") boolean isNew = true;
        String notificationId = uuid(), storeId = "", storeLogoUrl = "", storeName = "";
        long timestampSend = System.currentTimeMillis();
        String url = "";
    }

    static final class Line {
        String id = uuid(), offerId, productId, comment = "";
        JsonArray options;
        double quantity;
    }

    static final class Cart {
        final String owner, storeId;
        String orderId = uuid(), contactPhone = "", comment = "", shippingType = "", shippingAddressId = "", deliveryTimeId = "", paySystemId = "",
                cardId = "", promocode = "";
        final List<Line> lines = new ArrayList<>();
        long touched;

        Cart(String owner, String storeId) {
            this.owner = owner;
            this.storeId = storeId;
        }
    }

    static final class Order {
        String orderId = "", orderNumber = "", owner = "", storeId, statusName = "New", paySystemId = "", cardId = "", payComment = "", verifyCode = "",
                paymentError = "";
        long createDate = System.currentTimeMillis() / 1000;
        boolean payed, canceled, awaitingPayment;
        /** The checked cart it was made of (CartModel): lines, totals, delivery, shipping, phone, comment. */
        JsonObject cart = new JsonObject();
    }

    private final transient Catalog cat;
    final Set<String> guests = new LinkedHashSet<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Cart> carts = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, List<Note>> notes = new HashMap<>();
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
        JsonObject g = obj(cat.seed, "google");
        return o("guestToken", token, "googleClientId", s(g, "clientId"), "googleClientSecret", s(g, "clientSecret"), "googleClientCallback", s(g, "callback"));
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Finds or makes the user of provider + email (or + token when no email), issues an access token, takes over the guest's data. */
    JsonObject auth(JsonObject data, List<String> guestKeys, String lang) {
        String token = s(data, "authToken"), email = s(data, "email");
        if (token.isEmpty()) throw new Fail(401, "authToken is empty");
        String key = s(data, "authProvider") + "|" + (email.isEmpty() ? token : email.toLowerCase(Locale.ROOT));
        User u = users.values().stream().filter(x -> x.authKey.equals(key)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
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

    /** Moves one owner's carts (merged into the new owner's), orders and notifications to another: a guest's to the user, a device's to its guest token. */
    void adopt(String from, String to) {
        for (Cart c : new ArrayList<>(carts.values())) {
            if (!c.owner.equals(from)) continue;
            carts.remove(from + "|" + c.storeId);
            Cart target = cart(to, c.storeId);
            for (Line l : c.lines)
                if (target.lines.stream().noneMatch(t -> t.offerId.equals(l.offerId) && sameOptions(t.options, l.options))) target.lines.add(l);
            if (target.contactPhone.isEmpty()) target.contactPhone = c.contactPhone;
            if (target.promocode.isEmpty()) target.promocode = c.promocode;
        }
        orders.values().stream().filter(x -> x.owner.equals(from)).forEach(x -> x.owner = to);
        List<Note> moved = notes.remove(from);
        if (moved != null) notes.computeIfAbsent(to, k -> new ArrayList<>()).addAll(moved);
    }

    String langName(String lang) {
        return s(find(list(cat.seed, "languages"), "lang", lang), "langName");
    }

    JsonObject userView(User u, String session) {
        return o("addresses", addresses(u), "birthday", u.birthday, "email", u.email, "lang", u.lang, "langName", langName(u.lang), "name", u.name,
                "phone", u.phone, "seller", false, "sessionId", session, "subscribeNews", u.subscribeNews, "userId", u.userId, "verifiedAge", u.verifiedAge);
    }

    /** UserRequest: only the present fields change; "age" is taken as verifiedAge. */
    void updateProfile(User u, JsonObject r) {
        if (r.has("lang") && langName(s(r, "lang")).isEmpty()) throw new Fail(400, "unknown language " + s(r, "lang"));
        if (r.has("age")) r.add("verifiedAge", r.get("age"));
        u.birthday = r.has("birthday") ? s(r, "birthday") : u.birthday;
        u.email = r.has("email") ? s(r, "email") : u.email;
        u.name = r.has("name") ? s(r, "name") : u.name;
        u.phone = r.has("phone") ? s(r, "phone") : u.phone;
        u.lang = r.has("lang") ? s(r, "lang") : u.lang;
        u.subscribeNews = b(r, "subscribeNews", u.subscribeNews);
        u.verifiedAge = (int) d(r, "verifiedAge", u.verifiedAge);
    }

    void deleteUser(User u) {
        String key = "u:" + u.userId;
        users.remove(u.userId);
        tokens.values().removeIf(u.userId::equals);
        carts.values().removeIf(c -> c.owner.equals(key));
        orders.values().removeIf(x -> x.owner.equals(key));
        notes.remove(key);
        lastView.remove(key);
    }

    // ---- addresses and cards ----

    List<Address> addresses(User u) {
        List<Address> r = new ArrayList<>(u.addresses);
        r.sort(Comparator.comparingInt(a -> a.sort));
        return r;
    }

    Address address(User u, String id) {
        return u == null ? null : u.addresses.stream().filter(a -> a.addressId.equals(id)).findFirst().orElse(null);
    }

    /**
     * An empty or unknown addressId creates the address (the app gives a new address an id of its
     * own), a known one updates it with the present fields; main makes it the only main one.
     */
    Address saveAddress(User u, JsonObject in) {
        String id = s(in, "addressId");
        Address old = address(u, id);
        JsonObject m = GSON.toJsonTree(old == null ? new Address() : old).getAsJsonObject();
        in.entrySet().stream().filter(e -> !e.getValue().isJsonNull()).forEach(e -> m.add(e.getKey(), e.getValue()));
        Address a = GSON.fromJson(m, Address.class);
        if (old == null) {
            a.addressId = id.isEmpty() ? uuid() : id;
            a.sort = u.addresses.stream().mapToInt(x -> x.sort + 1).max().orElse(0);
            a.main |= u.addresses.isEmpty();
        } else u.addresses.remove(old);
        JsonObject country = find(list(cat.seed, "countries"), "countryId", a.countryId);
        if (country != null) {
            a.countryName = a.countryName.isEmpty() ? s(country, "countryName") : a.countryName;
            a.countryCode = a.countryCode.isEmpty() ? s(country, "countryCode") : a.countryCode;
            a.cityName = a.cityName.isEmpty() ? s(find(list(country, "cities"), "cityId", a.cityId), "cityName") : a.cityName;
        }
        if (a.main) u.addresses.forEach(x -> x.main = false);
        u.addresses.add(a);
        return a;
    }

    void deleteAddress(User u, String id) {
        Address a = address(u, id);
        if (a == null) throw new Fail(404, "no address " + id);
        u.addresses.remove(a);
        if (a.main && !u.addresses.isEmpty()) addresses(u).get(0).main = true;
    }

    JsonObject startCardBinding(User u, JsonObject in) {
        String id = uuid();
        cardBindings.put(id, o("userId", u.userId, "orderId", s(in, "orderId"), "storeId", s(in, "storeId"), "cardId", "", "error", ""));
        return o("paymentLink", cat.root + "/pages/card/" + id);
    }

    /** Ends a binding with the card number typed in: adds the card, or fails with 402 for a declined number (ending 0002). */
    void finishCardBinding(String bindingId, String pan) {
        JsonObject bd = cardBindings.get(bindingId);
        if (bd == null) throw new Fail(404, "no card binding " + bindingId);
        User u = users.get(s(bd, "userId"));
        String digits = pan.replaceAll("\\D", "");
        if (u == null || !s(bd, "cardId").isEmpty()) return;
        if (digits.length() < 12 || digits.endsWith("0002")) {
            bd.addProperty("error", "The card was declined");
            throw new Fail(402, s(bd, "error"));
        }
        Card c = new Card();
        c.pan = digits.substring(0, 4) + " " + digits.substring(4, 6) + "** **** " + digits.substring(digits.length() - 4);
        c.main = u.cards.isEmpty();
        u.cards.add(c);
        bd.addProperty("cardId", c.cardId);
    }

    void deleteCard(User u, String id) {
        Card c = u.cards.stream().filter(x -> x.cardId.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "no card " + id));
        u.cards.remove(c);
        if (c.main && !u.cards.isEmpty()) u.cards.get(0).main = true;
    }

    List<JsonObject> cardViews(User u) {
        return u == null ? List.of() : u.cards.stream().map(c -> GSON.toJsonTree(c).getAsJsonObject()).toList();
    }

    // ---- notifications ----

    void notify(Order x, String name, String message) {
        JsonObject st = cat.stores.get(x.storeId);
        Note n = new Note();
        n.name = name;
        n.message = message;
        n.storeId = x.storeId;
        n.storeName = storeName(st);
        n.storeLogoUrl = cat.img(s(st, "logo"));
        n.url = cat.site() + "orders/" + x.orderId + "/";
        notes.computeIfAbsent(x.owner, k -> new ArrayList<>()).add(0, n);
    }

    /** The owner's notifications, newest first, of one store when storeId is not empty. */
    List<Note> notes(String owner, String storeId) {
        return notes.getOrDefault(owner, List.of()).stream().filter(n -> storeId.isEmpty() || n.storeId.equals(storeId)).toList();
    }

    // ---- carts ----

    Cart cart(String owner, String storeId) {
        Cart c = carts.computeIfAbsent(owner + "|" + storeId, k -> new Cart(owner, storeId));
        c.touched = ++clock;
        return c;
    }

    static boolean sameOptions(JsonArray a, JsonArray c) {
        return optionKeys(a).equals(optionKeys(c));
    }

    private static Set<String> optionKeys(JsonArray a) {
        Set<String> r = new HashSet<>();
        if (a != null) a.forEach(e -> r.add(s(e.getAsJsonObject(), "attributeId") + "=" + s(e.getAsJsonObject(), "choiceId")));
        return r;
    }

    /** Applies CartOffers: quantity is absolute (0 removes), delta relative; comment is set when present. Unknown offers change nothing. */
    void setLines(Cart c, JsonArray items) {
        for (JsonElement e : items) {
            JsonObject of = cat.offers.get(s(e.getAsJsonObject(), "offerId"));
            if (of == null || !s(cat.products.get(s(of, "productId")), "storeId").equals(c.storeId))
                throw new Fail(404, "no offer " + s(e.getAsJsonObject(), "offerId") + " in this store");
        }
        for (JsonElement e : items) {
            JsonObject in = e.getAsJsonObject(), of = cat.offers.get(s(in, "offerId"));
            JsonArray opts = in.has("options") && in.get("options").isJsonArray() ? in.getAsJsonArray("options") : null;
            Line line = c.lines.stream().filter(l -> l.offerId.equals(s(in, "offerId")) && (opts == null || sameOptions(l.options, opts)))
                    .findFirst().orElse(null);
            double had = line == null ? 0 : line.quantity;
            double q = !s(in, "delta").isEmpty() ? had + d(in, "delta", 0) : d(in, "quantity", had);
            if (q <= 0) {
                c.lines.remove(line);
                continue;
            }
            if (line == null) {
                line = new Line();
                line.offerId = s(of, "id");
                line.productId = s(of, "productId");
                line.options = (opts != null ? opts : of.getAsJsonArray("options")).deepCopy();
                c.lines.add(line);
            }
            line.quantity = q;
            if (in.has("comment") && !in.get("comment").isJsonNull()) line.comment = s(in, "comment");
        }
    }

    /** Applies a CartRequest: only the present fields change. A chosen card system takes the main card. */
    void updateCart(Cart c, JsonObject in, User u) {
        setLines(c, list(in, "items"));
        for (String k : List.of("deliveryTimeId", "comment", "shippingAddressId", "shippingType", "contactPhone", "promocode", "paySystemId", "cardId")) {
            if (!in.has(k) || in.get(k).isJsonNull()) continue;
            String v = s(in, k).trim();
            switch (k) {
                case "deliveryTimeId" -> c.deliveryTimeId = v;
                case "comment" -> c.comment = v;
                case "shippingAddressId" -> c.shippingAddressId = v;
                case "shippingType" -> c.shippingType = v;
                case "contactPhone" -> c.contactPhone = v;
                case "promocode" -> c.promocode = v;
                case "paySystemId" -> {
                    c.paySystemId = v;
                    boolean cards = s(find(list(cat.stores.get(c.storeId), "paymentSystems"), "id", v), "code").equals("cardWoopkassa");
                    c.cardId = cardViews(cards ? u : null).stream().filter(x -> b(x, "main", false)).map(x -> s(x, "cardId")).findFirst().orElse("");
                }
                default -> c.cardId = v;
            }
        }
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
     * The cart as CartModel, recomputed from its lines and choices. With errors false the error
     * list stays empty (the cart given back with a placed order). With recommended true the
     * items are RecommendedProduct (CartModelWithRecommendedModel).
     */
    JsonObject cartView(Cart c, User u, boolean errors, boolean recommended) {
        JsonObject st = cat.stores.get(c.storeId), se = obj(st, "settings"), dl = obj(st, "delivery");
        String cur = s(se, "currency");
        List<JsonObject> items = new ArrayList<>(), disabled = new ArrayList<>(), errs = new ArrayList<>(), tooMany = new ArrayList<>(), gone = new ArrayList<>();
        double subtotal = 0;
        for (Line l : c.lines) {
            JsonObject of = cat.offers.get(l.offerId), p = cat.products.get(l.productId), v = lineView(c, l, p, of, cur);
            boolean enabled = b(p, "enabled", true) && b(of, "enabled", true), short_ = b(se, "stock", false) && l.quantity > d(of, "stock", 0);
            if (!enabled || short_) {
                JsonObject e = o("message", enabled ? "Only " + money(d(of, "stock", 0), "").trim() + " in stock" : "No longer available",
                        "offerId", l.offerId, "productId", l.productId);
                (enabled ? tooMany : gone).add(e);
                v.add("error", merge(e.deepCopy(), o("code", enabled ? "cartItem" : "cartItemDisabled")));
            }
            if (!enabled) {
                disabled.add(v);
                continue;
            }
            subtotal += d(of, "price", 0) * l.quantity;
            if (!recommended) items.add(v);
            else items.add(merge(cat.item(p, Set.of(), quantities(c)), o("offerId", l.offerId, "quantity", l.quantity)));
        }
        // shipping: a pickup point, or an address of the user for delivery
        JsonObject shipping = o("shippingAddress", "", "shippingAddressId", c.shippingAddressId,
                "shippingType", c.shippingType.isEmpty() ? null : c.shippingType, "shippingAddressName", "");
        boolean toDoor = c.shippingType.equals("deliveryToAddress") || c.shippingType.equals("deliveryToCity");
        JsonObject pickup = find(list(st, "pickupOptions"), "pickupId", c.shippingAddressId);
        Address a = address(u, c.shippingAddressId);
        String shipError = null;
        if (c.shippingType.equals("pickup")) {
            if (!b(se, "pickup", false) || pickup == null) shipError = "Choose a pickup point";
            else merge(shipping, o("shippingAddress", s(pickup, "pickupName"), "shippingAddressName", s(pickup, "pickupName")));
        } else if (!toDoor) shipError = "Choose how to get the order";
        else if (!b(se, c.shippingType, false)) shipError = "This store does not deliver this way";
        else if (a == null) shipError = "Choose a delivery address";
        else merge(shipping, o("shippingAddress", a.text(), "shippingAddressName", a.addressName.isEmpty() ? a.text() : a.addressName));
        JsonObject slot = toDoor ? cat.slot(st, c.deliveryTimeId) : null;
        double delivery = !toDoor || shipError != null || items.isEmpty() ? 0 : slot != null ? d(slot, "price", 0) : d(dl, "price", 0);
        if (d(dl, "freeFrom", 0) > 0 && subtotal >= d(dl, "freeFrom", 0)) delivery = 0;
        // payment, promo code, checks
        JsonObject ps = find(list(st, "paymentSystems"), "id", c.paySystemId);
        JsonObject payment = ps == null ? null : find(cat.paymentSystems(st, cardViews(u).stream().filter(x -> s(x, "cardId").equals(c.cardId)).toList()),
                "paySystemId", c.paySystemId);
        JsonObject promo = c.promocode.isEmpty() ? null : cat.promocode(c.storeId, c.promocode);
        double discount = promo == null ? 0 : Math.floor(subtotal * d(promo, "percent", 0) / 100), min = d(se, "minimumOrderSubtotal", 0);
        if (errors && b(se, "disabledSale", false)) errs.add(error("cart", "fatal", "Orders are closed", "This store does not take orders now", List.of()));
        if (errors && items.isEmpty())
            errs.add(error("products", "fatal", "Your cart is empty", c.lines.isEmpty() ? "Add products from the catalogue" : "The products are no longer available", List.of()));
        if (errors && !items.isEmpty()) {
            if (!tooMany.isEmpty()) errs.add(error("cartItem", "fatal", "Not enough in stock", "Lower the quantities", tooMany));
            if (!gone.isEmpty()) errs.add(error("cartItemDisabled", "warning", "Unavailable products", "These products will not be ordered", gone));
            // a phone needs at least 10 digits: a mask's bare prefix such as "+7" is no phone
            if (c.contactPhone.replaceAll("\\D", "").length() < 10) errs.add(error("contactPhone", "fatal", "Phone", "Enter a contact phone", List.of()));
            if (shipError != null) errs.add(error("delivery", "fatal", "Delivery", shipError, List.of()));
            else if (toDoor && b(se, "deliveryToTime", false) && slot == null)
                errs.add(error("deliveryTime", "fatal", "Delivery time", "Choose a delivery time", List.of()));
            if (b(se, "orderCommentsRequired", false) && c.comment.isBlank())
                errs.add(error("comment", "fatal", s(se, "orderCommentsCaption"), "Fill in the comment", List.of()));
            if (payment == null) errs.add(error("paySystem", "fatal", "Payment", "Choose a payment method", List.of()));
            if (min > 0 && subtotal < min) errs.add(error("subtotal", "fatal", "Minimum order", "The minimum order is " + money(min, cur), List.of()));
            if (!c.promocode.isEmpty() && promo == null)
                errs.add(error("promocode", "warning", "Promo code", "Promo code " + c.promocode + " is not valid", List.of()));
        }
        double total = subtotal - discount + delivery;
        JsonObject r = o("orderId", c.orderId, "delivery", delivery, "deliveryDate", slot == null ? "" : s(slot, "date"), "deliveryFormated", money(delivery, cur),
                "deliveryTime", slot == null ? "" : s(slot, "time"), "deliveryTimeId", slot == null ? "" : c.deliveryTimeId, "discount", discount,
                "discountFormated", money(discount, cur), "error", errs, "items", items, "itemsDisabled", disabled, "paySystemId", c.paySystemId,
                "shipping", shipping, "subtotal", subtotal, "contactPhone", c.contactPhone, "subtotalFormated", money(subtotal, cur), "total", total,
                "totalFormated", money(total, cur), "comment", c.comment, "promocode", c.promocode);
        return recommended ? r : merge(r, o("payment", payment, "mustBePayed", b(ps, "mustBePayed", false)));
    }

    /** ProductResponse, one cart line, with the chosen choices as its options. */
    private JsonObject lineView(Cart c, Line l, JsonObject p, JsonObject of, String cur) {
        List<String> desc = new ArrayList<>();
        List<JsonObject> opts = new ArrayList<>();
        for (JsonElement e : list(p, "options")) {
            JsonObject op = e.getAsJsonObject();
            Set<String> chosen = new LinkedHashSet<>();
            l.options.forEach(x -> {
                if (s(x.getAsJsonObject(), "attributeId").equals(s(op, "id"))) chosen.add(s(x.getAsJsonObject(), "choiceId"));
            });
            if (chosen.isEmpty()) continue;
            JsonObject v = optionView(op, chosen);
            opts.add(v);
            desc.add(s(op, "name") + ": " + String.join(", ", v.getAsJsonArray("choices").asList().stream().map(ch -> s(ch.getAsJsonObject(), "name")).toList()));
        }
        double price = d(of, "price", 0);
        return prices(o("cartItemId", l.id, "cartOptionsDescription", String.join(", ", desc), "comment", l.comment,
                "discounts", outer(List.of(), 0, 0, 0, null), "enabled", b(p, "enabled", true) && b(of, "enabled", true), "name", s(p, "name"),
                "offerId", l.offerId, "options", opts, "productId", l.productId, "quantity", l.quantity, "quantityOrder", l.quantity,
                "thumbnailUrl", cat.thumb(p), "unit", unit(p), "contactPhone", c.contactPhone, "sumFormated", money(price * l.quantity, cur), "error", null),
                price, d(of, "old", 0), cur);
    }

    /** Cart quantities by offer, as the product views show them. */
    static Map<String, Double> quantities(Cart c) {
        Map<String, Double> r = new HashMap<>();
        if (c != null) c.lines.forEach(l -> r.merge(l.offerId, l.quantity, Double::sum));
        return r;
    }

    /** A fatal error or a paySystem error stops the checkout. */
    static JsonObject blocking(JsonObject cartView) {
        for (JsonElement e : list(cartView, "error"))
            if (s(e.getAsJsonObject(), "type").equals("fatal") || s(e.getAsJsonObject(), "code").equals("paySystem")) return e.getAsJsonObject();
        return null;
    }

    // ---- orders ----

    /** Copies the PostOrderRequest's non-empty choices into the cart before it is checked. */
    void applyOrderRequest(Cart c, JsonObject r, User u) {
        JsonObject in = new JsonObject();
        for (String k : List.of("shippingType", "deliveryTimeId", "shippingAddressId", "paySystemId", "comment", "contactPhone", "cardId"))
            if (!s(r, k).isEmpty()) in.addProperty(k, s(r, k));
        updateCart(c, in, u);
    }

    /** Makes an order (id = the cart's draft orderId) of the checked cart; unless it waits for an online payment, it is taken at once. */
    Order placeOrder(Cart c, JsonObject view, boolean awaitingPayment) {
        Order x = new Order();
        x.orderId = c.orderId;
        x.orderNumber = String.valueOf(++orderSeq);
        x.owner = c.owner;
        x.storeId = c.storeId;
        x.paySystemId = c.paySystemId;
        x.cardId = c.cardId;
        x.awaitingPayment = awaitingPayment;
        x.statusName = awaitingPayment ? "Awaiting payment" : "New";
        x.cart = view.deepCopy();
        if (c.shippingType.equals("pickup")) x.verifyCode = String.format("%04d", new Random().nextInt(10000));
        orders.put(x.orderId, x);
        if (!awaitingPayment) accept(x, c);
        return x;
    }

    /** The order is taken: the cart is emptied under a new draft id, sales are counted, a notification is added. */
    private void accept(Order x, Cart c) {
        if (c != null) {
            c.lines.clear();
            c.orderId = uuid();
            c.promocode = c.comment = c.deliveryTimeId = "";
        }
        list(x.cart, "items").forEach(e -> sold.merge(s(e.getAsJsonObject(), "productId"), d(e.getAsJsonObject(), "quantity", 0), Double::sum));
        notify(x, "Order №" + x.orderNumber + " accepted", "Your order for " + s(x.cart, "totalFormated") + " is accepted" + (x.payed ? " and paid" : ""));
    }

    /** The payment page's answer: paid takes the order, otherwise the payment is declined (it may be tried again). */
    void finishPayment(Order x, boolean paid) {
        if (!x.awaitingPayment) return;
        x.paymentError = paid ? "" : "The payment was declined";
        if (!paid) return;
        x.awaitingPayment = false;
        x.payed = true;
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
            if (find(list(cat.stores.get(x.storeId), "paymentSystems"), "id", s(p, "paySystemId")) == null) throw new Fail(400, "unknown pay system");
            x.paySystemId = s(p, "paySystemId");
            x.cardId = cardViews(u).stream().anyMatch(c -> s(c, "cardId").equals(s(p, "cardId"))) ? s(p, "cardId") : "";
            x.payComment = "";
            if (!x.awaitingPayment) x.statusName = "New";
        }
        if (p.has("comment")) {
            x.payComment = s(p, "comment");
            if (!x.payed) x.statusName = "Payment being checked";
        }
    }

    JsonObject paymentStatus(Order x) {
        if (x == null) return o("result", false, "isError", false, "message", "No such payment");
        if (!x.paymentError.isEmpty()) return o("result", true, "isError", true, "message", x.paymentError);
        return o("result", x.payed, "isError", false, "message", x.payed ? "The order is paid" : "Waiting for the payment");
    }

    /** PostOrderResponseOrder. An Order with no orderId stands for "no order" and still has every key. */
    JsonObject orderView(Order x, User u) {
        JsonObject st = cat.stores.get(x.storeId), ps = find(list(st, "paymentSystems"), "id", x.paySystemId), v = x.cart, sh = obj(v, "shipping");
        List<JsonObject> pay = new ArrayList<>();
        if (ps != null) {
            String code = s(ps, "code");
            JsonObject set = obj(ps, "orderSettings");
            String url = code.equals("byCardOnInvoice") ? "/pages/order/" + x.orderId : set.has("url") ? s(set, "url") : null;
            User owner = x.owner.startsWith("u:") ? users.get(x.owner.substring(2)) : u;
            pay.add(o("paySystemId", x.paySystemId, "paySystemImage", cat.img(s(ps, "img")), "paySystemImageDark", cat.img(s(ps, "img") + "-dark"),
                    "paySumFormated", s(v, "totalFormated"), "payed", x.payed, "paySum", d(v, "total", 0), "paySystemName", s(ps, "name"), "paySystemCode", code,
                    "canByPayed", !x.payed && !x.canceled && (code.equals("cardToCard") || code.equals("byCardOnInvoice")), "comment", x.payComment,
                    "settings", o("value", set.has("value") ? s(set, "value") : null, "description", set.has("description") ? s(set, "description") : null,
                            "url", url != null && url.startsWith("/") ? cat.root + url : url),
                    "params", cardViews(owner).stream().filter(c -> s(c, "cardId").equals(x.cardId)).toList()));
        }
        JsonObject r = o("orderId", x.orderId, "orderNumber", x.orderNumber, "statusName", x.orderId.isEmpty() ? "" : x.statusName, "storeId", x.storeId,
                "storeName", storeName(st), "storeLogoUrl", cat.img(s(st, "logo")), "canBeCanceled", !x.orderId.isEmpty() && canCancel(x),
                "checkUrl", x.payed ? cat.root + "/pages/order/" + x.orderId : "", "createDate", String.valueOf(x.createDate), "verifyCode", x.verifyCode,
                "shipping", o("shippingType", s(sh, "shippingType"), "shippingAddress", s(sh, "shippingAddress"), "shippingAddressId", s(sh, "shippingAddressId"),
                        "shippingAddressName", s(sh, "shippingAddressName")),
                "payment", o("payed", x.payed, "items", pay), "items", list(v, "items"));
        for (String k : List.of("deliveryDate", "deliveryTime", "comment", "contactPhone", "subtotalFormated", "discountFormated", "deliveryFormated", "totalFormated"))
            r.addProperty(k, s(v, k));
        return r;
    }

    /** OrderModel, a history row. */
    JsonObject orderRow(Order x) {
        JsonObject r = orderView(x, null), v = x.cart;
        for (String k : List.of("payment", "items", "checkUrl", "storeLogoUrl", "comment", "contactPhone")) r.remove(k);
        return merge(r, o("delivery", d(v, "delivery", 0), "discount", (long) d(v, "discount", 0), "payed", x.payed, "subtotal", d(v, "subtotal", 0),
                "total", d(v, "total", 0)));
    }
}
