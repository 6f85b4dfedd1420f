// Stands in for the shop backend's data and rules (catalogue, customers, carts, vouchers) behind the stand-in GraphQL server.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/** The data set (data.json) and every rule that reads or changes it. Not thread-safe: the server serialises requests. */
@SuppressWarnings("unchecked")
public final class ShopData {

    /** An error the app maps by its code (NOT_FOUND, UNAUTHORIZED, BAD_CREDENTIALS, NOT_ACCEPTABLE). */
    public static final class ShopError extends RuntimeException {
        public final String code;
        public final Map<String, Object> details;

        public ShopError(String code, String message) {
            this(code, message, null);
        }

        public ShopError(String code, String message, Map<String, Object> details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    /** A logged-in visitor: anonymous (customer "anon-…") or a registered user. */
    public static final class Session {
        public static final Session NONE = new Session(null, null, null, 0);
        public final String accessToken;
        public final String refreshToken;
        public final String customerId;
        public final long expiresAt;

        Session(String accessToken, String refreshToken, String customerId, long expiresAt) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.customerId = customerId;
            this.expiresAt = expiresAt;
        }
    }

    public static final int TOKEN_SECONDS = 3600;
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, Object> root;
    final List<Map<String, Object>> articles;
    final List<Map<String, Object>> categories;
    final List<Map<String, Object>> users;
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    /** Anonymous customers' state (cart, wishlist, saved for later), keyed by customer id. */
    private final Map<String, Map<String, Object>> anonymous = new HashMap<>();
    private final Map<String, Double> giftCardBalance = new HashMap<>();
    final List<Map<String, Object>> customerRequests = new ArrayList<>();
    private int anonymousCount;

    private ShopData(Map<String, Object> root) {
        this.root = root;
        this.articles = list(root.get("articles"));
        this.categories = list(root.get("categories"));
        this.users = list(root.get("users"));
        // the shop's shipping costs (the table its shippingCost makes) on each offer of the shop that has none of its own
        for (Map<String, Object> a : articles) ((Map<String, Object>) ((Map<String, Object>) a.get("bestOffer")).get("shop")).putIfAbsent("shippingInfo_v4", root.get("shippingInfo"));
        for (Map<String, Object> card : list(root.get("giftCards"))) {
            giftCardBalance.put((String) card.get("code"), num(card.get("balance")));
        }
    }

    /**
     * Reads data.json from the class path (backend/data.json), else from the directory in -Dbackend.dir, else stubs/backend;
     * its model and image URLs (https://127.0.0.1/img/...) are built on [base], the server's own address.
     */
    public static ShopData load(String base) throws IOException {
        try (InputStream in = open("data.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("https://127.0.0.1" + BackendServer.FILES, base + BackendServer.FILES);
            return new ShopData(new Gson().fromJson(json, new TypeToken<Map<String, Object>>() { }.getType()));
        }
    }

    static InputStream open(String name) throws IOException {
        InputStream in = ShopData.class.getResourceAsStream("/backend/" + name);
        if (in != null) return in;
        Path dir = Paths.get(System.getProperty("backend.dir", "stubs/backend"));
        return Files.newInputStream(dir.resolve(name));
    }

    // ---- sessions and customers ----

    public Session session(String authorization) {
        if (authorization == null) return null;
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        Session session = byAccess.get(token);
        if (session == null || session.expiresAt < Instant.now().getEpochSecond()) return null;
        return session;
    }

    Session issue(String customerId) {
        Session session = new Session(token(), token(), customerId, Instant.now().getEpochSecond() + TOKEN_SECONDS);
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        return session;
    }

    void revoke(Session session) {
        byAccess.remove(session.accessToken);
        byRefresh.remove(session.refreshToken);
    }

    private static String token() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    Session loginAnonymously(String oldAccessToken) {
        Session old = oldAccessToken == null ? null : byAccess.get(oldAccessToken);
        if (old != null && old.customerId.startsWith("anon-")) {
            revoke(old);
            return issue(old.customerId);
        }
        String id = "anon-" + (++anonymousCount);
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("uid", id);
        state.put("type", "UNKNOWN");
        state.put("alteRia", new LinkedHashMap<>(Map.of("status", "DISABLED")));
        state.put("cart", new ArrayList<>());
        state.put("wishlist", new ArrayList<>());
        state.put("savedForLater", new ArrayList<>());
        anonymous.put(id, state);
        return issue(id);
    }

    Session login(String email, String password, Session previous) {
        Map<String, Object> user = userByEmail(email);
        if (user == null || !String.valueOf(user.get("password")).equals(password)) {
            throw new ShopError("BAD_CREDENTIALS", "E-mail address or password is wrong");
        }
        return signIn(user, previous);
    }

    /** A new session for a registered user; an anonymous visitor's cart and lists go with it. */
    Session signIn(Map<String, Object> user, Session previous) {
        if (previous != null && previous.customerId != null && previous.customerId.startsWith("anon-")) {
            mergeInto(user, anonymous.get(previous.customerId));
        }
        return issue((String) user.get("uid"));
    }

    /** The e-mail of the Google account a Google ID token stands for (the tokens Google vouches for are in the data); BAD_CREDENTIALS for any other token. */
    String googleEmail(String idToken) {
        Object email = idToken == null ? null : ((Map<String, Object>) root.getOrDefault("googleIdTokens", Map.of())).get(idToken);
        if (email == null) throw new ShopError("BAD_CREDENTIALS", "The Google ID token is not valid");
        return (String) email;
    }

    Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null) throw new ShopError("UNAUTHORIZED", "Refresh token is unknown or revoked");
        revoke(old);
        return issue(old.customerId);
    }

