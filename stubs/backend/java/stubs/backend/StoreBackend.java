/*
 * Stand-in for the store backend, which can't be had here (CONVENTIONS.md, "Stand-ins").
 * An HTTP server on the JDK's com.sun.net.httpserver, on 127.0.0.1 only. It serves the routes of
 * inventory/backend-api.md under /api/v1.0/ from in-memory state seeded from
 * stubs/backend/seed.json, the pages a browser opens (card binding; an order's payment, invoice and
 * receipt) under /pages/, plain images under /img/, and POST /token in place of Google's token
 * exchange.
 */
package stubs.backend;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubs.backend.Catalog.*;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import javax.imageio.ImageIO;

public final class StoreBackend {
    private static final String BASE = "/api/v1.0/";

    private final HttpServer server;
    private final ExecutorService pool;
    private final Catalog cat;
    private final Shop shop;

    private StoreBackend(HttpServer server, ExecutorService pool, Catalog cat) {
        this.server = server;
        this.pool = pool;
        this.cat = cat;
        this.shop = new Shop(cat);
    }

    /** Loads the seed (system property stubs.backend.seed, else stubs/backend/seed.json) and listens on 127.0.0.1:port; 0 takes a free port. */
    public static StoreBackend start(int port) {
        try {
            Path seed = Path.of(System.getProperty("stubs.backend.seed", "stubs/backend/seed.json"));
            Catalog cat = new Catalog(JsonParser.parseString(Files.readString(seed, UTF_8)).getAsJsonObject());
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "store-backend");
                t.setDaemon(true);
                return t;
            });
            StoreBackend backend = new StoreBackend(server, pool, cat);
            server.createContext("/", backend::handle);
            server.setExecutor(pool);
            server.start();
            cat.root = "http://127.0.0.1:" + server.getAddress().getPort();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/api/v1.0/, for PimConfig.changeBaseUrl. */
    public String baseUrl() {
        return cat.root + BASE;
    }

    /** http://127.0.0.1:port/token, the stand-in for Google's OAuth token address. */
    public String googleTokenUrl() {
        return cat.root + "/token";
    }

    /** The whole in-memory state (guests, users, carts, orders, notifications, complaints ...) as JSON. */
    public synchronized String stateJson() {
        return GSON.toJson(shop);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StoreBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StoreBackend listening on " + backend.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- HTTP plumbing ----

    private record Reply(int status, String type, byte[] body, String location) {
        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(UTF_8), null);
        }

        static Reply html(String title, String body) {
            return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                    + "</title></head><body>" + body + "</body></html>").getBytes(UTF_8), null);
        }

        static Reply redirect(String location) {
            return new Reply(302, "text/plain", new byte[0], location);
        }
    }

    /** One request: method, path segments (under the base for the API), query, body, and who asks. */
    private final class Req {
        final String method, path, rawBody, token, gt, dev;
        final String[] seg;
        final Map<String, String> q;
        final List<String> args = new ArrayList<>();
        final Shop.User user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath();
            String rel = path.startsWith(BASE) ? path.substring(BASE.length()) : path.substring(1);
            seg = Arrays.stream(rel.split("/")).map(x -> URLDecoder.decode(x, UTF_8)).toArray(String[]::new);
            q = form(ex.getRequestURI().getRawQuery());
            rawBody = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String auth = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Authorization"), "").trim();
            token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
            user = token.isEmpty() ? null : shop.userByToken(token);
            gt = q("guestToken");
            dev = q("deviceId");
        }

        /** Matches method and path; each "*" takes one segment into args. */
        boolean is(String m, String pattern) {
            String[] p = pattern.split("/");
            if (!m.equals(method) || p.length != seg.length) return false;
            args.clear();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) args.add(seg[i]);
                else if (!p[i].equals(seg[i])) return false;
            }
            return true;
        }

        String a(int i) {
            return args.get(i);
        }

        String q(String k) {
            return q.getOrDefault(k, "");
        }

        int qi(String k) {
            return q(k).matches("-?\\d+(\\.\\d*)?") ? (int) Double.parseDouble(q(k)) : 0;
        }

        JsonObject body() {
            JsonElement e = rawBody.isBlank() ? new JsonObject() : JsonParser.parseString(rawBody);
            if (!e.isJsonObject()) throw new Shop.Fail(400, "the body must be a JSON object");
            return e.getAsJsonObject();
        }

        /** The cart and order owner: the user, else the guest token, else the device. */
        String owner() {
            return user != null ? "u:" + user.userId : !gt.isEmpty() ? "g:" + gt : !dev.isEmpty() ? "d:" + dev : "anon";
        }

        List<String> guestKeys() {
            List<String> r = new ArrayList<>();
            if (!gt.isEmpty()) r.add("g:" + gt);
            if (!dev.isEmpty()) r.add("d:" + dev);
            return r;
        }

        boolean owns(Shop.Order x) {
            return x != null && (guestKeys().contains(x.owner) || user != null && x.owner.equals("u:" + user.userId));
        }

        Shop.User needUser() {
            if (user == null) throw new Shop.Fail(401, token.isEmpty() ? "login required" : "invalid token");
            return user;
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> r = new HashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            r.put(URLDecoder.decode(p[0], UTF_8), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
        }
        return r;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            Req c = new Req(ex);
            synchronized (this) {
                r = route(c);
            }
        } catch (Shop.Fail f) {
            r = Reply.json(f.status, o("message", f.getMessage(), "result", false));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            r = Reply.json(400, o("message", "bad request: " + e.getMessage(), "result", false));
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = Reply.json(500, o("message", e.toString(), "result", false));
        }
        if (r.location() != null) ex.getResponseHeaders().set("Location", r.location());
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
        if (r.body().length > 0) ex.getResponseBody().write(r.body());
        ex.close();
    }

    private Reply route(Req c) {
        // a guest request with both ids joins what was kept under the device alone (calls without guestToken) to the guest token
        if (c.user == null && !c.gt.isEmpty() && !c.dev.isEmpty()) shop.adopt("d:" + c.dev, "g:" + c.gt);
        if (c.path.startsWith(BASE)) return Reply.json(200, api(c));
        if (c.is("POST", "token")) return googleToken(c);
        if (c.seg[0].equals("pages")) return pages(c);
        if (c.is("GET", "img/*")) return image();
        throw new Shop.Fail(404, "no route " + c.method + " " + c.path);
    }

    // ---- the API ----

    private JsonObject store(String idOrCode) {
        JsonObject st = cat.store(idOrCode);
        if (st == null) throw new Shop.Fail(404, "no store " + idOrCode);
        return st;
    }

    /** The id of the store named (by id or code) in the first path argument. */
    private String sid(Req c) {
        return storeId(store(c.a(0)));
    }

    private static Set<String> favProducts(Shop.User u) {
        return u == null ? Set.of() : u.favProducts;
    }

    private Map<String, Double> inCart(Req c, String storeId) {
        return Shop.quantities(shop.carts.get(c.owner() + "|" + storeId));
    }

    private Shop.Order order(Req c) {
        Shop.Order x = shop.orders.get(c.a(0));
        if (!c.owns(x)) throw new Shop.Fail(404, "no order " + c.a(0));
        return x;
    }

    private static String nullIfEmpty(String v) {
        return v.isEmpty() ? null : v;
    }

    private JsonElement api(Req c) {
        Shop.User u = c.user;
        // guests, sign-in, reference data
        if (c.is("POST", "tokens")) return shop.newGuest();
        if (c.is("POST", "user/auth")) return shop.auth(obj(c.body(), "data"), c.guestKeys(), c.q("lang"));
        if (c.is("GET", "lang")) return list(cat.seed, "languages");
        if (c.is("GET", "complain")) return list(cat.seed, "complaints");
        if (c.is("GET", "location/getCountries") || c.is("GET", "location/getCities")) return places(c);
        // stores
        if (c.is("GET", "store/search")) return storeSearch(c);
        if (c.is("GET", "store/lastview")) {
            String id = shop.lastView.getOrDefault(u == null ? "" : "u:" + u.userId, "");
            if (id.isEmpty()) throw new Shop.Fail(404, "no store viewed yet");
            return o("url", cat.site() + id);
        }
        if (c.is("GET", "store/profile")) return storeProfile(c, store(c.q("storeCode")));
        if (c.is("GET", "store/*/profile")) return storeProfile(c, store(c.a(0)));
        if (c.is("GET", "store/*/mainpage")) return mainPage(c, store(c.a(0)));
        if (c.is("GET", "store/*/paymentSystems")) return cat.paymentSystems(store(c.a(0)), shop.cardViews(u));
        if (c.is("GET", "store/*/deliveryTime")) return cat.deliveryDays(store(c.a(0)));
        if (c.is("GET", "store/*/info/*")) {
            JsonObject st = store(c.a(0)), pg = infoPage(st, "infoId", c.a(1));
            if (pg == null) throw new Shop.Fail(404, "no info page " + c.a(1));
            return o("infoId", s(pg, "infoId"), "name", s(pg, "name"), "type", s(pg, "type"), "content", content(pg, s(pg, "text")));
        }
        // catalogue
        if (c.is("GET", "store/*/categories")) return categories(c, sid(c));
        if (c.is("GET", "store/*/search")) return search(c, sid(c));
        if (c.is("GET", "store/*/search/index")) return json(cat.hints(sid(c), c.q("q")));
        if (c.is("GET", "store/*/products")) return products(c, store(c.a(0)));
        if (c.is("PUT", "store/*/products/complain")) return complain(c, sid(c));
        if (c.is("GET", "store/*/products/*")) {
            String id = sid(c);
            JsonObject p = cat.products.get(c.a(1));
            if (p == null || !s(p, "storeId").equals(id)) throw new Shop.Fail(404, "no product " + c.a(1));
            return cat.details(p, favProducts(u), inCart(c, id));
        }
        // cart, C1-C5: store/{storeId}/cart [/add, /promocode]
        if (c.seg.length >= 3 && c.seg[0].equals("store") && c.seg[2].equals("cart")) {
            String id = storeId(store(c.seg[1]));
            Shop.Cart cart = shop.cart(c.owner(), id);
            if (c.is("PUT", "store/*/cart/promocode")) {
                JsonObject data = obj(c.body(), "data");
                return shop.applyPromocode(cart, data.has("promocode") ? s(data, "promocode") : s(data, "second"));
            }
            if (c.is("GET", "store/*/cart")) return shop.cartView(cart, u, true, false);
            if (c.is("DELETE", "store/*/cart")) cart.lines.clear();
            else if (c.is("PUT", "store/*/cart")) shop.updateCart(cart, obj(c.body(), "data"), u);
            else if (c.is("PUT", "store/*/cart/add")) shop.setLines(cart, list(obj(c.body(), "data"), "items"));
            else throw new Shop.Fail(404, "no route " + c.method + " " + c.path);
            return shop.cartView(cart, u, true, c.seg.length == 4);
        }
        // orders
        if (c.is("GET", "orders")) return orders(c, c.needUser());
        if (c.is("POST", "orders") || c.is("POST", "orders/payment")) {
            boolean online = c.seg.length == 2;
            JsonObject r = obj(c.body(), "order");
            Shop.Cart cart = shop.cart(c.owner(), storeId(store(s(r, "storeId"))));
            shop.applyOrderRequest(cart, r, u);
            JsonObject view = shop.cartView(cart, u, true, false), stop = Shop.blocking(view);
            if (stop != null && online) throw new Shop.Fail(409, s(stop, "message"));
            if (stop != null) {
                Shop.Order none = new Shop.Order();
                none.storeId = cart.storeId;
                return o("order", shop.orderView(none, u), "cart", view);
            }
            Shop.Order x = shop.placeOrder(cart, view, online);
            return online ? o("paymentLink", cat.root + "/pages/order/" + x.orderId) : o("order", shop.orderView(x, u), "cart", shop.cartView(cart, u, false, false));
        }
        if (c.is("GET", "orders/*")) return shop.orderView(order(c), u);
        if (c.is("PUT", "orders/*")) {
            Shop.Order x = order(c);
            shop.updatePayment(x, obj(c.body(), "payment"), u);
            return shop.orderView(x, u);
        }
        if (c.is("PUT", "orders/*/cancel")) return shop.cancel(order(c));
        if (c.is("GET", "orders/*/waitingPayment")) {
            Shop.Order x = shop.orders.get(c.a(0));
            return shop.paymentStatus(c.owns(x) ? x : null);
        }
        if (c.is("GET", "orders/*/help")) {
            Shop.Order x = order(c);
            JsonObject st = cat.stores.get(x.storeId);
            return content(Objects.requireNonNullElse(infoPage(st, "type", "contacts"), new JsonObject()),
                    "Questions about order №" + x.orderNumber + "? Contact " + storeName(st) + ".");
        }
        // the signed-in user
        if (c.seg[0].equals("user")) return user(c, c.needUser());
        throw new Shop.Fail(404, "no route " + c.method + " " + c.path);
    }

    /** Countries filtered by name, or the cities of a country filtered by name. */
    private JsonElement places(Req c) {
        boolean cities = c.seg[1].equals("getCities");
        String needle = c.q("q").toLowerCase(Locale.ROOT);
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : list(cat.seed, "countries")) {
            JsonObject x = e.getAsJsonObject();
            if (!cities && s(x, "countryName").toLowerCase(Locale.ROOT).contains(needle))
                r.add(o("countryId", s(x, "countryId"), "countryName", s(x, "countryName"), "countryCode", s(x, "countryCode")));
            if (cities && (c.q("countryId").isEmpty() || s(x, "countryId").equals(c.q("countryId"))))
                for (JsonElement ci : list(x, "cities")) {
                    JsonObject y = ci.getAsJsonObject();
                    if (s(y, "cityName").toLowerCase(Locale.ROOT).contains(needle))
                        r.add(o("area", s(y, "area"), "cityId", s(y, "cityId"), "cityName", s(y, "cityName"), "main", (int) d(y, "main", 0), "realName", 1));
                }
        }
        return outer(r, 0, r.size(), r.size(), null);
    }

    /** The host app's StoreSearch: stores matching q by code, name or description, and the user's favourite and viewed stores. */
    private JsonElement storeSearch(Req c) {
        Shop.User u = c.user;
        String needle = c.q("q").trim().toLowerCase(Locale.ROOT);
        Set<String> fav = u == null ? Set.of() : u.favStores;
        List<JsonObject> items = new ArrayList<>(), favorite = new ArrayList<>(), viewed = new ArrayList<>();
        for (JsonObject st : cat.stores.values()) {
            JsonObject g = obj(st, "generalInfo");
            String text = (s(g, "storeCode") + " " + s(g, "storeName") + " " + s(g, "storeDescription")).toLowerCase(Locale.ROOT);
            if (b(g, "enabled", true) && text.contains(needle)) items.add(cat.generalInfo(st, fav.contains(storeId(st))));
        }
        fav.forEach(id -> favorite.add(cat.generalInfo(cat.stores.get(id), true)));
        if (u != null) u.viewed.forEach(id -> viewed.add(cat.generalInfo(cat.stores.get(id), fav.contains(id))));
        return o("items", items, "near", List.of(), "favorite", favorite, "recent", List.of(), "view", viewed);
    }

    /** StoreModel; records the store as viewed (and last viewed) by the user, or by anyone for a guest. */
    private JsonElement storeProfile(Req c, JsonObject st) {
        Shop.User u = c.user;
        String id = storeId(st);
        if (u != null) {
            u.viewed.remove(id);
            u.viewed.add(0, id);
        }
        shop.lastView.put(u == null ? "" : "u:" + u.userId, id);
        Set<String> fav = favProducts(u);
        List<JsonObject> all = cat.find(id, null, "", false, 0, 0, null, null, Map.of());
        return o("generalInfo", cat.generalInfo(st, u != null && u.favStores.contains(id)), "paymentSystems", cat.paymentSystems(st, shop.cardViews(u)),
                "pickupOptions", list(st, "pickupOptions"), "promo", cat.promos(st), "settings", cat.settings(st),
                "catalog", o("favorite", all.stream().filter(p -> fav.contains(s(p, "id"))).count(), "sale", all.stream().filter(p -> salePercent(p) > 0).count(),
                        "isEmpty", all.isEmpty(), "hasCategories", !cat.categories.get(id).isEmpty()),
                "info", cat.infoGroups(st), "contact", contact(obj(st, "contact")));
    }

    /** MainPage: the seed's sections (promo, top categories, products by ids or by sale|new|popular), empty ones left out, paged. */
    private JsonElement mainPage(Req c, JsonObject st) {
        String id = storeId(st);
        Set<String> fav = favProducts(c.user);
        Map<String, Double> inCart = inCart(c, id);
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : list(st, "mainpage")) {
            JsonObject sec = e.getAsJsonObject();
            List<JsonObject> cats = new ArrayList<>(), products = new ArrayList<>();
            if (b(sec, "categories", false)) cat.children(id, "").forEach(k -> cats.add(cat.categoryView(id, k, true)));
            JsonElement pr = sec.get("products");
            if (pr != null && pr.isJsonArray()) pr.getAsJsonArray().forEach(p -> products.add(cat.item(cat.products.get(p.getAsString()), fav, inCart)));
            else if (pr != null) {
                String kind = pr.getAsString();
                products.addAll(cat.items(page(cat.find(id, null, "", kind.equals("sale"), 0, 0, kind, null, shop.sold), 0, 8), fav, inCart));
            }
            JsonArray promo = b(sec, "promo", false) ? cat.promos(st) : new JsonArray();
            if (!promo.isEmpty() || !cats.isEmpty() || !products.isEmpty())
                sections.add(o("view", s(sec, "view"), "title", s(sec, "title"), "promo", promo, "products", products, "categories", cats));
        }
        List<JsonObject> pg = page(sections, c.qi("offset"), c.qi("limit"));
        return o("total", sections.size(), "count", pg.size(), "offset", c.qi("offset"), "limit", c.qi("limit"), "items", pg);
    }

    private JsonObject category(String storeId, String id) {
        JsonObject k = id == null ? null : cat.category(storeId, id);
        if (id != null && k == null) throw new Shop.Fail(404, "no category " + id);
        return k;
    }

    private JsonElement categoryView(String storeId, JsonObject k) {
        return k == null ? null : cat.categoryView(storeId, k, true);
    }

    private JsonElement categories(Req c, String id) {
        JsonObject parent = category(id, nullIfEmpty(c.q("categoryId")));
        List<JsonObject> views = cat.children(id, c.q("categoryId")).stream().map(k -> cat.categoryView(id, k, true)).toList();
        return outer(page(views, c.qi("offset"), c.qi("limit")), c.qi("offset"), c.qi("limit"), views.size(), categoryView(id, parent));
    }

    private JsonElement search(Req c, String id) {
        String catId = nullIfEmpty(c.q("categoryId"));
        JsonObject parent = category(id, catId);
        List<JsonObject> found = cat.find(id, catId, c.q("q"), c.qi("onSale") == 1, c.qi("priceFrom"), c.qi("priceTo"),
                nullIfEmpty(c.q("productSortOrder")), null, shop.sold);
        Set<String> within = catId == null ? cat.categories.get(id).keySet() : cat.subtree(id, catId), hit = new LinkedHashSet<>();
        found.forEach(p -> list(p, "cats").forEach(k -> {
            if (within.contains(k.getAsString())) hit.add(k.getAsString());
        }));
        List<JsonObject> items = cat.items(page(found, c.qi("offset"), c.qi("limit")), favProducts(c.user), inCart(c, id));
        String q = URLEncoder.encode(c.q("q"), UTF_8);
        return o("resultUrl", cat.site() + id + "/search?q=" + q, "categories", hit.stream().map(k -> cat.categoryView(id, cat.category(id, k), false)).toList(),
                "products", outer(items, c.qi("offset"), c.qi("limit"), found.size(), categoryView(id, parent)),
                "searchUrl", baseUrl() + "store/" + id + "/search?q=" + q);
    }

    /**
     * OuterProductModel: a page of the category's (or the user's favourite) products, and on the
     * first page the subcategories (or, with settings.viewCategories, the top categories) with
     * their first products.
     */
    private JsonElement products(Req c, JsonObject st) {
        String id = storeId(st), catId = nullIfEmpty(c.q("categoryId"));
        JsonObject category = category(id, catId);
        boolean onFav = c.qi("onFavorite") == 1;
        Set<String> fav = favProducts(c.user);
        Map<String, Double> inCart = inCart(c, id);
        String sort = c.q("productSortOrder").isEmpty() && category != null ? s(category, "sort") : c.q("productSortOrder");
        List<JsonObject> found = cat.find(id, catId, "", false, c.qi("priceFrom"), c.qi("priceTo"), sort, onFav ? fav : null, shop.sold);
        List<JsonObject> items = cat.items(page(found, c.qi("offset"), c.qi("limit")), fav, inCart), groups = new ArrayList<>();
        boolean grouped = !onFav && c.qi("offset") == 0 && (catId != null || b(obj(st, "settings"), "viewCategories", false));
        if (grouped) for (JsonObject k : cat.children(id, catId == null ? "" : catId)) {
            List<JsonObject> ps = cat.find(id, s(k, "id"), "", false, c.qi("priceFrom"), c.qi("priceTo"), sort, null, shop.sold);
            if (!ps.isEmpty()) groups.add(cat.categoryWithProducts(id, k, cat.items(page(ps, 0, 10), fav, inCart)));
        }
        return merge(outer(items, c.qi("offset"), c.qi("limit"), found.size(), categoryView(id, category)), o("categories", groups));
    }

    private JsonElement complain(Req c, String storeId) {
        JsonObject data = obj(c.body(), "data"), p = cat.products.get(s(data, "productId"));
        if (p == null || !s(p, "storeId").equals(storeId) || find(list(cat.seed, "complaints"), "complainId", s(data, "complainId")) == null)
            return o("message", "Unknown product or complaint reason", "result", false);
        shop.complaints.add(merge(data.deepCopy(), o("storeId", storeId, "owner", c.owner(), "time", System.currentTimeMillis() / 1000)));
        return o("message", "Thank you, the complaint is sent", "result", true);
    }

    private JsonElement orders(Req c, Shop.User u) {
        String storeId = c.q("storeId").isEmpty() ? "" : storeId(store(c.q("storeId")));
        List<Shop.Order> all = new ArrayList<>(shop.orders.values());
        Collections.reverse(all);
        List<JsonObject> rows = all.stream().filter(x -> x.owner.equals("u:" + u.userId) && !x.awaitingPayment && (storeId.isEmpty() || x.storeId.equals(storeId)))
                .map(shop::orderRow).toList();
        return outer(page(rows, c.qi("offset"), c.qi("limit")), c.qi("offset"), c.qi("limit"), rows.size(), null);
    }

    private static JsonObject done(String message) {
        return o("message", message, "result", true);
    }

    /** Sets or clears favourites from [{key: id, favorite}] and gives them back as stored. */
    private JsonElement favorites(JsonArray data, String key, Set<String> into, boolean store) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : data) {
            String id = store ? storeId(store(s(e.getAsJsonObject(), key))) : s(e.getAsJsonObject(), key);
            if (!store && !cat.products.containsKey(id)) throw new Shop.Fail(404, "no product " + id);
            if (b(e.getAsJsonObject(), "favorite", false)) into.add(id);
            else into.remove(id);
            r.add(o(key, id, "favorite", into.contains(id)));
        }
        return json(r);
    }

    private JsonElement user(Req c, Shop.User u) {
        String me = "u:" + u.userId;
        if (c.is("GET", "user/profile")) return shop.userView(u, c.token);
        if (c.is("PUT", "user/profile")) {
            shop.updateProfile(u, obj(c.body(), "user"));
            return shop.userView(u, c.token);
        }
        if (c.is("DELETE", "user/profile")) {
            shop.deleteUser(u);
            return done("The profile is deleted");
        }
        if (c.is("GET", "user/shippingAddresses")) return json(shop.addresses(u));
        if (c.is("PUT", "user/shippingAddresses")) return json(shop.saveAddress(u, obj(c.body(), "address")));
        if (c.is("PUT", "user/shippingAddresses/sort")) {
            for (JsonElement e : list(c.body(), "addresses")) {
                Shop.Address a = shop.address(u, s(e.getAsJsonObject(), "addressId"));
                if (a == null) throw new Shop.Fail(404, "no address " + s(e.getAsJsonObject(), "addressId"));
                a.sort = (int) d(e.getAsJsonObject(), "sort", a.sort);
            }
            return json(shop.addresses(u));
        }
        if (c.is("DELETE", "user/shippingAddresses/*")) {
            shop.deleteAddress(u, c.a(0));
            return done("The address is deleted");
        }
        if (c.is("GET", "user/cards")) return json(shop.cardViews(u));
        if (c.is("PUT", "user/cards/add")) return shop.startCardBinding(u, c.body());
        if (c.is("DELETE", "user/cards/*")) {
            shop.deleteCard(u, c.a(0));
            return done("The card is deleted");
        }
        if (c.is("GET", "user/notifications")) {
            List<Shop.Note> all = shop.notes(me, c.q("storeId"));
            return merge(outer(page(all, c.qi("offset"), c.qi("limit")), c.qi("offset"), c.qi("limit"), all.size(), null),
                    o("new", all.stream().filter(n -> n.isNew).count()));
        }
        if (c.is("GET", "user/notifications/count")) return o("count", shop.notes(me, c.q("storeId")).stream().filter(n -> n.isNew).count());
        if (c.is("PUT", "user/notifications")) {
            JsonObject in = c.body();
            Shop.Note n = shop.notes(me, "").stream().filter(x -> x.notificationId.equals(s(in, "notificationId"))).findFirst()
                    .orElseThrow(() -> new Shop.Fail(404, "no notification " + s(in, "notificationId")));
            n.isNew = in.has("new") ? b(in, "new", false) : b(in, "isNew", false);
            return json(n);
        }
        if (c.is("POST", "user/deviceToken")) {
            if (s(c.body(), "deviceToken").isEmpty()) throw new Shop.Fail(400, "deviceToken is empty");
            u.deviceTokens.add(s(c.body(), "deviceToken"));
            return o("result", "ok");
        }
        if (c.is("PUT", "user/productFavorite")) return favorites(list(c.body(), "data"), "productId", u.favProducts, false);
        if (c.is("PUT", "user/storeFavorite")) return favorites(list(c.body(), "data"), "storeId", u.favStores, true);
        throw new Shop.Fail(404, "no route " + c.method + " " + c.path);
    }

    // ---- Google's token exchange: any code but an empty one or "bad" is accepted ----

    private Reply googleToken(Req c) {
        // Only the form field code is read. client_id, client_secret, redirect_uri and grant_type
        // are ignored, and the same code can be exchanged any number of times. Google's token
        // endpoint, by contrast, checks the client and redirect address and answers a reused code
        // with invalid_grant.
        String code = form(c.rawBody).getOrDefault("code", "");
        if (code.isEmpty() || code.equals("bad")) return Reply.json(400, o("error", "invalid_grant", "error_description", "Bad Request"));
        // Here the id_token is a random opaque string. Google's id_token is a signed JWT that
        // carries the user's claims, so this one cannot be decoded or verified as one.
        return Reply.json(200, o("access_token", "google-" + Shop.uuid(), "expires_in", 3599, "id_token", "id-" + Shop.uuid(), "token_type", "Bearer"));
    }

    // ---- pages a browser opens ----

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String link(String id, String href, String text) {
        return "<p><a id=\"" + id + "\" href=\"" + href + "\">" + text + "</a></p>";
    }

    private Reply pages(Req c) {
        String pg = cat.root + "/pages/";
        if (c.is("GET", "pages/card/*")) {
            if (!shop.cardBindings.containsKey(c.a(0))) throw new Shop.Fail(404, "no card binding " + c.a(0));
            String submit = pg + "card/" + c.a(0) + "/submit";
            return Reply.html("Link a card", "<h1>Link a card</h1>" + link("link", submit + "?pan=4111111111111111", "Link the card 4111 1111 1111 1111")
                    + link("decline", submit + "?pan=4000000000000002", "Link a card that is declined"));
        }
        if (c.is("GET", "pages/card/*/submit")) {
            try {
                shop.finishCardBinding(c.a(0), c.q("pan"));
                return Reply.redirect(pg + "linking_card_success?transactionId=" + c.a(0));
            } catch (Shop.Fail f) {
                if (f.status != 402) throw f;
                return Reply.redirect(pg + "linking_card_fail?transactionId=" + c.a(0));
            }
        }
        if (c.is("GET", "pages/linking_card_success")) return Reply.html("Card linked", "<p>The card is linked</p>");
        if (c.is("GET", "pages/linking_card_fail")) {
            // the app reads the JSON in the body's first element
            String why = s(shop.cardBindings.get(c.q("transactionId")), "error");
            return Reply.html("Card not linked", "<pre>" + esc(GSON.toJson(o("error", true, "result", why.isEmpty() ? "The card was not linked" : why))).replace("&quot;", "\"") + "</pre>");
        }
        // one page per order: payment (links while it waits for an online payment), invoice, and receipt once paid
        Shop.Order x = c.seg.length > 2 && c.seg[1].equals("order") ? shop.orders.get(c.seg[2]) : null;
        if (x != null && (c.is("GET", "pages/order/*/confirm") || c.is("GET", "pages/order/*/decline"))) {
            shop.finishPayment(x, c.seg[3].equals("confirm"));
            return Reply.redirect(pg + "order/" + x.orderId + (x.payed ? "?payment=success" : "?payment=fail"));
        }
        if (x != null && c.is("GET", "pages/order/*")) {
            JsonObject st = cat.stores.get(x.storeId);
            StringBuilder sb = new StringBuilder("<h1>Order №" + x.orderNumber + "</h1><p>" + esc(storeName(st)) + "</p><table>");
            for (JsonElement e : list(x.cart, "items")) {
                JsonObject l = e.getAsJsonObject();
                sb.append("<tr><td>").append(esc(s(l, "name"))).append("</td><td>").append(s(l, "quantity")).append(" × ")
                        .append(esc(s(l, "priceFormated"))).append("</td><td>").append(esc(s(l, "sumFormated"))).append("</td></tr>");
            }
            sb.append("</table><p id=\"total\">Total: ").append(esc(s(x.cart, "totalFormated"))).append("</p>");
            if (x.awaitingPayment) sb.append(x.paymentError.isEmpty() ? "" : "<p>" + esc(x.paymentError) + "</p>")
                    .append(link("pay", pg + "order/" + x.orderId + "/confirm", "Pay")).append(link("decline", pg + "order/" + x.orderId + "/decline", "Decline"));
            else sb.append(x.payed ? "<p id=\"status\">Paid</p>" : "<p id=\"status\">To pay: " + esc(s(obj(st, "settings"), "storeAddress")) + "</p>");
            return Reply.html("Order №" + x.orderNumber, sb.toString());
        }
        throw new Shop.Fail(404, "no page " + c.path);
    }

    private byte[] png;

    /** Every image address the JSON gives is one plain light-grey square. */
    private Reply image() {
        if (png == null) {
            BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64 * 64; i++) im.setRGB(i % 64, i / 64, 0xdddddd);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(im, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            png = out.toByteArray();
        }
        return new Reply(200, "image/png", png, null);
    }
}
