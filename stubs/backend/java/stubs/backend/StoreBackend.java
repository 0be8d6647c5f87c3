/*
 * Stand-in for the store backend, which can't be had here (see CONVENTIONS.md, "Stand-ins").
 * A small HTTP server on the JDK's com.sun.net.httpserver, listening on 127.0.0.1 only. It serves
 * the routes of inventory/backend-api.md under /api/v1.0/ from in-memory state seeded from
 * stubs/backend/seed.json, plus the pages a browser opens (card binding, payment, invoice,
 * receipt, info), the images the JSON points at, and POST /token in place of Google's token
 * exchange.
 */
package stubs.backend;

import static stubs.backend.Catalog.b;
import static stubs.backend.Catalog.d;
import static stubs.backend.Catalog.json;
import static stubs.backend.Catalog.list;
import static stubs.backend.Catalog.o;
import static stubs.backend.Catalog.obj;
import static stubs.backend.Catalog.outer;
import static stubs.backend.Catalog.page;
import static stubs.backend.Catalog.s;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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

    /**
     * Loads the seed (system property stubs.backend.seed, else stubs/backend/seed.json) and
     * listens on 127.0.0.1:port; port 0 takes any free port.
     */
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
        return Catalog.GSON.toJson(shop);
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
            return new Reply(status, "application/json; charset=utf-8", Catalog.GSON.toJson(e).getBytes(UTF_8), null);
        }

        static Reply html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(UTF_8), null);
        }

        static Reply redirect(String location) {
            return new Reply(302, "text/plain", new byte[0], location);
        }
    }

    /** One request: method, path segments under the base, query, body, and who is asking. */
    private final class Req {
        final String method, path, rawBody;
        final String[] seg;
        final Map<String, String> q;
        final List<String> args = new ArrayList<>();
        final String token, gt, dev;
        final Shop.User user;
        private JsonObject body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath();
            String rel = path.startsWith(BASE) ? path.substring(BASE.length()) : path.substring(1);
            seg = rel.isEmpty() ? new String[0] : rel.split("/");
            for (int i = 0; i < seg.length; i++) seg[i] = URLDecoder.decode(seg[i], UTF_8);
            q = form(ex.getRequestURI().getRawQuery());
            rawBody = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            auth = auth == null ? "" : auth.trim();
            token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
            user = token.isEmpty() ? null : shop.userByToken(token);
            gt = q("guestToken");
            dev = q("deviceId");
        }

        /** Matches method and path; "*" takes any one segment into args. */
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
            try {
                return (int) Double.parseDouble(q(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        JsonObject body() {
            if (body == null) {
                JsonElement e = rawBody.isBlank() ? new JsonObject() : JsonParser.parseString(rawBody);
                if (!e.isJsonObject()) throw new Shop.Fail(400, "the body must be a JSON object");
                body = e.getAsJsonObject();
            }
            return body;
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

        Set<String> owners() {
            Set<String> r = new LinkedHashSet<>(guestKeys());
            if (user != null) r.add("u:" + user.userId);
            return r;
        }

        Shop.User needUser() {
            if (user == null) throw new Shop.Fail(401, token.isEmpty() ? "login required" : "invalid token");
            return user;
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> r = new HashMap<>();
        if (raw == null || raw.isEmpty()) return r;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), UTF_8);
            r.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), UTF_8));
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
        if (c.path.startsWith(BASE)) return Reply.json(200, api(c));
        if (c.is("POST", "token")) return googleToken(c);
        if (c.seg.length > 1 && c.seg[0].equals("pages")) return pages(c);
        if (c.is("GET", "img/*")) return image(c.a(0));
        throw new Shop.Fail(404, "no route " + c.method + " " + c.path);
    }

    // ---- the API ----

    private JsonObject store(String idOrCode) {
        JsonObject st = cat.store(idOrCode);
        if (st == null) throw new Shop.Fail(404, "no store " + idOrCode);
        return st;
    }

    private Set<String> favProducts(Shop.User u) {
        return u == null ? Set.of() : u.favProducts;
    }

    private Map<String, Double> inCart(Req c, String storeId) {
        return Shop.quantities(shop.carts.get(c.owner() + "|" + storeId));
    }

    private Shop.Order order(Req c, String id) {
        Shop.Order x = shop.orders.get(id);
        if (x == null || !c.owners().contains(x.owner)) throw new Shop.Fail(404, "no order " + id);
        return x;
    }

    private static String emptyToNull(String v) {
        return v == null || v.isEmpty() ? null : v;
    }

    private JsonElement api(Req c) {
        Shop.User u = c.user;
        // guests, sign-in, reference data
        if (c.is("POST", "tokens")) return shop.newGuest();
        if (c.is("POST", "user/auth")) return shop.auth(obj(c.body(), "data"), c.guestKeys(), c.q("lang"));
        if (c.is("GET", "lang")) return list(cat.seed, "languages").deepCopy();
        if (c.is("GET", "complain")) return list(cat.seed, "complaints").deepCopy();
        if (c.is("GET", "location/getCountries")) return countries(c);
        if (c.is("GET", "location/getCities")) return cities(c);
        // stores
        if (c.is("GET", "store/search")) return storeSearch(c);
        if (c.is("GET", "store/lastview")) {
            String id = shop.lastView.getOrDefault(u == null ? "" : "u:" + u.userId, "");
            return o("url", id.isEmpty() ? "" : cat.site() + id);
        }
        if (c.is("GET", "store/profile")) return storeProfile(c, store(c.q("storeCode")));
        if (c.is("GET", "store/*/profile")) return storeProfile(c, store(c.a(0)));
        if (c.is("GET", "store/*/mainpage")) return mainPage(c, store(c.a(0)));
        if (c.is("GET", "store/*/paymentSystems")) return cat.paymentSystems(store(c.a(0)), shop.cardViews(u));
        if (c.is("GET", "store/*/deliveryTime")) return cat.deliveryDays(store(c.a(0)));
        if (c.is("GET", "store/*/info/*")) {
            JsonObject st = store(c.a(0)), pg = cat.infoPage(st, c.a(1));
            if (pg == null) throw new Shop.Fail(404, "no info page " + c.a(1));
            return o("infoId", s(pg, "infoId"), "name", s(pg, "name"), "type", s(pg, "type"), "content", cat.content(st, pg, s(pg, "text")));
        }
        // catalogue
        if (c.is("GET", "store/*/categories")) return categories(c, Catalog.storeId(store(c.a(0))));
        if (c.is("GET", "store/*/search")) return search(c, Catalog.storeId(store(c.a(0))));
        if (c.is("GET", "store/*/search/index")) return cat.hints(Catalog.storeId(store(c.a(0))), c.q("q"));
        if (c.is("GET", "store/*/products")) return products(c, store(c.a(0)));
        if (c.is("PUT", "store/*/products/complain")) return complain(c, Catalog.storeId(store(c.a(0))));
        if (c.is("GET", "store/*/products/*")) {
            String id = Catalog.storeId(store(c.a(0)));
            JsonObject p = cat.products.get(c.a(1));
            if (p == null || !s(p, "storeId").equals(id)) throw new Shop.Fail(404, "no product " + c.a(1));
            return cat.details(p, favProducts(u), inCart(c, id));
        }
        // cart (C1-C5)
        if (c.is("GET", "store/*/cart")) return shop.cartView(shop.cart(c.owner(), Catalog.storeId(store(c.a(0)))), u, true, false);
        if (c.is("PUT", "store/*/cart")) {
            Shop.Cart cart = shop.cart(c.owner(), Catalog.storeId(store(c.a(0))));
            shop.updateCart(cart, obj(c.body(), "data"), u);
            return shop.cartView(cart, u, true, false);
        }
        if (c.is("DELETE", "store/*/cart")) {
            Shop.Cart cart = shop.cart(c.owner(), Catalog.storeId(store(c.a(0))));
            cart.lines.clear();
            return shop.cartView(cart, u, true, false);
        }
        if (c.is("PUT", "store/*/cart/add")) {
            Shop.Cart cart = shop.cart(c.owner(), Catalog.storeId(store(c.a(0))));
            list(obj(c.body(), "data"), "items").forEach(e -> shop.setLine(cart, e.getAsJsonObject()));
            return shop.cartView(cart, u, true, true);
        }
        if (c.is("PUT", "store/*/cart/promocode")) {
            String id = Catalog.storeId(store(c.a(0)));
            JsonObject data = obj(c.body(), "data");
            String code = data.has("promocode") ? s(data, "promocode") : s(data, "second");
            Shop.Cart cart = c.owner().equals("anon") && shop.lastGuestCart(id) != null ? shop.lastGuestCart(id) : shop.cart(c.owner(), id);
            return shop.applyPromocode(cart, code);
        }
        // orders
        if (c.is("GET", "orders")) return orders(c, c.needUser());
        if (c.is("POST", "orders")) {
            JsonObject r = obj(c.body(), "order");
            Shop.Cart cart = shop.cart(c.owner(), Catalog.storeId(store(s(r, "storeId"))));
            shop.applyOrderRequest(cart, r, u);
            JsonObject view = shop.cartView(cart, u, true, false);
            if (Shop.hasFatal(view)) return o("order", shop.orderView(null, u), "cart", view);
            Shop.Order x = shop.placeOrder(cart, view, cart.orderId, false);
            return o("order", shop.orderView(x, u), "cart", shop.cartView(cart, u, false, false));
        }
        if (c.is("POST", "orders/payment")) {
            JsonObject r = obj(c.body(), "order");
            Shop.Cart cart = shop.cart(c.owner(), Catalog.storeId(store(s(r, "storeId"))));
            shop.applyOrderRequest(cart, r, u);
            JsonObject view = shop.cartView(cart, u, true, false);
            if (Shop.hasFatal(view)) throw new Shop.Fail(409, s(view.getAsJsonArray("error").get(0).getAsJsonObject(), "message"));
            Shop.Order x = shop.placeOrder(cart, view, cart.orderId, true);
            return o("paymentLink", cat.root + "/pages/pay/" + x.orderId);
        }
        if (c.is("GET", "orders/*")) return shop.orderView(order(c, c.a(0)), u);
        if (c.is("PUT", "orders/*")) {
            Shop.Order x = order(c, c.a(0));
            shop.updatePayment(x, obj(c.body(), "payment"), u);
            return shop.orderView(x, u);
        }
        if (c.is("PUT", "orders/*/cancel")) return shop.cancel(order(c, c.a(0)));
        if (c.is("GET", "orders/*/waitingPayment")) {
            Shop.Order x = shop.orders.get(c.a(0));
            return shop.paymentStatus(x != null && c.owners().contains(x.owner) ? x : null);
        }
        if (c.is("GET", "orders/*/help")) {
            Shop.Order x = order(c, c.a(0));
            JsonObject st = cat.stores.get(x.storeId);
            return cat.content(st, cat.contactsPage(st), "Questions about order №" + x.orderNumber + "? Contact "
                    + s(st.getAsJsonObject("generalInfo"), "storeName") + ".");
        }
        // the signed-in user
        if (c.seg.length > 0 && c.seg[0].equals("user")) return user(c, c.needUser());
        throw new Shop.Fail(404, "no route " + c.method + " " + c.path);
    }

    private JsonElement countries(Req c) {
        String needle = c.q("q").toLowerCase(Locale.ROOT);
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : list(cat.seed, "countries")) {
            JsonObject x = e.getAsJsonObject();
            if (s(x, "countryName").toLowerCase(Locale.ROOT).contains(needle))
                r.add(o("countryId", s(x, "countryId"), "countryName", s(x, "countryName"), "countryCode", s(x, "countryCode")));
        }
        return outer(r, 0, r.size(), r.size(), null);
    }

    private JsonElement cities(Req c) {
        String needle = c.q("q").toLowerCase(Locale.ROOT);
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : list(cat.seed, "countries")) {
            if (!c.q("countryId").isEmpty() && !s(e.getAsJsonObject(), "countryId").equals(c.q("countryId"))) continue;
            for (JsonElement ci : list(e.getAsJsonObject(), "cities")) {
                JsonObject x = ci.getAsJsonObject();
                if (s(x, "cityName").toLowerCase(Locale.ROOT).contains(needle))
                    r.add(o("area", s(x, "area"), "cityId", s(x, "cityId"), "cityName", s(x, "cityName"),
                            "main", (int) d(x, "main", 0), "realName", 1));
            }
        }
        return outer(r, 0, r.size(), r.size(), null);
    }

    private JsonElement storeSearch(Req c) {
        Shop.User u = c.user;
        String needle = c.q("q").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> items = new ArrayList<>(), favorite = new ArrayList<>(), viewed = new ArrayList<>();
        for (JsonObject st : cat.stores.values()) {
            JsonObject g = st.getAsJsonObject("generalInfo");
            String text = (s(g, "storeCode") + " " + s(g, "storeName") + " " + s(g, "storeDescription")).toLowerCase(Locale.ROOT);
            boolean fav = u != null && u.favStores.contains(Catalog.storeId(st));
            if (b(g, "enabled", true) && text.contains(needle)) items.add(cat.generalInfo(st, fav));
        }
        if (u != null) {
            u.favStores.forEach(id -> favorite.add(cat.generalInfo(cat.stores.get(id), true)));
            u.viewed.forEach(id -> viewed.add(cat.generalInfo(cat.stores.get(id), u.favStores.contains(id))));
        }
        return o("items", items, "near", List.of(), "favorite", favorite, "recent", List.of(), "view", viewed);
    }

    private JsonElement storeProfile(Req c, JsonObject st) {
        Shop.User u = c.user;
        String id = Catalog.storeId(st);
        if (u != null) {
            u.viewed.remove(id);
            u.viewed.add(0, id);
        }
        shop.lastView.put(u == null ? "" : "u:" + u.userId, id);
        Set<String> fav = favProducts(u);
        List<JsonObject> all = cat.find(id, null, "", false, 0, 0, null, null, Map.of());
        return o("generalInfo", cat.generalInfo(st, u != null && u.favStores.contains(id)),
                "paymentSystems", cat.paymentSystems(st, shop.cardViews(u)), "pickupOptions", list(st, "pickupOptions"),
                "promo", cat.promos(st), "settings", cat.settings(st),
                "catalog", o("favorite", all.stream().filter(p -> fav.contains(s(p, "id"))).count(),
                        "sale", all.stream().filter(p -> Catalog.salePercent(p) > 0).count(),
                        "isEmpty", all.isEmpty(), "hasCategories", !cat.categories.get(id).isEmpty()),
                "info", cat.infoGroups(st), "contact", Catalog.contact(obj(st, "contact")));
    }

    private JsonElement mainPage(Req c, JsonObject st) {
        String id = Catalog.storeId(st);
        Set<String> fav = favProducts(c.user);
        Map<String, Double> inCart = inCart(c, id);
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : list(st, "mainpage")) {
            JsonObject sec = e.getAsJsonObject();
            JsonArray promo = b(sec, "promo", false) ? cat.promos(st) : new JsonArray();
            List<JsonObject> cats = new ArrayList<>(), products = new ArrayList<>();
            if (b(sec, "categories", false)) cat.children(id, "").forEach(k -> cats.add(cat.categoryView(id, k, true)));
            JsonElement pr = sec.get("products");
            if (pr != null && pr.isJsonArray()) {
                for (JsonElement pid : pr.getAsJsonArray())
                    if (cat.products.containsKey(pid.getAsString())) products.add(cat.item(cat.products.get(pid.getAsString()), fav, inCart));
            } else if (pr != null) {
                String kind = pr.getAsString();
                page(cat.find(id, null, "", kind.equals("sale"), 0, 0, kind, null, shop.sold), 0, 8)
                        .forEach(p -> products.add(cat.item(p, fav, inCart)));
            }
            if (promo.isEmpty() && cats.isEmpty() && products.isEmpty()) continue;
            sections.add(o("view", s(sec, "view"), "title", s(sec, "title"), "promo", promo, "products", products, "categories", cats));
        }
        List<JsonObject> pg = page(sections, c.qi("offset"), c.qi("limit"));
        return o("total", sections.size(), "count", pg.size(), "offset", c.qi("offset"), "limit", c.qi("limit"), "items", pg);
    }

    private JsonObject categoryOrFail(String storeId, String id) {
        JsonObject k = cat.category(storeId, id);
        if (k == null) throw new Shop.Fail(404, "no category " + id);
        return k;
    }

    private JsonElement categories(Req c, String id) {
        String catId = c.q("categoryId");
        JsonObject parent = catId.isEmpty() ? null : categoryOrFail(id, catId);
        List<JsonObject> views = new ArrayList<>();
        cat.children(id, catId).forEach(k -> views.add(cat.categoryView(id, k, true)));
        return outer(page(views, c.qi("offset"), c.qi("limit")), c.qi("offset"), c.qi("limit"), views.size(),
                parent == null ? null : cat.categoryView(id, parent, true));
    }

    private JsonElement search(Req c, String id) {
        String catId = emptyToNull(c.q("categoryId"));
        JsonObject parent = catId == null ? null : categoryOrFail(id, catId);
        List<JsonObject> found = cat.find(id, catId, c.q("q"), c.qi("onSale") == 1, c.qi("priceFrom"), c.qi("priceTo"),
                emptyToNull(c.q("productSortOrder")), null, shop.sold);
        Set<String> within = catId == null ? null : cat.subtree(id, catId), hit = new LinkedHashSet<>();
        found.forEach(p -> list(p, "cats").forEach(k -> {
            if (within == null || within.contains(k.getAsString())) hit.add(k.getAsString());
        }));
        List<JsonObject> cats = new ArrayList<>();
        hit.forEach(k -> cats.add(cat.categoryView(id, cat.category(id, k), false)));
        List<JsonObject> items = cat.items(page(found, c.qi("offset"), c.qi("limit")), favProducts(c.user), inCart(c, id));
        String q = URLEncoder.encode(c.q("q"), UTF_8);
        return o("resultUrl", cat.site() + id + "/search?q=" + q, "categories", cats,
                "products", outer(items, c.qi("offset"), c.qi("limit"), found.size(), parent == null ? null : cat.categoryView(id, parent, true)),
                "searchUrl", baseUrl() + "store/" + id + "/search?q=" + q);
    }

    private JsonElement products(Req c, JsonObject st) {
        String id = Catalog.storeId(st), catId = emptyToNull(c.q("categoryId"));
        JsonObject category = catId == null ? null : categoryOrFail(id, catId);
        boolean onFav = c.qi("onFavorite") == 1;
        Set<String> fav = favProducts(c.user);
        Map<String, Double> inCart = inCart(c, id);
        String sort = emptyToNull(c.q("productSortOrder"));
        if (sort == null && category != null) sort = emptyToNull(s(category, "sort"));
        List<JsonObject> found = cat.find(id, catId, "", false, c.qi("priceFrom"), c.qi("priceTo"), sort, onFav ? fav : null, shop.sold);
        List<JsonObject> items = cat.items(page(found, c.qi("offset"), c.qi("limit")), fav, inCart);
        List<JsonObject> groups = new ArrayList<>();
        if (!onFav && c.qi("offset") == 0) {
            List<JsonObject> kids = catId != null ? cat.children(id, catId)
                    : b(obj(st, "settings"), "viewCategories", false) ? cat.children(id, "") : List.of();
            for (JsonObject k : kids) {
                List<JsonObject> ps = cat.find(id, s(k, "id"), "", false, c.qi("priceFrom"), c.qi("priceTo"), sort, null, shop.sold);
                if (!ps.isEmpty()) groups.add(cat.categoryWithProducts(id, k, cat.items(page(ps, 0, 10), fav, inCart)));
            }
        }
        return o("count", items.size(), "items", items, "limit", c.qi("limit"), "new", 0, "offset", c.qi("offset"),
                "total", found.size(), "category", category == null ? null : cat.categoryView(id, category, true), "categories", groups);
    }

    private JsonElement complain(Req c, String storeId) {
        JsonObject data = obj(c.body(), "data");
        JsonObject p = cat.products.get(s(data, "productId"));
        boolean reason = list(cat.seed, "complaints").asList().stream()
                .anyMatch(e -> s(e.getAsJsonObject(), "complainId").equals(s(data, "complainId")));
        if (p == null || !s(p, "storeId").equals(storeId) || !reason)
            return o("message", "Unknown product or complaint reason", "result", false);
        shop.complaints.add(o("storeId", storeId, "productId", s(data, "productId"), "complainId", s(data, "complainId"),
                "owner", c.owner(), "time", System.currentTimeMillis() / 1000));
        return o("message", "Thank you, the complaint is sent", "result", true);
    }

    private JsonElement orders(Req c, Shop.User u) {
        String storeId = c.q("storeId").isEmpty() ? "" : Catalog.storeId(store(c.q("storeId")));
        List<JsonObject> rows = new ArrayList<>();
        List<Shop.Order> all = new ArrayList<>(shop.orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Shop.Order x = all.get(i);
            if (x.owner.equals("u:" + u.userId) && !x.awaitingPayment && (storeId.isEmpty() || x.storeId.equals(storeId)))
                rows.add(shop.orderRow(x));
        }
        return outer(page(rows, c.qi("offset"), c.qi("limit")), c.qi("offset"), c.qi("limit"), rows.size(), null);
    }

    private static JsonObject done(String message) {
        return o("message", message, "result", true);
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
            JsonObject r = outer(json(page(all, c.qi("offset"), c.qi("limit"))).getAsJsonArray().asList(), c.qi("offset"),
                    c.qi("limit"), all.size(), null);
            r.addProperty("new", all.stream().filter(n -> n.isNew).count());
            return r;
        }
        if (c.is("GET", "user/notifications/count"))
            return o("count", shop.notes(me, c.q("storeId")).stream().filter(n -> n.isNew).count());
        if (c.is("PUT", "user/notifications")) {
            JsonObject in = c.body();
            Shop.Note n = shop.notes(me, "").stream().filter(x -> x.notificationId.equals(s(in, "notificationId")))
                    .findFirst().orElseThrow(() -> new Shop.Fail(404, "no notification " + s(in, "notificationId")));
            n.isNew = in.has("new") ? b(in, "new", false) : b(in, "isNew", false);
            return json(n);
        }
        if (c.is("POST", "user/deviceToken")) {
            String t = s(c.body(), "deviceToken");
            if (t.isEmpty()) throw new Shop.Fail(400, "deviceToken is empty");
            u.deviceTokens.add(t);
            return o("result", "ok");
        }
        if (c.is("PUT", "user/productFavorite")) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : list(c.body(), "data")) {
                String id = s(e.getAsJsonObject(), "productId");
                if (!cat.products.containsKey(id)) throw new Shop.Fail(404, "no product " + id);
                if (b(e.getAsJsonObject(), "favorite", false)) u.favProducts.add(id);
                else u.favProducts.remove(id);
                r.add(o("productId", id, "favorite", u.favProducts.contains(id)));
            }
            return json(r);
        }
        if (c.is("PUT", "user/storeFavorite")) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonElement e : list(c.body(), "data")) {
                String id = Catalog.storeId(store(s(e.getAsJsonObject(), "storeId")));
                if (b(e.getAsJsonObject(), "favorite", false)) u.favStores.add(id);
                else u.favStores.remove(id);
                r.add(o("storeId", id, "favorite", u.favStores.contains(id)));
            }
            return json(r);
        }
        throw new Shop.Fail(404, "no route " + c.method + " " + c.path);
    }

    // ---- Google's token exchange ----

    private Reply googleToken(Req c) {
        String code = form(c.rawBody).getOrDefault("code", "");
        if (code.isEmpty() || code.equals("bad"))
            return Reply.json(400, o("error", "invalid_grant", "error_description", "Bad Request"));
        return Reply.json(200, o("access_token", "google-" + Shop.uuid(), "expires_in", 3599, "id_token", "id-" + Shop.uuid(),
                "token_type", "Bearer"));
    }

    // ---- pages a browser opens ----

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Shop.Order pageOrder(String id) {
        Shop.Order x = shop.orders.get(id);
        if (x == null) throw new Shop.Fail(404, "no order " + id);
        return x;
    }

    private String orderTable(Shop.Order x) {
        StringBuilder sb = new StringBuilder("<table>");
        for (JsonElement e : x.items) {
            JsonObject l = e.getAsJsonObject();
            sb.append("<tr><td>").append(esc(s(l, "name"))).append("</td><td>").append(esc(s(l, "quantity"))).append(" × ")
                    .append(esc(s(l, "priceFormated"))).append("</td><td>").append(esc(s(l, "sumFormated"))).append("</td></tr>");
        }
        return sb.append("</table><p id=\"total\">Total: ").append(esc(Catalog.money(x.total, cat.currency(x.storeId)))).append("</p>").toString();
    }

    private Reply pages(Req c) {
        String pg = cat.root + "/pages/";
        if (c.is("GET", "pages/card/*")) {
            String id = c.a(0);
            if (!shop.cardBindings.containsKey(id)) throw new Shop.Fail(404, "no card binding " + id);
            return Reply.html("Link a card", "<h1>Link a card</h1><form method=\"get\" action=\"" + pg + "card/" + id + "/submit\">"
                    + "<input name=\"pan\" value=\"4111 1111 1111 1111\"><button type=\"submit\">Link</button></form>"
                    + "<p><a id=\"link\" href=\"" + pg + "card/" + id + "/submit?pan=4111111111111111\">Link the test card</a></p>"
                    + "<p><a id=\"decline\" href=\"" + pg + "card/" + id + "/submit?pan=4000000000000002\">Use a card that is declined</a></p>");
        }
        if (c.is("GET", "pages/card/*/submit")) {
            try {
                shop.finishCardBinding(c.a(0), c.q("pan"));
                return Reply.redirect(pg + "linking_card_success?transactionId=" + c.a(0));
            } catch (Shop.Fail f) {
                if (f.status != 402) throw f;
                shop.cardBindings.get(c.a(0)).addProperty("error", f.getMessage());
                return Reply.redirect(pg + "linking_card_fail?transactionId=" + c.a(0));
            }
        }
        if (c.is("GET", "pages/linking_card_success")) return Reply.html("Card linked", "<p>The card is linked</p>");
        if (c.is("GET", "pages/linking_card_fail")) {
            JsonObject bd = shop.cardBindings.get(c.q("transactionId"));
            String why = bd == null || s(bd, "error").isEmpty() ? "The card was not linked" : s(bd, "error");
            return Reply.html("Card not linked", "<pre>" + esc(Catalog.GSON.toJson(o("error", true, "result", why))).replace("&quot;", "\"") + "</pre>");
        }
        if (c.is("GET", "pages/pay/*")) {
            Shop.Order x = pageOrder(c.a(0));
            return Reply.html("Payment", "<h1>Order №" + esc(x.orderNumber) + "</h1>" + orderTable(x)
                    + (x.awaitingPayment ? "<p><a id=\"pay\" href=\"" + pg + "pay/" + x.orderId + "/confirm\">Pay</a></p>"
                    + "<p><a id=\"decline\" href=\"" + pg + "pay/" + x.orderId + "/decline\">Decline</a></p>" : "<p>Nothing to pay</p>"));
        }
        if (c.is("GET", "pages/pay/*/confirm") || c.is("GET", "pages/pay/*/decline")) {
            Shop.Order x = pageOrder(c.a(0));
            boolean paid = c.seg[3].equals("confirm");
            shop.finishPayment(x, paid);
            return Reply.redirect(pg + (x.payed ? "payment_success" : "payment_fail") + "?orderId=" + x.orderId);
        }
        if (c.is("GET", "pages/payment_success")) return Reply.html("Paid", "<p>The order is paid</p>");
        if (c.is("GET", "pages/payment_fail")) return Reply.html("Not paid", "<p>The payment was declined</p>");
        if (c.is("GET", "pages/invoice/*") || c.is("GET", "pages/receipt/*")) {
            Shop.Order x = pageOrder(c.a(0));
            boolean receipt = c.seg[1].equals("receipt");
            if (receipt && !x.payed) throw new Shop.Fail(404, "the order is not paid");
            JsonObject st = cat.stores.get(x.storeId);
            return Reply.html(receipt ? "Receipt" : "Invoice", "<h1>" + (receipt ? "Receipt" : "Invoice") + " for order №"
                    + esc(x.orderNumber) + "</h1><p>" + esc(s(st.getAsJsonObject("generalInfo"), "storeName")) + "</p>" + orderTable(x)
                    + (receipt ? "<p>Paid</p>" : "<p>Pay to " + esc(s(obj(st, "settings"), "storeAddress")) + "</p>"));
        }
        if (c.is("GET", "pages/info/*/*")) {
            JsonObject st = store(c.a(0)), info = cat.infoPage(st, c.a(1));
            if (info == null) throw new Shop.Fail(404, "no info page " + c.a(1));
            return Reply.html(s(info, "name"), "<h1>" + esc(s(info, "name")) + "</h1><p>" + esc(s(info, "text")) + "</p>");
        }
        throw new Shop.Fail(404, "no page " + c.path);
    }

    private final Map<String, byte[]> images = new HashMap<>();

    /** A plain square in a colour taken from the name, for every image address the JSON gives. */
    private Reply image(String file) {
        byte[] png = images.computeIfAbsent(file, f -> {
            BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((f.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) im.setRGB(x, y, color.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(im, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
        return new Reply(200, "image/png", png, null);
    }
}
