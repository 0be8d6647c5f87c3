/*
 * Stand-in for the store backend, which can't be had here (see CONVENTIONS.md, "Stand-ins").
 * This part holds the read-only seed (stores, categories, products, reference data) and turns it
 * into the JSON shapes the app parses (inventory/backend-api.md, section 3).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Catalog {
    final JsonObject seed;
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, JsonObject> offers = new HashMap<>();
    final Map<String, Map<String, JsonObject>> categories = new HashMap<>();
    /** http://127.0.0.1:port, the root of the images and pages this server serves. */
    String root = "";

    Catalog(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            String id = s(st.getAsJsonObject("generalInfo"), "storeId");
            stores.put(id, st);
            Map<String, JsonObject> cats = new LinkedHashMap<>();
            addCategories(cats, st.getAsJsonArray("categories"), "");
            categories.put(id, cats);
            for (JsonElement pe : st.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                p.addProperty("storeId", id);
                products.put(s(p, "id"), p);
                normalizeOffers(p);
            }
        }
    }

    private void addCategories(Map<String, JsonObject> into, JsonArray list, String parent) {
        if (list == null) return;
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("parent", parent);
            into.put(s(c, "id"), c);
            addCategories(into, c.getAsJsonArray("sub"), s(c, "id"));
        }
    }

    /** Gives every product a full offer list; a product without "offers" gets one plain offer. */
    private void normalizeOffers(JsonObject p) {
        if (!p.has("offers")) {
            JsonObject only = new JsonObject();
            only.addProperty("id", "o-" + s(p, "id"));
            p.add("offers", arr(List.of(only)));
        }
        int n = 0;
        for (JsonElement e : p.getAsJsonArray("offers")) {
            JsonObject of = e.getAsJsonObject();
            if (!of.has("price")) of.add("price", p.get("price"));
            if (!of.has("old") && p.has("old")) of.add("old", p.get("old"));
            if (!of.has("stock")) of.addProperty("stock", d(p, "stock", 100));
            if (!of.has("main")) of.addProperty("main", n == 0);
            of.addProperty("sort", n++);
            JsonArray opts = new JsonArray();
            if (of.has("opts")) of.getAsJsonObject("opts").entrySet().forEach(en ->
                    opts.add(o("attributeId", en.getKey(), "choiceId", en.getValue().getAsString())));
            of.add("options", opts);
            of.addProperty("productId", s(p, "id"));
            offers.put(s(of, "id"), of);
        }
    }

    // ---- small JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String k, double def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? def : e.getAsDouble();
    }

    static boolean b(JsonObject o, String k, boolean def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray list(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Builds an object from key, value pairs; whole doubles are written as integers. */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], json(kv[i + 1]));
        return r;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Double || v instanceof Float) {
            double x = ((Number) v).doubleValue();
            return x == Math.rint(x) ? new JsonPrimitive((long) x) : new JsonPrimitive(x);
        }
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            ((Collection<?>) v).forEach(x -> a.add(json(x)));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String money(double v, String cur) {
        String n = v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
        return n + " " + cur;
    }

    /** OuterModel: count, items, limit, new, offset, total, category. */
    static JsonObject outer(List<? extends JsonElement> page, int offset, int limit, int total, JsonElement category) {
        return o("count", page.size(), "items", page, "limit", limit, "new", 0, "offset", offset,
                "total", total, "category", category);
    }

    static <T> List<T> page(List<T> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = limit <= 0 ? all.size() : Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }

    // ---- stores ----

    /** A store by id or by code (any case); null when there is none. */
    JsonObject store(String idOrCode) {
        JsonObject st = stores.get(idOrCode);
        if (st != null) return st;
        for (JsonObject x : stores.values())
            if (s(x.getAsJsonObject("generalInfo"), "storeCode").equalsIgnoreCase(idOrCode)) return x;
        return null;
    }

    static String storeId(JsonObject st) {
        return s(st.getAsJsonObject("generalInfo"), "storeId");
    }

    String currency(String storeId) {
        return s(stores.get(storeId).getAsJsonObject("settings"), "currency");
    }

    String site() {
        return s(seed, "siteUrl");
    }

    String img(String name) {
        return name.isEmpty() ? "" : root + "/img/" + name + ".png";
    }

    JsonObject generalInfo(JsonObject st, boolean favorite) {
        JsonObject g = st.getAsJsonObject("generalInfo").deepCopy();
        g.addProperty("favorite", favorite);
        g.addProperty("storeUrl", site() + storeId(st));
        g.addProperty("storeLogoUrl", img(s(st, "logo")));
        return g;
    }

    JsonObject settings(JsonObject st) {
        JsonObject se = st.getAsJsonObject("settings").deepCopy();
        double min = d(se, "minimumOrderSubtotal", 0);
        se.addProperty("minimumOrderSubtotalFormated", min > 0 ? money(min, s(se, "currency")) : null);
        return se;
    }

    JsonArray paymentSystems(JsonObject st, List<JsonObject> cards) {
        JsonArray r = new JsonArray();
        for (JsonElement e : list(st, "paymentSystems")) {
            JsonObject ps = e.getAsJsonObject();
            String code = s(ps, "code");
            r.add(o("paySystemCode", code, "paySystemId", s(ps, "id"), "paySystemName", s(ps, "name"),
                    "paySystemImage", img(s(ps, "img")), "paySystemImageDark", img(s(ps, "img") + "-dark"),
                    "params", code.equals("cardWoopkassa") ? cards : List.of()));
        }
        return r;
    }

    static JsonObject paySystem(JsonObject st, String id) {
        for (JsonElement e : list(st, "paymentSystems"))
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject pickup(JsonObject st, String id) {
        for (JsonElement e : list(st, "pickupOptions"))
            if (s(e.getAsJsonObject(), "pickupId").equals(id)) return e.getAsJsonObject();
        return null;
    }

    JsonArray promos(JsonObject st) {
        JsonArray r = new JsonArray();
        for (JsonElement e : list(st, "promo")) {
            JsonObject p = e.getAsJsonObject();
            r.add(o("promoId", s(p, "promoId"), "imageUrl", img(s(p, "img")), "name", s(p, "name"),
                    "description", s(p, "description"), "promoUrl", s(p, "promoUrl"),
                    "promocode", s(p, "promocode"), "sort", (int) d(p, "sort", 0)));
        }
        return r;
    }

    /** The promo code record when the code is valid for this store, else null. */
    JsonObject promocode(String storeId, String code) {
        for (JsonElement e : list(seed, "promocodes")) {
            JsonObject p = e.getAsJsonObject();
            boolean forStore = !p.has("storeId") || s(p, "storeId").equals(storeId);
            if (forStore && s(p, "code").equalsIgnoreCase(code.trim())) return p;
        }
        return null;
    }

    // ---- info pages ----

    JsonArray infoGroups(JsonObject st) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : list(st, "info")) {
            JsonArray row = new JsonArray();
            int n = 0;
            for (JsonElement e : g.getAsJsonArray()) {
                JsonObject i = e.getAsJsonObject();
                row.add(o("code", s(i, "code"), "infoId", s(i, "infoId"), "name", s(i, "name"), "sort", n++,
                        "type", s(i, "type"), "badge", null));
            }
            groups.add(row);
        }
        return groups;
    }

    JsonObject infoPage(JsonObject st, String infoId) {
        for (JsonElement g : list(st, "info"))
            for (JsonElement e : g.getAsJsonArray())
                if (s(e.getAsJsonObject(), "infoId").equals(infoId)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject contact(JsonObject c) {
        String type = s(c, "type"), value = s(c, "value");
        String link = switch (type) {
            case "tel" -> "tel:" + value.replace(" ", "");
            case "email" -> "mailto:" + value;
            case "url" -> value;
            default -> "";
        };
        return o("nameContact", s(c, "name"), "valueContact", value, "linkContact", link, "imageUrl", "",
                "typeContact", type);
    }

    /** Content: text (or null) and contacts, as the info page and the order help give it. */
    JsonObject content(JsonObject st, JsonObject page, String text) {
        JsonArray contacts = new JsonArray();
        list(page, "contacts").forEach(c -> contacts.add(contact(c.getAsJsonObject())));
        JsonElement t = text.isEmpty() ? JsonNull.INSTANCE : o("description", text,
                "pageUrl", root + "/pages/info/" + storeId(st) + "/" + s(page, "infoId"));
        return o("text", t, "contacts", contacts);
    }

    JsonObject contactsPage(JsonObject st) {
        for (JsonElement g : list(st, "info"))
            for (JsonElement e : g.getAsJsonArray())
                if (s(e.getAsJsonObject(), "type").equals("contacts")) return e.getAsJsonObject();
        return new JsonObject();
    }

    // ---- delivery slots: the seed's daily slots on the next days ----

    private static final DateTimeFormatter ID = DateTimeFormatter.BASIC_ISO_DATE;
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    JsonArray deliveryDays(JsonObject st) {
        JsonObject dl = obj(st, "delivery");
        JsonArray days = new JsonArray();
        for (int day = 1; day <= (int) d(dl, "days", 0); day++) {
            LocalDate date = LocalDate.now().plusDays(day);
            JsonArray items = new JsonArray();
            JsonArray slots = list(dl, "slots");
            for (int i = 0; i < slots.size(); i++) {
                JsonObject sl = slots.get(i).getAsJsonObject();
                items.add(o("deliveryPrice", money(d(sl, "price", 0), currency(storeId(st))),
                        "deliveryTime", s(sl, "time"), "deliveryTimeId", date.format(ID) + "-" + i,
                        "enabled", b(sl, "enabled", true)));
            }
            days.add(o("dateDelivery", date.format(SHOWN), "items", items));
        }
        return days;
    }

    /** The slot behind a deliveryTimeId as {date, time, price}, or null when it is not on offer. */
    JsonObject slot(JsonObject st, String id) {
        for (JsonElement day : deliveryDays(st))
            for (JsonElement e : day.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if (s(it, "deliveryTimeId").equals(id) && b(it, "enabled", false)) {
                    int i = Integer.parseInt(id.substring(id.indexOf('-') + 1));
                    double price = d(list(obj(st, "delivery"), "slots").get(i).getAsJsonObject(), "price", 0);
                    return o("date", s(day.getAsJsonObject(), "dateDelivery"), "time", s(it, "deliveryTime"),
                            "price", price);
                }
            }
        return null;
    }

    // ---- categories ----

    JsonObject category(String storeId, String id) {
        return categories.get(storeId).get(id);
    }

    List<JsonObject> children(String storeId, String parent) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : categories.get(storeId).values()) if (s(c, "parent").equals(parent)) r.add(c);
        return r;
    }

    Set<String> subtree(String storeId, String id) {
        Set<String> r = new LinkedHashSet<>(List.of(id));
        for (JsonObject c : children(storeId, id)) r.addAll(subtree(storeId, s(c, "id")));
        return r;
    }

    /** CatalogModel; subcategories are filled (recursively) when withSubs is set. */
    JsonObject categoryView(String storeId, JsonObject c, boolean withSubs) {
        String id = s(c, "id");
        List<JsonObject> kids = children(storeId, id);
        List<JsonElement> subs = new ArrayList<>();
        if (withSubs) kids.forEach(k -> subs.add(categoryView(storeId, k, true)));
        JsonObject r = o("id", id, "categoryId", id);
        r.add("subcategories", arr(subs));
        r.addProperty("withSubcategories", !kids.isEmpty());
        return fillCategory(r, storeId, c);
    }

    /** CatalogWithProductsModel: the category fields plus products. */
    JsonObject categoryWithProducts(String storeId, JsonObject c, List<JsonObject> items) {
        JsonObject r = o("categoryId", s(c, "id"), "products", items,
                "withSubcategories", !children(storeId, s(c, "id")).isEmpty());
        return fillCategory(r, storeId, c);
    }

    private JsonObject fillCategory(JsonObject r, String storeId, JsonObject c) {
        r.addProperty("categoryUrl", site() + storeId + "/category/" + s(c, "id"));
        r.addProperty("description", s(c, "desc"));
        r.addProperty("enabled", true);
        r.addProperty("name", s(c, "name"));
        r.addProperty("parentId", s(c, "parent"));
        r.addProperty("productSortOrder", s(c, "sort"));
        r.addProperty("thumbnailUrl", img(s(c, "img")));
        r.addProperty("span", 1);
        r.addProperty("minimumAge", (int) d(c, "age", 0));
        return r;
    }

    // ---- products ----

    static JsonObject mainOffer(JsonObject p) {
        JsonArray all = p.getAsJsonArray("offers");
        for (JsonElement e : all) if (b(e.getAsJsonObject(), "main", false)) return e.getAsJsonObject();
        return all.get(0).getAsJsonObject();
    }

    static double price(JsonObject p) {
        return d(mainOffer(p), "price", 0);
    }

    static double salePercent(JsonObject p) {
        double price = price(p), old = d(mainOffer(p), "old", 0);
        return old > price ? (old - price) * 100 / old : 0;
    }

    static void prices(JsonObject r, double price, double old, String cur) {
        boolean sale = old > price;
        long pct = sale ? Math.round((old - price) * 100 / old) : 0;
        r.add("price", json(price));
        r.addProperty("priceFormated", money(price, cur));
        r.add("oldPrice", json(sale ? old : 0.0));
        r.addProperty("oldPriceFormated", sale ? money(old, cur) : "");
        r.add("priceDiscount", json(sale ? old - price : 0.0));
        r.addProperty("priceDiscountFormated", sale ? money(old - price, cur) : "");
        r.addProperty("priceDiscountPercent", pct);
        r.addProperty("priceDiscountPercentFormated", sale ? "-" + pct + "%" : "");
    }

    String thumb(JsonObject p) {
        JsonArray im = list(p, "img");
        return im.isEmpty() ? "" : img(im.get(0).getAsString());
    }

    String productUrl(JsonObject p) {
        return site() + s(p, "storeId") + "/product/" + s(p, "id");
    }

    JsonObject offerView(JsonObject p, JsonObject of, Map<String, Double> inCart) {
        String id = s(of, "id");
        String media = of.has("img") ? "m-" + s(p, "id") + "-" + s(of, "img") : list(p, "img").isEmpty() ? "" : "m-" + s(p, "id") + "-0";
        JsonObject r = o("main", b(of, "main", false), "mediaId", media, "offerId", id,
                "options", of.get("options"), "quantityStock", d(of, "stock", 0),
                "quantityCart", inCart.getOrDefault(id, 0.0), "sort", (int) d(of, "sort", 0),
                "enabled", b(of, "enabled", true));
        prices(r, d(of, "price", 0), d(of, "old", 0), currency(s(p, "storeId")));
        return r;
    }

    /** RecommendedProduct, the list item: main offer's prices, cart quantity, favourite flag. */
    JsonObject item(JsonObject p, Set<String> fav, Map<String, Double> inCart) {
        String id = s(p, "id");
        JsonObject main = mainOffer(p);
        double inCartTotal = 0;
        List<JsonElement> offerViews = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("offers")) {
            offerViews.add(offerView(p, e.getAsJsonObject(), inCart));
            inCartTotal += inCart.getOrDefault(s(e.getAsJsonObject(), "id"), 0.0);
        }
        JsonObject r = o("categoryIds", list(p, "cats"), "description", s(p, "desc"),
                "enabled", b(p, "enabled", true), "favorite", fav.contains(id), "name", s(p, "name"),
                "productId", id, "productUrl", productUrl(p), "sku", s(p, "sku"), "sort", (int) d(p, "sort", 0),
                "thumbnailUrl", thumb(p), "quantity", inCartTotal, "offerId", s(main, "id"),
                "unit", p.has("unit") ? s(p, "unit") : "pcs", "quantityMin", d(p, "qMin", 1),
                "quantityStep", d(p, "qStep", 1), "offers", offerViews);
        prices(r, d(main, "price", 0), d(main, "old", 0), currency(s(p, "storeId")));
        return r;
    }

    List<JsonObject> items(Collection<JsonObject> ps, Set<String> fav, Map<String, Double> inCart) {
        List<JsonObject> r = new ArrayList<>();
        ps.forEach(p -> r.add(item(p, fav, inCart)));
        return r;
    }

    /** Option, with only the given choice ids when keep is not null. */
    static JsonObject optionView(JsonObject op, Set<String> keep) {
        List<JsonElement> choices = new ArrayList<>();
        for (JsonElement e : list(op, "choices")) {
            JsonArray c = e.getAsJsonArray();
            if (keep != null && !keep.contains(c.get(0).getAsString())) continue;
            choices.add(o("choiceId", c.get(0).getAsString(), "special", c.size() > 2 ? c.get(2).getAsString() : "#000000",
                    "name", c.get(1).getAsString()));
        }
        return o("choices", choices, "attributeId", s(op, "id"), "defaultChoice", s(op, "default"),
                "main", b(op, "main", false), "name", s(op, "name"), "required", b(op, "required", false),
                "type", s(op, "type"));
    }

    /** ProductDetails: the list item's fields plus options, media, attributes, similar, additional. */
    JsonObject details(JsonObject p, Set<String> fav, Map<String, Double> inCart) {
        JsonObject r = item(p, fav, inCart);
        String id = s(p, "id");
        List<JsonElement> options = new ArrayList<>();
        list(p, "options").forEach(e -> options.add(optionView(e.getAsJsonObject(), null)));
        r.add("options", arr(options));
        List<JsonElement> media = new ArrayList<>();
        JsonArray im = list(p, "img");
        for (int i = 0; i < im.size(); i++) {
            String url = img(im.get(i).getAsString());
            media.add(o("id", "m-" + id + "-" + i, "items", List.of(o("main", i == 0, "sort", i, "type", "image", "value", url)),
                    "thumbnailMedia", url));
        }
        r.add("media", arr(media));
        r.addProperty("mediaId", media.isEmpty() ? "" : "m-" + id + "-0");
        List<JsonElement> attrs = new ArrayList<>();
        JsonArray at = list(p, "attrs");
        for (int i = 0; i < at.size(); i++) {
            JsonArray a = at.get(i).getAsJsonArray();
            attrs.add(o("attributeId", id + "-a" + i, "name", a.get(0).getAsString(), "sort", i, "type", "text",
                    "value", a.get(1).getAsString()));
        }
        r.add("attributes", arr(attrs));
        r.add("quantityStock", json(d(mainOffer(p), "stock", 0)));
        r.add("similar", related(p, "similar", fav, inCart));
        r.add("additional", related(p, "additional", fav, inCart));
        return r;
    }

    /** The seed's similar/additional ids; similar falls back to products sharing a category. */
    private JsonObject related(JsonObject p, String key, Set<String> fav, Map<String, Double> inCart) {
        List<JsonObject> found = new ArrayList<>();
        if (p.has(key)) {
            for (JsonElement e : p.getAsJsonArray(key)) if (products.containsKey(e.getAsString())) found.add(products.get(e.getAsString()));
        } else if (key.equals("similar")) {
            for (JsonObject q : products.values())
                if (q != p && s(q, "storeId").equals(s(p, "storeId")) && b(q, "enabled", true) && shares(list(p, "cats"), list(q, "cats")))
                    found.add(q);
        }
        List<JsonObject> views = items(found, fav, inCart);
        return outer(views, 0, views.size(), views.size(), null);
    }

    private static boolean shares(JsonArray a, JsonArray b) {
        for (JsonElement e : a) if (b.contains(e)) return true;
        return false;
    }

    /**
     * The store's enabled products filtered as search and listing do. categoryId takes the
     * category and its descendants; q matches names; price bounds of 0 are no bound; only, when
     * not null, keeps those ids. sort is sale|new|popular|price_asc|price_desc, else seed order.
     */
    List<JsonObject> find(String storeId, String categoryId, String q, boolean onSale, double from, double to,
                          String sort, Set<String> only, Map<String, Double> sold) {
        Set<String> cats = categoryId == null ? null : subtree(storeId, categoryId);
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (!s(p, "storeId").equals(storeId) || !b(p, "enabled", true)) continue;
            if (only != null && !only.contains(s(p, "id"))) continue;
            if (cats != null && list(p, "cats").asList().stream().noneMatch(c -> cats.contains(c.getAsString()))) continue;
            if (!needle.isEmpty() && !s(p, "name").toLowerCase(Locale.ROOT).contains(needle)) continue;
            if (onSale && salePercent(p) <= 0) continue;
            double price = price(p);
            if (from > 0 && price < from || to > 0 && price > to) continue;
            r.add(p);
        }
        Comparator<JsonObject> bySort = Comparator.comparingDouble(p -> d(p, "sort", 0));
        Comparator<JsonObject> c = switch (sort == null ? "" : sort) {
            case "sale" -> Comparator.comparingDouble(Catalog::salePercent).reversed();
            case "new" -> Comparator.comparing((JsonObject p) -> s(p, "added")).reversed();
            case "popular" -> Comparator.comparingDouble((JsonObject p) -> d(p, "pop", 0) + sold.getOrDefault(s(p, "id"), 0.0)).reversed();
            case "price_asc" -> Comparator.comparingDouble(Catalog::price);
            case "price_desc" -> Comparator.comparingDouble(Catalog::price).reversed();
            default -> bySort;
        };
        r.sort(c.thenComparing(bySort));
        return r;
    }

    /** Search hints: product and category names containing q. */
    JsonArray hints(String storeId, String q) {
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        Set<String> r = new LinkedHashSet<>();
        if (!needle.isEmpty()) {
            for (JsonObject p : find(storeId, null, needle, false, 0, 0, "popular", null, Map.of())) r.add(s(p, "name"));
            for (JsonObject c : categories.get(storeId).values())
                if (s(c, "name").toLowerCase(Locale.ROOT).contains(needle)) r.add(s(c, "name"));
        }
        JsonArray a = new JsonArray();
        r.stream().limit(10).forEach(a::add);
        return a;
    }
}