    Map<String, Object> register(Map<String, Object> request) {
        String email = (String) request.get("email");
        if (userByEmail(email) != null) {
            throw new ShopError("NOT_ACCEPTABLE", "Registration failed", Map.of("email", Map.of("code", "ALREADY_EXISTS")));
        }
        String password = String.valueOf(request.get("password"));
        if (password.length() < 8) {
            throw new ShopError("NOT_ACCEPTABLE", "Registration failed", Map.of("password", Map.of("code", "TOO_SHORT")));
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", "u-" + (1000 + users.size() + 1));
        user.put("email", email);
        user.put("password", password);
        user.put("firstName", request.get("firstname"));
        user.put("lastName", request.get("lastname"));
        user.put("gender", request.get("gender"));
        user.put("type", "PRIVATE");
        user.put("visitorHash", "vh-" + user.get("uid"));
        user.put("alteRia", new LinkedHashMap<>(Map.of("status", "NEEDOPTIN")));
        user.put("authenticationProviders", new ArrayList<>(List.of("HOME24PASSWORD")));
        user.put("referralAllowed", true);
        List<Object> subscriptions = new ArrayList<>();
        if (Boolean.TRUE.equals(request.get("shouldReceiveNewsletter"))) {
            subscriptions.add(new LinkedHashMap<>(Map.of("channel", Map.of("key", "email"), "type", Map.of("key", "newsletter"), "state", "PENDING")));
        }
        user.put("subscriptions", subscriptions);
        user.put("cart", new ArrayList<>());
        user.put("wishlist", new ArrayList<>());
        user.put("savedForLater", new ArrayList<>());
        user.put("orders", new ArrayList<>());
        users.add(user);
        return user;
    }

    private void mergeInto(Map<String, Object> user, Map<String, Object> anon) {
        if (anon == null) return;
        for (Map<String, Object> item : list(anon.get("cart"))) {
            Map<String, Object> existing = cartItem(user, (String) item.get("sku"));
            if (existing == null) list(user.get("cart")).add(item);
            else existing.put("quantity", num(existing.get("quantity")) + num(item.get("quantity")));
        }
        for (String key : List.of("wishlist", "savedForLater")) {
            List<Object> target = (List<Object>) user.get(key);
            for (Object sku : (List<Object>) anon.get(key)) if (!target.contains(sku)) target.add(sku);
        }
        if (anon.get("voucher") != null && user.get("voucher") == null) user.put("voucher", anon.get("voucher"));
        anonymous.remove(anon.get("uid"));
    }

    /** The customer (user record or anonymous state) behind a session; UNAUTHORIZED without one. */
    Map<String, Object> customer(Session session) {
        if (session == null || session.customerId == null) throw new ShopError("UNAUTHORIZED", "No valid access token");
        Map<String, Object> customer = session.customerId.startsWith("anon-") ? anonymous.get(session.customerId) : userById(session.customerId);
        if (customer == null) throw new ShopError("UNAUTHORIZED", "The session's customer is gone");
        return customer;
    }

    /** A registered user behind a session; UNAUTHORIZED for anonymous visitors. */
    Map<String, Object> registered(Session session) {
        Map<String, Object> customer = customer(session);
        if (!customer.containsKey("email")) throw new ShopError("UNAUTHORIZED", "Only registered customers may do this");
        return customer;
    }

    Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> user : users) {
            if (email != null && email.equalsIgnoreCase((String) user.get("email"))) return user;
        }
        return null;
    }

    Map<String, Object> userById(String uid) {
        for (Map<String, Object> user : users) if (uid.equals(user.get("uid"))) return user;
        return null;
    }

    // ---- catalogue ----

    Map<String, Object> article(String sku) {
        for (Map<String, Object> article : articles) if (article.get("sku").equals(sku)) return article;
        return null;
    }

    Map<String, Object> requireArticle(String sku) {
        Map<String, Object> article = article(sku);
        if (article == null) throw new ShopError("NOT_FOUND", "No article with sku " + sku);
        return article;
    }

    /** The top level as the app asks for it (the id ""): the parent of the categories that have none, named as the app's root. */
    private static final Map<String, Object> ROOT = Map.of("id", "", "name", "Startseite", "urlPath", "/", "level", 0, "image", "", "defaultFilter", "", "isAlias", false);

    Map<String, Object> category(String idOrPath) {
        if (idOrPath.isEmpty()) return ROOT;
        for (Map<String, Object> c : categories) {
            if (c.get("id").equals(idOrPath) || c.get("urlPath").equals(idOrPath)) return c;
        }
        return null;
    }

    List<Map<String, Object>> ancestors(Map<String, Object> category) {
        List<Map<String, Object>> chain = new ArrayList<>();
        for (Map<String, Object> c = category; c != null; c = c.get("parent") == null ? null : category((String) c.get("parent"))) chain.add(0, c);
        return chain;
    }

    List<Map<String, Object>> children(Map<String, Object> category) {
        Object id = "".equals(category.get("id")) ? null : category.get("id");
        return categories.stream().filter(c -> Objects.equals(id, c.get("parent"))).collect(Collectors.toList());
    }

    static boolean inCategory(Map<String, Object> article, String categoryId) {
        return strings(article.get("categories")).contains(categoryId);
    }

    static double price(Map<String, Object> article) {
        Map<String, Object> prices = (Map<String, Object>) article.get("prices");
        Map<String, Object> special = (Map<String, Object>) prices.get("special");
        return special != null ? num(special.get("value")) : num(((Map<String, Object>) prices.get("regular")).get("value"));
    }

    static boolean onSale(Map<String, Object> article) {
        return ((Map<String, Object>) article.get("prices")).get("special") != null;
    }

    /** Articles whose text holds every word of the query (case-insensitive). */
    List<Map<String, Object>> search(String query) {
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> a : articles) {
            if (list(a.get("categories")).isEmpty()) continue;
            String text = (a.get("name") + " " + ((Map<String, Object>) a.get("brand")).get("name") + " " + a.get("variantName") + " "
                    + a.get("description") + " " + a.get("material") + " " + categoryNames(a)).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) all = false;
            if (all) hits.add(a);
        }
        return hits;
    }

    private String categoryNames(Map<String, Object> article) {
        StringBuilder sb = new StringBuilder();
        for (Object id : list(article.get("categories"))) {
            Map<String, Object> c = id == null ? null : category((String) id);
            if (c != null) sb.append(c.get("name")).append(' ');
        }
        return sb.toString();
    }

    /**
     * Filters, sorts and pages a list of articles by the app's urlParams
     * ("brand=A,B&color=grau|weiss&material=Holz&price=10-500&order=price_asc"; "price.min=10&price.max=500"; prices in euros).
     */
    Map<String, Object> articleList(List<Map<String, Object>> base, String urlParams, Integer offset, Integer first) {
        Map<String, List<String>> params = parseParams(urlParams);
        List<Map<String, Object>> filtered = new ArrayList<>();
        for (Map<String, Object> a : base) if (matches(a, params, null)) filtered.add(a);
        String order = params.containsKey("order") ? params.get("order").get(0) : "position";
        Comparator<Map<String, Object>> comparator = null;
        switch (order) {
            case "price_asc": comparator = Comparator.comparingDouble(ShopData::price); break;
            case "price_desc": comparator = Comparator.comparingDouble(ShopData::price).reversed(); break;
            case "name": comparator = Comparator.comparing(a -> String.valueOf(a.get("name"))); break;
            case "rating": comparator = Comparator.comparingDouble(a -> -num(((Map<String, Object>) a.get("ratings")).get("average"))); break;
            default: break;
        }
        if (comparator != null) filtered.sort(comparator);
        int from = Math.min(offset == null ? 0 : Math.max(0, offset), filtered.size());
        int to = first == null ? filtered.size() : Math.min(filtered.size(), from + Math.max(0, first));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalCount", filtered.size());
        result.put("total", filtered.size());
        result.put("articles", new ArrayList<>(filtered.subList(from, to)));
        result.put("selectedSort", order);
        result.put("filters", filters(base, params));
        return result;
    }

    private static boolean matches(Map<String, Object> a, Map<String, List<String>> params, String skip) {
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            String key = e.getKey();
            if (key.equals(skip) || key.equals("order")) continue;
            if (key.equals("price")) {
                String[] range = e.getValue().get(0).split("-");
                double p = price(a) / 100;
                if (!range[0].isEmpty() && p < Double.parseDouble(range[0])) return false;
                if (range.length > 1 && !range[1].isEmpty() && p > Double.parseDouble(range[1])) return false;
            } else if (key.equals("category")) {
                boolean any = false;
                for (String v : e.getValue()) any |= inCategory(a, v);
                if (!any) return false;
            } else if (FILTER_KEYS.containsKey(key)) {
                if (!e.getValue().contains(facet(a, key))) return false;
            }
        }
        return true;
    }

    private static final Map<String, String> FILTER_KEYS = new LinkedHashMap<>(Map.of("brand", "Marke", "color", "Farbe", "material", "Material"));

    private static String facet(Map<String, Object> a, String key) {
        switch (key) {
            case "brand": return String.valueOf(((Map<String, Object>) a.get("brand")).get("name"));
            case "color": return String.valueOf(a.get("color"));
            default: return String.valueOf(a.get("material"));
        }
    }

    /** Option filters (counts over the other active filters) and the price range filter. */
    private List<Object> filters(List<Map<String, Object>> base, Map<String, List<String>> params) {
        List<Object> filters = new ArrayList<>();
        for (Map.Entry<String, String> f : FILTER_KEYS.entrySet()) {
            Map<String, Integer> counts = new TreeMap<>();
            for (Map<String, Object> a : base) {
                if (matches(a, params, f.getKey())) counts.merge(facet(a, f.getKey()), 1, Integer::sum);
            }
            List<Object> options = new ArrayList<>();
            for (Map.Entry<String, Integer> o : counts.entrySet()) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("key", o.getKey());
                option.put("value", o.getKey());
                option.put("numberOfArticles", o.getValue());
                option.put("imagePath", null);
                option.put("selected", params.getOrDefault(f.getKey(), List.of()).contains(o.getKey()));
                options.add(option);
            }
            Map<String, Object> filter = new LinkedHashMap<>();
            filter.put("__typename", "ProductListOptionFilter");
            filter.put("key", f.getKey());
            filter.put("name", f.getValue());
            filter.put("multiselect", true);
            filter.put("showIcon", false);
            filter.put("options", options);
            filters.add(filter);
        }
        // in euros, the range's unit (article prices are cents)
        double min = Math.floor(base.stream().mapToDouble(ShopData::price).min().orElse(0) / 100);
        double max = Math.ceil(base.stream().mapToDouble(ShopData::price).max().orElse(0) / 100);
        Map<String, Object> range = new LinkedHashMap<>();
        range.put("__typename", "ProductListRangeFilter");
        range.put("key", "price");
        range.put("name", "Preis");
        range.put("unit", "EUR");
        range.put("min", (int) min);
        range.put("max", (int) max);
        String[] selected = params.containsKey("price") ? params.get("price").get(0).split("-") : new String[0];
        // a bound that is not chosen is null
        range.put("selectedMin", selected.length > 0 && !selected[0].isEmpty() ? Integer.valueOf(selected[0]) : null);
        range.put("selectedMax", selected.length > 1 && !selected[1].isEmpty() ? Integer.valueOf(selected[1]) : null);
        filters.add(range);
        return filters;
    }

    static Map<String, List<String>> parseParams(String urlParams) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (urlParams == null || urlParams.isEmpty()) return params;
        String query = urlParams.startsWith("?") ? urlParams.substring(1) : urlParams;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (key.endsWith(".min") || key.endsWith(".max")) {
                // the app's range filters: "price.min=100&price.max=500" is the range "100-500"
                String range = key.substring(0, key.length() - 4);
                String[] bounds = params.containsKey(range) ? params.get(range).get(0).split("-", -1) : new String[] {"", ""};
                bounds[key.endsWith(".min") ? 0 : 1] = value;
                params.put(range, new ArrayList<>(List.of(bounds[0] + "-" + bounds[1])));
                continue;
            }
            for (String v : value.split("[,|]")) {
                if (!v.isEmpty()) params.computeIfAbsent(key, k -> new ArrayList<>()).add(v);
            }
        }
        return params;
    }

    // ---- cart, vouchers, gift cards ----

    static Map<String, Object> cartItem(Map<String, Object> customer, String sku) {
        for (Map<String, Object> item : list(customer.get("cart"))) if (sku.equals(item.get("sku"))) return item;
        return null;
    }

    void addToCart(Map<String, Object> customer, String sku, int quantity, Boolean assembly, Boolean disposal) {
        Map<String, Object> article = requireArticle(sku);
        if (!Boolean.TRUE.equals(article.get("sellable"))) throw new ShopError("NOT_ACCEPTABLE", "Article " + sku + " is not available");
        if (quantity < 1) throw new ShopError("NOT_ACCEPTABLE", "Quantity must be at least 1");
        Map<String, Object> item = cartItem(customer, sku);
        double stock = num(((Map<String, Object>) article.get("stock")).get("quantity"));
        double total = quantity + (item == null ? 0 : num(item.get("quantity")));
        if (total > stock) throw new ShopError("NOT_ACCEPTABLE", "Only " + (int) stock + " pieces of " + sku + " are in stock");
        if (item == null) {
            item = new LinkedHashMap<>();
            item.put("sku", sku);
            item.put("withAssemblyService", false);
            item.put("withElectronicsDisposal", false);
            list(customer.get("cart")).add(item);
        }
        item.put("quantity", total);
        if (assembly != null) item.put("withAssemblyService", assembly && article.get("assembly") != null);
        if (disposal != null) item.put("withElectronicsDisposal", disposal && Boolean.TRUE.equals(article.get("hasElectricItem")));
    }

    void updateCartItem(Map<String, Object> customer, String sku, int quantity, Boolean assembly, Boolean disposal) {
        Map<String, Object> item = cartItem(customer, sku);
        if (item == null) throw new ShopError("NOT_FOUND", "Article " + sku + " is not in the cart");
        if (quantity <= 0) {
            list(customer.get("cart")).remove(item);
            return;
        }
        double stock = num(((Map<String, Object>) requireArticle(sku).get("stock")).get("quantity"));
        if (quantity > stock) throw new ShopError("NOT_ACCEPTABLE", "Only " + (int) stock + " pieces of " + sku + " are in stock");
        item.put("quantity", quantity);
        if (assembly != null) item.put("withAssemblyService", assembly);
        if (disposal != null) item.put("withElectronicsDisposal", disposal);
    }

    void removeFromCart(Map<String, Object> customer, String sku) {
        Map<String, Object> item = cartItem(customer, sku);
        if (item == null) throw new ShopError("NOT_FOUND", "Article " + sku + " is not in the cart");
        list(customer.get("cart")).remove(item);
    }

    Map<String, Object> voucher(String code) {
        for (Map<String, Object> v : list(root.get("vouchers"))) {
            if (code != null && code.equalsIgnoreCase((String) v.get("code"))) return v;
        }
        return null;
    }

    Map<String, Object> requireVoucher(String code) {
        Map<String, Object> voucher = voucher(code);
        if (voucher == null) throw new ShopError("NOT_FOUND", "No voucher with code " + code);
        return voucher;
    }

    static boolean voucherValid(Map<String, Object> voucher) {
        return Boolean.TRUE.equals(voucher.get("active")) && Instant.parse((String) voucher.get("validTo")).isAfter(Instant.now());
    }

    /** Whether an article counts towards a voucher (its categories and its on-sale rule). */
    static boolean eligible(Map<String, Object> voucher, Map<String, Object> article) {
        Set<String> cats = strings(voucher.get("categories"));
        if (!cats.isEmpty() && cats.stream().noneMatch(c -> inCategory(article, c))) return false;
        String rule = String.valueOf(voucher.get("applicableToItemsOnSale"));
        if (rule.equals("ONLY_ON_SALE")) return onSale(article);
        if (rule.equals("NOT_ON_SALE")) return !onSale(article);
        return !"GIFT_CARD".equals(article.get("materialType_v2"));
    }

    List<Map<String, Object>> voucherArticles(Map<String, Object> voucher) {
        return articles.stream().filter(a -> !list(a.get("categories")).isEmpty() && eligible(voucher, a)).collect(Collectors.toList());
    }

    void applyVoucher(Map<String, Object> customer, String code) {
        Map<String, Object> voucher = requireVoucher(code);
        if (!voucherValid(voucher)) throw new ShopError("NOT_ACCEPTABLE", "Voucher " + code + " is expired or inactive");
        double eligibleTotal = eligibleTotal(customer, voucher);
        if (eligibleTotal == 0) throw new ShopError("NOT_ACCEPTABLE", "No article in the cart qualifies for voucher " + code);
        if (eligibleTotal < num(voucher.get("minOrderValue"))) {
            throw new ShopError("NOT_ACCEPTABLE", "Voucher " + code + " needs a minimum order value of " + (int) num(voucher.get("minOrderValue")));
        }
        customer.put("voucher", voucher.get("code"));
    }

    void removeVoucher(Map<String, Object> customer) {
        // Clearing a cart that holds no voucher leaves it as it is.
        customer.remove("voucher");
    }

    private double eligibleTotal(Map<String, Object> customer, Map<String, Object> voucher) {
        double total = 0;
        for (Map<String, Object> item : list(customer.get("cart"))) {
            Map<String, Object> a = requireArticle((String) item.get("sku"));
            if (eligible(voucher, a)) total += price(a) * num(item.get("quantity"));
        }
        return total;
    }

    void redeemGiftCard(Map<String, Object> customer, String code) {
        Map<String, Object> card = null;
        for (Map<String, Object> c : list(root.get("giftCards"))) if (((String) c.get("code")).equalsIgnoreCase(code)) card = c;
        if (card == null) throw new ShopError("NOT_FOUND", "No gift card with code " + code);
        if (giftCardBalance.get(card.get("code")) <= 0) throw new ShopError("NOT_ACCEPTABLE", "Gift card " + code + " has no balance left");
        List<Object> cards = (List<Object>) customer.computeIfAbsent("giftCards", k -> new ArrayList<>());
        if (cards.contains(card.get("id"))) throw new ShopError("NOT_ACCEPTABLE", "Gift card " + code + " is already in the cart");
        cards.add(card.get("id"));
    }

    void removeGiftCard(Map<String, Object> customer, String id) {
        List<Object> cards = (List<Object>) customer.get("giftCards");
        if (cards == null || !cards.remove(id)) throw new ShopError("NOT_FOUND", "No gift card " + id + " in the cart");
    }

    /** The cart as the schema's Cart type, with totals, voucher discount, shipping and gift cards worked out. */
    Map<String, Object> cart(Map<String, Object> customer) {
        Map<String, Object> shipping = (Map<String, Object>) root.get("shippingCost");
        List<Object> items = new ArrayList<>();
        Map<String, List<Object>> byDelivery = new LinkedHashMap<>();
        double subTotal = 0, savings = 0, count = 0, assemblyTotal = 0;
        for (Map<String, Object> stored : list(customer.get("cart"))) {
            Map<String, Object> a = requireArticle((String) stored.get("sku"));
            double qty = num(stored.get("quantity"));
            Map<String, Object> prices = (Map<String, Object>) a.get("prices");
            double regular = num(((Map<String, Object>) prices.get("regular")).get("value"));
            Map<String, Object> item = new LinkedHashMap<>(stored);
            item.put("article", a);
            item.put("price", Map.of("value", price(a) * qty, "currency", "EUR"));
            item.put("selectedOffer", a.get("bestOffer"));
            Map<String, Object> delivery = (Map<String, Object>) a.get("delivery_v2");
            Map<String, Object> time = (Map<String, Object>) delivery.get("time");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("quantity", qty);
            d.put("deliveryTime", time);
            d.put("deliveryGroup", delivery.get("type"));
            d.put("transportationType", delivery.get("shippingMethod"));
            d.put("isDelayed", false);
            item.put("deliveries", List.of(d));
            items.add(item);
            byDelivery.computeIfAbsent((String) delivery.get("type"), k -> new ArrayList<>()).add(item);
            subTotal += price(a) * qty;
            savings += (regular - price(a)) * qty;
            count += qty;
            if (Boolean.TRUE.equals(stored.get("withAssemblyService")) && a.get("assembly") != null) {
                assemblyTotal += num(((Map<String, Object>) a.get("assembly")).get("price")) * qty;
            }
        }
        double shippingTotal = items.isEmpty() || subTotal >= num(shipping.get("threshold")) ? 0 : num(shipping.get("cost"));
        double discount = 0;
        Map<String, Object> voucherOut = null;
        List<Object> messages = new ArrayList<>();
        if (customer.get("voucher") != null) {
            Map<String, Object> voucher = voucher((String) customer.get("voucher"));
            double eligibleTotal = eligibleTotal(customer, voucher);
            Map<String, Object> details = null;
            if (!voucherValid(voucher) || eligibleTotal < num(voucher.get("minOrderValue")) || eligibleTotal == 0) {
                messages.add(Map.of("code", "VOUCHER_CONDITIONS_NOT_MET", "global", true, "affectedItems", List.of()));
            } else {
                switch ((String) voucher.get("method")) {
                    case "RELATIVE": discount = Math.floor(eligibleTotal * num(voucher.get("percentage")) / 100); break;
                    case "ABSOLUTE": discount = Math.min(num(voucher.get("amount")), eligibleTotal); break;
                    case "FREE_SHIPPING": discount = shippingTotal; break;
                    case "CASCADING_RELATIVE":
                    case "CASCADING_ABSOLUTE": {
                        double step = 0, next = 0, until = 0;
                        for (Map<String, Object> r : list(voucher.get("ranges"))) {
                            if (eligibleTotal >= num(r.get("from"))) step = num(r.get("discount"));
                            else if (next == 0) { next = num(r.get("discount")); until = num(r.get("from")) - eligibleTotal; }
                        }
                        discount = voucher.get("method").equals("CASCADING_RELATIVE") ? Math.floor(eligibleTotal * step / 100) : step;
                        if (voucher.get("maxAmount") != null) discount = Math.min(discount, num(voucher.get("maxAmount")));
                        details = new LinkedHashMap<>();
                        details.put("__typename", voucher.get("method").equals("CASCADING_RELATIVE")
                                ? "CartCascadingRelativeVoucherDetails" : "CartCascadingAbsoluteVoucherDetails");
                        details.put("nextDiscount", next);
                        details.put("amountUntilNextDiscount", until);
                        break;
                    }
                    default: break;
                }
            }
            voucherOut = new LinkedHashMap<>();
            voucherOut.put("code", voucher.get("code"));
            voucherOut.put("method", voucher.get("method"));
            voucherOut.put("details", details);
            voucherOut.put("conditions", conditions(voucher));
        }
        double total = subTotal + assemblyTotal + shippingTotal - discount;
        double giftCardDeduction = 0;
        List<Object> giftCards = new ArrayList<>();
        for (Object id : list(customer.get("giftCards"))) {
            for (Map<String, Object> card : list(root.get("giftCards"))) {
                if (!card.get("id").equals(id)) continue;
                double balance = giftCardBalance.get(card.get("code"));
                double used = Math.min(balance, total - giftCardDeduction);
                giftCardDeduction += used;
                Map<String, Object> out = new LinkedHashMap<>(card);
                out.remove("code");
                giftCards.add(out);
            }
        }
        // what the cart still owes once its gift cards are deducted (the app reads it so: 0 is "covered")
        for (Object card : giftCards) ((Map<String, Object>) card).put("remainingBalance", total - giftCardDeduction);
        List<Object> subOrders = new ArrayList<>();
        for (Map.Entry<String, List<Object>> group : byDelivery.entrySet()) {
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("deliveryTypes", List.of(group.getKey()));
            sub.put("items", group.getValue());
            sub.put("shippingSubTotal", group.getKey().equals("VIRTUAL") ? 0 : shippingTotal);
            sub.put("shop", ((Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) group.getValue().get(0)).get("article")).getOrDefault("bestOffer", Map.of())).get("shop"));
            subOrders.add(sub);
        }
        Map<String, Object> cart = new LinkedHashMap<>();
        cart.put("currency", "EUR");
        cart.put("items", items);
        cart.put("subOrders", subOrders);
        cart.put("totalItems", count);
        cart.put("subTotal", subTotal);
        cart.put("discountTotal", discount);
        cart.put("shippingTotal", shippingTotal);
        cart.put("ecoMobilierTotal", 0);
        cart.put("savingsTotal", savings + discount);
        cart.put("grandTotal", total);
        cart.put("giftCards", giftCards);
        cart.put("giftCardsDeductionTotal", giftCardDeduction);
        cart.put("amountDue", total - giftCardDeduction);
        cart.put("preShipping", Map.of("amountDue", total - giftCardDeduction - shippingTotal, "savingsTotal", savings + discount));
        cart.put("voucher", voucherOut);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("cart", cart);
        response.put("messages", messages);
        response.put("error", null);
        return response;
    }

    Map<String, Object> conditions(Map<String, Object> voucher) {
        Map<String, Object> conditions = new LinkedHashMap<>();
        conditions.put("active", voucherValid(voucher));
        conditions.put("validTo", voucher.get("validTo"));
        conditions.put("minOrderValue", voucher.get("minOrderValue"));
        conditions.put("applicableToItemsOnSale", voucher.get("applicableToItemsOnSale"));
        conditions.put("_voucher", voucher);
        return conditions;
    }

    /** The voucher's kind as the schema's VoucherType union. */
    static Map<String, Object> voucherType(Map<String, Object> voucher) {
        Map<String, Object> type = new LinkedHashMap<>();
        switch ((String) voucher.get("method")) {
            case "ABSOLUTE": type.put("__typename", "VoucherAbsolute"); type.put("amount", voucher.get("amount")); break;
            case "RELATIVE": type.put("__typename", "VoucherRelative"); type.put("percentage", voucher.get("percentage")); type.put("amount", voucher.get("amount")); break;
            case "FREE_SHIPPING": type.put("__typename", "VoucherFreeShipping"); break;
            case "CASCADING_ABSOLUTE": type.put("__typename", "VoucherCascadingAbsolute"); type.put("ranges", voucher.get("ranges")); break;
            default: type.put("__typename", "VoucherCascadingRelative"); type.put("ranges", voucher.get("ranges")); type.put("maxAmount", voucher.get("maxAmount")); break;
        }
        return type;
    }

    // ---- helpers ----

    static List<Map<String, Object>> list(Object value) {
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    static double num(Object value) {
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    static Set<String> strings(Object value) {
        Set<String> out = new LinkedHashSet<>();
        if (value instanceof List) for (Object o : (List<Object>) value) out.add(String.valueOf(o));
        return out;
    }
}
