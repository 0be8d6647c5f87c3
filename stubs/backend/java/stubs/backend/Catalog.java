/*
 * Stand-in for the store backend, which can't be had here (CONVENTIONS.md, "Stand-ins").
 * The read-only seed (stores, categories, products, reference data), turned into the JSON shapes
 * the app parses (inventory/backend-api.md, section 3), plus small JSON helpers.
 */
package stubs.backend;

import com.google.gson.*;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Catalog {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final JsonObject seed;
    final Map<String, JsonObject> stores = new LinkedHashMap<>(), products = new LinkedHashMap<>(), offers = new HashMap<>();
    final Map<String, Map<String, JsonObject>> categories = new HashMap<>();
    /** http://127.0.0.1:port, the root of the images and pages this server serves. */
    String root = "";

    Catalog(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : list(seed, "stores")) {
            JsonObject st = e.getAsJsonObject();
            String id = storeId(st);
            stores.put(id, st);
            categories.put(id, new LinkedHashMap<>());
            addCategories(categories.get(id), list(st, "categories"), "");
            for (JsonElement pe : list(st, "products")) {
                JsonObject p = pe.getAsJsonObject();
                p.addProperty("storeId", id);
                products.put(s(p, "id"), p);
                normalizeOffers(p);
            }
        }
    }

    private void addCategories(Map<String, JsonObject> into, JsonArray cats, String parent) {
        for (JsonElement e : cats) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("parent", parent);
            into.put(s(c, "id"), c);
            addCategories(into, list(c, "sub"), s(c, "id"));
        }
    }

    /** Gives every offer its price, stock, main flag and options; a product without offers gets one, "o-<id>". */
    private void normalizeOffers(JsonObject p) {
        if (!p.has("offers")) p.add("offers", json(List.of(o("id", "o-" + s(p, "id")))));
        int n = 0;
        for (JsonElement e : list(p, "offers")) {
            JsonObject of = e.getAsJsonObject();
            for (String k : List.of("price", "old", "stock")) if (!of.has(k) && p.has(k)) of.add(k, p.get(k));
            if (!of.has("main")) of.addProperty("main", n == 0);
            of.addProperty("sort", n++);
            JsonArray opts = new JsonArray();
            obj(of, "opts").entrySet().forEach(x -> opts.add(o("attributeId", x.getKey(), "choiceId", x.getValue().getAsString())));
            of.add("options", opts);
            of.addProperty("productId", s(p, "id"));
            offers.put(s(of, "id"), of);
        }
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String k, double def) {
        return s(o, k).isEmpty() ? def : o.get(k).getAsDouble();
    }

    static boolean b(JsonObject o, String k, boolean def) {
        return s(o, k).isEmpty() ? def : o.get(k).getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray list(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The first object of the array whose key has the value, or null. */
    static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), k).equals(v)) return e.getAsJsonObject();
        return null;
    }

    /** An object of key, value pairs; values go through json(). */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], json(kv[i + 1]));
        return r;
    }

    /** JSON of a value; whole doubles are written as integers, collections as arrays. */
    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Double x) return x == Math.rint(x) ? new JsonPrimitive(x.longValue()) : new JsonPrimitive(x);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(json(x)));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String money(double v, String cur) {
        return (v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v)) + " " + cur;
    }

    /** OuterModel: count, items, limit, new, offset, total, category. */
    static JsonObject outer(List<?> page, int offset, int limit, int total, JsonElement category) {
        return o("count", page.size(), "items", page, "limit", limit, "new", 0, "offset", offset, "total", total, "category", category);
    }

    static <T> List<T> page(List<T> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        return new ArrayList<>(all.subList(from, limit <= 0 ? all.size() : Math.min(all.size(), from + limit)));
    }

    // ---- stores ----

    /** A store by id or by code (any case); null when there is none. */
    JsonObject store(String idOrCode) {
        if (stores.containsKey(idOrCode)) return stores.get(idOrCode);
        return stores.values().stream().filter(x -> s(obj(x, "generalInfo"), "storeCode").equalsIgnoreCase(idOrCode)).findFirst().orElse(null);
    }

    static String storeId(JsonObject st) {
        return s(obj(st, "generalInfo"), "storeId");
    }

    static String storeName(JsonObject st) {
        return s(obj(st, "generalInfo"), "storeName");
    }

    String currency(String storeId) {
        return s(obj(stores.get(storeId), "settings"), "currency");
    }

    String site() {
        return s(seed, "siteUrl");
    }

    String img(String name) {
        return name.isEmpty() ? "" : root + "/img/" + name + ".png";
    }

    JsonObject generalInfo(JsonObject st, boolean favorite) {
        JsonObject g = obj(st, "generalInfo").deepCopy();
        g.addProperty("favorite", favorite);
        g.addProperty("storeUrl", site() + storeId(st));
        g.addProperty("storeLogoUrl", img(s(st, "logo")));
        return g;
    }

    JsonObject settings(JsonObject st) {
        JsonObject se = obj(st, "settings").deepCopy();
        double min = d(se, "minimumOrderSubtotal", 0);
        se.addProperty("minimumOrderSubtotalFormated", min > 0 ? money(min, s(se, "currency")) : null);
        return se;
    }

    /** PaymentSystem list; the saved-card system (cardWoopkassa) lists the cards given. */
    JsonArray paymentSystems(JsonObject st, List<JsonObject> cards) {
        JsonArray r = new JsonArray();
        for (JsonElement e : list(st, "paymentSystems")) {
            JsonObject ps = e.getAsJsonObject();
            r.add(o("paySystemCode", s(ps, "code"), "paySystemId", s(ps, "id"), "paySystemName", s(ps, "name"),
                    "paySystemImage", img(s(ps, "img")), "paySystemImageDark", img(s(ps, "img") + "-dark"),
                    "params", s(ps, "code").equals("cardWoopkassa") ? cards : List.of()));
        }
        return r;
    }

    JsonArray promos(JsonObject st) {
        JsonArray r = new JsonArray();
        for (JsonElement e : list(st, "promo")) {
            JsonObject p = e.getAsJsonObject();
            r.add(o("promoId", s(p, "promoId"), "imageUrl", img(s(p, "img")), "name", s(p, "name"), "description", s(p, "description"),
                    "promoUrl", s(p, "promoUrl"), "promocode", s(p, "promocode"), "sort", (int) d(p, "sort", 0)));
        }
        return r;
    }

    /** The promo code record when the code is valid for this store, else null. */
    JsonObject promocode(String storeId, String code) {
        for (JsonElement e : list(seed, "promocodes")) {
            JsonObject p = e.getAsJsonObject();
            if ((!p.has("storeId") || s(p, "storeId").equals(storeId)) && s(p, "code").equalsIgnoreCase(code.trim())) return p;
        }
        return null;
    }

    // ---- info pages ----

    JsonArray infoGroups(JsonObject st) {
        JsonArray groups = new JsonArray();
        for (JsonElement g : list(st, "info")) {
            JsonArray row = new JsonArray();
            for (JsonElement e : g.getAsJsonArray()) {
                JsonObject i = e.getAsJsonObject();
                row.add(o("code", s(i, "code"), "infoId", s(i, "infoId"), "name", s(i, "name"), "sort", row.size(), "type", s(i, "type"), "badge", null));
            }
            groups.add(row);
        }
        return groups;
    }

    /** The info page whose key has the value (infoId, or type "contacts"), or null. */
    static JsonObject infoPage(JsonObject st, String k, String v) {
        for (JsonElement g : list(st, "info")) {
            JsonObject p = find(g.getAsJsonArray(), k, v);
            if (p != null) return p;
        }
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
        return o("nameContact", s(c, "name"), "valueContact", value, "linkContact", link, "imageUrl", "", "typeContact", type);
    }

    /** Content: text (null when empty; pageUrl from the seed) and the page's contacts. */
    static JsonObject content(JsonObject page, String text) {
        List<JsonObject> contacts = new ArrayList<>();
        list(page, "contacts").forEach(c -> contacts.add(contact(c.getAsJsonObject())));
        return o("text", text.isEmpty() ? null : o("description", text, "pageUrl", s(page, "pageUrl")), "contacts", contacts);
    }

    // ---- delivery slots: the seed's daily slots on the next days; id = yyyyMMdd-index ----

    JsonArray deliveryDays(JsonObject st) {
        JsonObject dl = obj(st, "delivery");
        JsonArray days = new JsonArray(), slots = list(dl, "slots");
        for (int day = 1; day <= d(dl, "days", 0); day++) {
            LocalDate date = LocalDate.now().plusDays(day);
            JsonArray items = new JsonArray();
            for (int i = 0; i < slots.size(); i++) {
                JsonObject sl = slots.get(i).getAsJsonObject();
                items.add(o("deliveryPrice", money(d(sl, "price", 0), currency(storeId(st))), "deliveryTime", s(sl, "time"),
                        "deliveryTimeId", date.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + i, "enabled", b(sl, "enabled", true)));
            }
            days.add(o("dateDelivery", date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), "items", items));
        }
        return days;
    }

    /** The enabled slot behind a deliveryTimeId as {date, time, price}, or null. */
    JsonObject slot(JsonObject st, String id) {
        for (JsonElement day : deliveryDays(st)) {
            JsonObject it = find(list(day.getAsJsonObject(), "items"), "deliveryTimeId", id);
            if (it != null && b(it, "enabled", false)) {
                JsonObject sl = list(obj(st, "delivery"), "slots").get(Integer.parseInt(id.substring(id.indexOf('-') + 1))).getAsJsonObject();
                return o("date", s(day.getAsJsonObject(), "dateDelivery"), "time", s(it, "deliveryTime"), "price", d(sl, "price", 0));
            }
        }
        return null;
    }

    // ---- categories ----

    JsonObject category(String storeId, String id) {
        return categories.get(storeId).get(id);
    }

    List<JsonObject> children(String storeId, String parent) {
        return categories.get(storeId).values().stream().filter(c -> s(c, "parent").equals(parent)).toList();
    }

    Set<String> subtree(String storeId, String id) {
        Set<String> r = new LinkedHashSet<>(List.of(id));
        children(storeId, id).forEach(c -> r.addAll(subtree(storeId, s(c, "id"))));
        return r;
    }

    /** CatalogModel; subcategories are filled (recursively) when withSubs is set. */
    JsonObject categoryView(String storeId, JsonObject c, boolean withSubs) {
        List<JsonObject> subs = new ArrayList<>();
        if (withSubs) children(storeId, s(c, "id")).forEach(k -> subs.add(categoryView(storeId, k, true)));
        return categoryFields(o("id", s(c, "id"), "subcategories", subs), storeId, c);
    }

    /** CatalogWithProductsModel: the category fields plus products. */
    JsonObject categoryWithProducts(String storeId, JsonObject c, List<JsonObject> items) {
        return categoryFields(o("products", items), storeId, c);
    }

    private JsonObject categoryFields(JsonObject r, String storeId, JsonObject c) {
        String id = s(c, "id");
        return merge(r, o("categoryId", id, "categoryUrl", site() + storeId + "/category/" + id, "description", s(c, "desc"), "enabled", true,
                "name", s(c, "name"), "parentId", s(c, "parent"), "productSortOrder", s(c, "sort"),
                "withSubcategories", !children(storeId, id).isEmpty(), "thumbnailUrl", img(s(c, "img")), "span", 1, "minimumAge", (int) d(c, "age", 0)));
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    // ---- products ----

    static JsonObject mainOffer(JsonObject p) {
        JsonObject main = find(list(p, "offers"), "main", "true");
        return main != null ? main : list(p, "offers").get(0).getAsJsonObject();
    }

    static double price(JsonObject p) {
        return d(mainOffer(p), "price", 0);
    }

    static double salePercent(JsonObject p) {
        double price = price(p), old = d(mainOffer(p), "old", 0);
        return old > price ? (old - price) * 100 / old : 0;
    }

    /** price, oldPrice, priceDiscount, priceDiscountPercent and their ...Formated texts. */
    static JsonObject prices(JsonObject r, double price, double old, String cur) {
        boolean sale = old > price;
        long pct = sale ? Math.round((old - price) * 100 / old) : 0;
        return merge(r, o("price", price, "priceFormated", money(price, cur), "oldPrice", sale ? old : 0.0, "oldPriceFormated", sale ? money(old, cur) : "",
                "priceDiscount", sale ? old - price : 0.0, "priceDiscountFormated", sale ? money(old - price, cur) : "",
                "priceDiscountPercent", pct, "priceDiscountPercentFormated", sale ? "-" + pct + "%" : ""));
    }

    String thumb(JsonObject p) {
        JsonArray im = list(p, "img");
        return im.isEmpty() ? "" : img(im.get(0).getAsString());
    }

    static String unit(JsonObject p) {
        return p.has("unit") ? s(p, "unit") : "pcs";
    }

    JsonObject offerView(JsonObject p, JsonObject of, Map<String, Double> inCart) {
        String media = list(p, "img").isEmpty() ? "" : "m-" + s(p, "id") + "-" + (of.has("img") ? s(of, "img") : "0");
        return prices(o("main", b(of, "main", false), "mediaId", media, "offerId", s(of, "id"), "options", of.get("options"),
                "quantityStock", d(of, "stock", 0), "quantityCart", inCart.getOrDefault(s(of, "id"), 0.0), "sort", (int) d(of, "sort", 0),
                "enabled", b(of, "enabled", true)), d(of, "price", 0), d(of, "old", 0), currency(s(p, "storeId")));
    }

    /** RecommendedProduct, the list item: main offer's prices, quantity in the cart, favourite flag. */
    JsonObject item(JsonObject p, Set<String> fav, Map<String, Double> inCart) {
        String id = s(p, "id");
        List<JsonObject> offerViews = new ArrayList<>();
        double inCartTotal = 0;
        for (JsonElement e : list(p, "offers")) {
            offerViews.add(offerView(p, e.getAsJsonObject(), inCart));
            inCartTotal += inCart.getOrDefault(s(e.getAsJsonObject(), "id"), 0.0);
        }
        JsonObject main = mainOffer(p);
        return prices(o("categoryIds", list(p, "cats"), "description", s(p, "desc"), "enabled", b(p, "enabled", true), "favorite", fav.contains(id),
                "name", s(p, "name"), "productId", id, "productUrl", site() + s(p, "storeId") + "/product/" + id, "sku", s(p, "sku"),
                "sort", (int) d(p, "sort", 0), "thumbnailUrl", thumb(p), "quantity", inCartTotal, "offerId", s(main, "id"), "unit", unit(p),
                "quantityMin", d(p, "qMin", 1), "quantityStep", d(p, "qStep", 1), "offers", offerViews),
                d(main, "price", 0), d(main, "old", 0), currency(s(p, "storeId")));
    }

    List<JsonObject> items(Collection<JsonObject> ps, Set<String> fav, Map<String, Double> inCart) {
        return ps.stream().filter(Objects::nonNull).map(p -> item(p, fav, inCart)).toList();
    }

    /** Option, keeping only the given choice ids when keep is not null. Seed choices are [id, name, colour?]. */
    static JsonObject optionView(JsonObject op, Set<String> keep) {
        List<JsonObject> choices = new ArrayList<>();
        for (JsonElement e : list(op, "choices")) {
            JsonArray c = e.getAsJsonArray();
            if (keep == null || keep.contains(c.get(0).getAsString()))
                choices.add(o("choiceId", c.get(0).getAsString(), "special", c.size() > 2 ? c.get(2).getAsString() : "#000000", "name", c.get(1).getAsString()));
        }
        return o("choices", choices, "attributeId", s(op, "id"), "defaultChoice", s(op, "default"), "main", b(op, "main", false),
                "name", s(op, "name"), "required", b(op, "required", false), "type", s(op, "type"));
    }

    /** ProductDetails: the list item's fields plus options, media, attributes, similar and additional. */
    JsonObject details(JsonObject p, Set<String> fav, Map<String, Double> inCart) {
        String id = s(p, "id");
        List<JsonObject> options = new ArrayList<>(), media = new ArrayList<>(), attrs = new ArrayList<>();
        list(p, "options").forEach(e -> options.add(optionView(e.getAsJsonObject(), null)));
        JsonArray im = list(p, "img"), at = list(p, "attrs");
        for (int i = 0; i < im.size(); i++) {
            String url = img(im.get(i).getAsString());
            media.add(o("id", "m-" + id + "-" + i, "items", List.of(o("main", i == 0, "sort", i, "type", "image", "value", url)), "thumbnailMedia", url));
        }
        for (int i = 0; i < at.size(); i++)
            attrs.add(o("attributeId", id + "-a" + i, "name", at.get(i).getAsJsonArray().get(0).getAsString(), "sort", i, "type", "text",
                    "value", at.get(i).getAsJsonArray().get(1).getAsString()));
        // similar: the seed's list, else the products sharing a category; additional: the seed's list
        List<JsonObject> similar = new ArrayList<>(), additional = new ArrayList<>();
        list(p, "additional").forEach(x -> additional.add(products.get(x.getAsString())));
        if (p.has("similar")) list(p, "similar").forEach(x -> similar.add(products.get(x.getAsString())));
        else for (JsonObject q : products.values())
            if (q != p && s(q, "storeId").equals(s(p, "storeId")) && b(q, "enabled", true) && list(q, "cats").asList().stream().anyMatch(list(p, "cats")::contains))
                similar.add(q);
        List<JsonObject> sim = items(similar, fav, inCart), add = items(additional, fav, inCart);
        return merge(item(p, fav, inCart), o("options", options, "media", media, "mediaId", media.isEmpty() ? "" : "m-" + id + "-0",
                "attributes", attrs, "quantityStock", d(mainOffer(p), "stock", 0),
                "similar", outer(sim, 0, sim.size(), sim.size(), null), "additional", outer(add, 0, add.size(), add.size(), null)));
    }

    /**
     * The store's enabled products filtered as search and listing do: categoryId takes the
     * category and its descendants, q matches names, a price bound of 0 is no bound, only (when
     * not null) keeps those ids. sort is sale|new|popular|price_asc|price_desc, else seed order.
     */
    List<JsonObject> find(String storeId, String categoryId, String q, boolean onSale, double from, double to,
                          String sort, Set<String> only, Map<String, Double> sold) {
        Set<String> cats = categoryId == null ? null : subtree(storeId, categoryId);
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject p : products.values()) {
            double price = price(p);
            if (s(p, "storeId").equals(storeId) && b(p, "enabled", true) && (only == null || only.contains(s(p, "id")))
                    && (cats == null || list(p, "cats").asList().stream().anyMatch(c -> cats.contains(c.getAsString())))
                    && s(p, "name").toLowerCase(Locale.ROOT).contains(needle) && (!onSale || salePercent(p) > 0)
                    && (from <= 0 || price >= from) && (to <= 0 || price <= to)) r.add(p);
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

    /** Search hints: names of products and categories containing q, at most 10. */
    List<String> hints(String storeId, String q) {
        Set<String> r = new LinkedHashSet<>();
        if (q.isBlank()) return List.of();
        find(storeId, null, q, false, 0, 0, null, null, Map.of()).forEach(p -> r.add(s(p, "name")));
        categories.get(storeId).values().forEach(c -> {
            if (s(c, "name").toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT))) r.add(s(c, "name"));
        });
        return r.stream().limit(10).toList();
    }
}
