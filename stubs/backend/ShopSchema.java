// Stands in for the shop GraphQL API's resolvers: wires schema.graphqls to the data and rules in ShopData.
package backend;

import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherResult;
import graphql.language.StringValue;
import graphql.language.UnionTypeDefinition;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.TypeRuntimeWiring;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.ShopData.list;
import static backend.ShopData.num;

/** Builds the executable schema: root fields and the few nested fields with arguments get fetchers; the rest read the data maps. */
@SuppressWarnings("unchecked")
final class ShopSchema {

    static final String SESSION = "backend.session";
    static final String DEVICE = "backend.device";

    private ShopSchema() { }

    static GraphQLSchema build(ShopData shop) {
        String sdl;
        try (InputStream in = ShopData.open("schema.graphqls")) {
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        TypeDefinitionRegistry registry = new SchemaParser().parse(sdl);
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(passThrough("Time", "a point in time as ISO-8601 text"))
                .scalar(passThrough("Void", "no value"));
        for (UnionTypeDefinition union : registry.getTypes(UnionTypeDefinition.class)) {
            wiring.type(TypeRuntimeWiring.newTypeWiring(union.getName()).typeResolver(env ->
                    env.getSchema().getObjectType((String) ((Map<String, Object>) env.getObject()).get("__typename"))));
        }
        Map<String, Map<String, DataFetcher<?>>> fetchers = new Fetchers(shop).all();
        for (Map.Entry<String, Map<String, DataFetcher<?>>> type : fetchers.entrySet()) {
            TypeRuntimeWiring.Builder builder = TypeRuntimeWiring.newTypeWiring(type.getKey());
            for (Map.Entry<String, DataFetcher<?>> field : type.getValue().entrySet()) builder.dataFetcher(field.getKey(), guarded(field.getValue()));
            wiring.type(builder);
        }
        return new SchemaGenerator().makeExecutableSchema(registry, wiring.build());
    }

    private static GraphQLScalarType passThrough(String name, String description) {
        return GraphQLScalarType.newScalar().name(name).description(description).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return value == null ? null : value.toString();
            }

            @Override
            public Object parseValue(Object value, GraphQLContext context, Locale locale) {
                return value;
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                return input instanceof StringValue ? ((StringValue) input).getValue() : null;
            }
        }).build();
    }

    /** Turns a ShopError into a GraphQL error whose extensions carry the code the app reads. */
    private static DataFetcher<?> guarded(DataFetcher<?> fetcher) {
        return env -> {
            try {
                return fetcher.get(env);
            } catch (ShopData.ShopError e) {
                Map<String, Object> extensions = new LinkedHashMap<>();
                extensions.put("code", e.code);
                if (e.details != null) extensions.putAll(e.details);
                return DataFetcherResult.newResult().data(null)
                        .error(GraphqlErrorBuilder.newError(env).message(e.getMessage()).extensions(extensions).build()).build();
            }
        };
    }

    /** The fetchers, by type and field. */
    private static final class Fetchers {
        private final ShopData shop;
        private final Map<String, Map<String, DataFetcher<?>>> all = new LinkedHashMap<>();

        Fetchers(ShopData shop) {
            this.shop = shop;
        }

        private void on(String type, String field, DataFetcher<?> fetcher) {
            all.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(field, fetcher);
        }

        private static ShopData.Session session(DataFetchingEnvironment env) {
            ShopData.Session session = ((GraphQLContext) env.getGraphQlContext()).get(SESSION);
            return session == ShopData.Session.NONE ? null : session;
        }

        private static Map<String, Object> source(DataFetchingEnvironment env) {
            return (Map<String, Object>) env.getSource();
        }

        /** The content page of that id: a page's own uid, or the id its counterpart has in another shop (its localeUids), under that id. */
        private Map<String, Object> contentPage(String id) {
            for (Map<String, Object> page : list(shop.root.get("contentPages"))) {
                if (page.get("uid").equals(id)) return page;
                if (((Map<String, Object>) page.getOrDefault("localeUids", Map.of())).containsValue(id)) {
                    Map<String, Object> copy = new LinkedHashMap<>(page);
                    copy.put("uid", id);
                    return copy;
                }
            }
            return null;
        }

        private static int intArg(DataFetchingEnvironment env, String name, int fallback) {
            Object v = env.getArgument(name);
            return v == null ? fallback : ((Number) v).intValue();
        }

        private static String deliveryDate(Object shippingTime, int bound) {
            Map<String, Object> time = (Map<String, Object>) shippingTime;
            String period = time == null ? null : String.valueOf(time.get("period"));
            String[] days = period != null && period.matches("\\d+(-\\d+)?") ? period.split("-") : new String[] {String.valueOf(time == null ? 0 : (int) num(time.get("numberOfDays")))};
            return java.time.LocalDate.now().plusDays(Long.parseLong(days[Math.min(bound, days.length - 1)])).toString();
        }

        private Map<String, Object> customer(DataFetchingEnvironment env) {
            return shop.customer(session(env));
        }

        private static Map<String, Object> login(ShopData.Session session, Map<String, Object> user) {
            Map<String, Object> tokens = new LinkedHashMap<>();
            tokens.put("accessToken", session.accessToken);
            tokens.put("refreshToken", session.refreshToken);
            tokens.put("expireIn", ShopData.TOKEN_SECONDS);
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("__typename", "LoginResponse");
            response.put("tokens", tokens);
            response.put("user", user);
            return response;
        }

        private Map<String, Object> customerOf(ShopData.Session session) {
            return shop.customer(session);
        }

        private List<Map<String, Object>> articlesOf(Object skus) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object sku : (List<Object>) skus) {
                Map<String, Object> a = shop.article((String) sku);
                if (a != null) out.add(a);
            }
            return out;
        }

        private Map<String, Object> articlesHolder(Map<String, Object> customer, String key) {
            Map<String, Object> holder = new LinkedHashMap<>();
            holder.put("name", key.equals("wishlist") ? "Wunschliste" : "Für später gespeichert");
            holder.put("articles", articlesOf(customer.get(key)));
            return holder;
        }

        private Map<String, Object> productList(Map<String, Object> category, Map<String, Object> query) {
            Map<String, Object> list = new LinkedHashMap<>(category);
            List<Map<String, Object>> members = shop.articles.stream()
                    .filter(a -> ShopData.inCategory(a, (String) category.get("id"))).collect(Collectors.toList());
            list.put("articleCount", members.size());
            list.put("_query", query);
            return list;
        }

        private Map<String, Object> target(String url) {
            Map<String, Object> target = new LinkedHashMap<>();
            String path = url == null ? "" : url.replaceFirst("^https?://[^/]+", "");
            String bare = path.contains("?") ? path.substring(0, path.indexOf('?')) : path;
            String params = path.contains("?") ? path.substring(path.indexOf('?') + 1) : null;
            for (Map<String, Object> a : shop.articles) {
                if (bare.equals(a.get("url"))) {
                    target.put("__typename", "UrlMappingTarget_Article");
                    target.put("sku", a.get("sku"));
                    target.put("article", a);
                    return target;
                }
            }
            Map<String, Object> category = shop.category(bare.endsWith("/") ? bare : bare + "/");
            if (category != null) {
                target.put("__typename", "UrlMappingTarget_ContentTreeNode");
                target.put("id", category.get("id"));
                target.put("urlParams", params == null ? "" : params);
                target.put("productList", productList(category, Map.of()));
                return target;
            }
            for (Map<String, Object> page : list(shop.root.get("contentPages"))) {
                if (bare.equals("/" + page.get("uid") + "/") || bare.equals("/" + page.get("uid"))) {
                    target.put("__typename", "UrlMappingTarget_ContentPage");
                    target.put("id", page.get("uid"));
                    return target;
                }
            }
            if (url != null && url.matches("^https?://.*") && !url.matches("^https?://(127\\.0\\.0\\.1|localhost)([:/].*)?$")) {
                target.put("__typename", "UrlMappingTarget_External");
                target.put("targetPath", url);
                return target;
            }
            target.put("__typename", "UrlMappingTarget_Unknown");
            target.put("targetPath", path);
            return target;
        }

        Map<String, Map<String, DataFetcher<?>>> all() {
            // ---- Query ----
            on("Query", "availableDomains", env -> shop.root.get("domains"));
            on("Query", "visitorConfiguration", env -> {
                Map<String, Object> config = new LinkedHashMap<>((Map<String, Object>) shop.root.get("visitorConfiguration"));
                ShopData.Session session = session(env);
                // a signed-in or anonymous customer is known by its id; a visitor without a session by its device
                config.put("crossDeviceHash", session == null ? "cdh-device-" + Integer.toHexString(((GraphQLContext) env.getGraphQlContext()).get(DEVICE).hashCode())
                        : "cdh-" + session.customerId);
                return config;
            });
            on("Query", "searchThirdPartyIndex", env -> shop.root.get("searchIndex"));
            on("Query", "validationRules_v2", env -> shop.root.get("validationRules"));
            on("ValidationRules_v2", "address", env -> {
                Map<String, Object> zip = (Map<String, Object>) source(env).get("zip");
                String country = env.getArgument("countryCode");
                if (country == null || !zip.containsKey(country)) throw new ShopData.ShopError("NOT_FOUND", "No address rules for country " + country);
                return Map.of("zip", zip.get(country));
            });
            on("Query", "coupons", env -> shop.root.get("coupons"));
            // delivery window: today plus the shipping time's period ("14-17" days), as ISO dates
            on("Availability", "possibleDeliveryDateMin", env -> deliveryDate(source(env).get("possibleShippingTime"), 0));
            on("Availability", "possibleDeliveryDateMax", env -> deliveryDate(source(env).get("possibleShippingTime"), 1));
            on("Deliveries", "possibleDeliveryDateMin", env -> deliveryDate(source(env).get("deliveryTime"), 0));
            on("Deliveries", "possibleDeliveryDateMax", env -> deliveryDate(source(env).get("deliveryTime"), 1));
            for (String field : List.of("inShowrooms_v3", "videos", "labels", "details", "bulletpoints", "accessories")) {
                on("Article", field, env -> source(env).getOrDefault(field, List.of()));
            }
            on("Query", "zalleFen", env -> shop.root.get("zalleFen"));
            on("Query", "user", env -> customer(env));
            on("Query", "isValidReferralId", env -> shop.userById(String.valueOf((Object) env.getArgument("referralId"))) != null);
            on("Query", "content", env -> Map.of());
            on("Content", "referralRegistrationPage", env -> {
                Map<String, Object> page = (Map<String, Object>) shop.root.get("referralPage");
                String uid = env.getArgument("uid");
                if (!page.get("uid").equals(uid)) throw new ShopData.ShopError("NOT_FOUND", "No content page " + uid);
                return page;
            });
            on("Query", "articles", env -> {
                List<Object> skus = env.getArgument("skus");
                List<Map<String, Object>> found = articlesOf(skus);
                if (found.isEmpty() && !skus.isEmpty()) throw new ShopData.ShopError("NOT_FOUND", "No article with sku " + skus);
                return found;
            });
            on("Query", "productLists_v2", env -> {
                List<Object> out = new ArrayList<>();
                for (Object id : (List<Object>) env.getArgument("ids")) {
                    Map<String, Object> category = shop.category((String) id);
                    if (category == null) throw new ShopData.ShopError("NOT_FOUND", "No product list " + id);
                    out.add(productList(category, env.getArguments()));
                }
                return out;
            });
            on("ProductList", "articlesList", env -> {
                Map<String, Object> list = source(env);
                Map<String, Object> query = (Map<String, Object>) list.getOrDefault("_query", Map.of());
                List<Map<String, Object>> members = shop.articles.stream()
                        .filter(a -> ShopData.inCategory(a, (String) list.get("id"))).collect(Collectors.toList());
                Integer offset = env.getArgument("offset") != null ? env.getArgument("offset") : (Integer) query.get("offset");
                Integer first = env.getArgument("first") != null ? env.getArgument("first") : (Integer) query.get("first");
                return shop.articleList(members, (String) query.get("urlParams"), offset, first);
            });
            on("ProductList", "breadcrumbs", env -> shop.ancestors(source(env)));
            on("ProductList", "parentProductList", env -> {
                Object parent = source(env).get("parent");
                if ("".equals(source(env).get("id"))) return null;
                return productList(shop.category(parent == null ? "" : (String) parent), Map.of());
            });
            on("ProductList", "navigation", env -> source(env));
            on("Navigation", "childrenProductLists", env -> {
                List<Object> children = new ArrayList<>();
                for (Map<String, Object> c : shop.children(source(env))) {
                    Map<String, Object> child = productList(c, Map.of());
                    if (Boolean.TRUE.equals(env.getArgument("showEmpty")) || num(child.get("articleCount")) > 0) children.add(child);
                }
                return Map.of("count", children.size(), "list", children);
            });
            on("Query", "productListSortOptions_v2", env -> shop.root.get("sortOptions"));
            on("Query", "searchSortOptions", env -> shop.root.get("sortOptions"));
            on("Query", "search", env -> {
                String query = env.getArgument("query");
                for (Map<String, Object> c : shop.categories) {
                    if (query != null && query.trim().equalsIgnoreCase((String) c.get("name"))) {
                        Map<String, Object> redirect = new LinkedHashMap<>();
                        redirect.put("__typename", "SearchResultRedirect");
                        redirect.put("redirectUrl", c.get("urlPath"));
                        redirect.put("target", target((String) c.get("urlPath")));
                        return redirect;
                    }
                }
                List<Map<String, Object>> hits = shop.search(query);
                Map<String, Object> result = shop.articleList(hits, env.getArgument("urlParams"), env.getArgument("offset"), env.getArgument("first"));
                result.put("__typename", "SearchResultArticles");
                result.put("filters_v2", result.remove("filters"));
                Map<String, Integer> perCategory = new LinkedHashMap<>();
                for (Map<String, Object> a : hits) for (Object c : list(a.get("categories"))) if (c != null) perCategory.merge((String) c, 1, Integer::sum);
                List<Object> options = new ArrayList<>();
                for (Map.Entry<String, Integer> e : perCategory.entrySet()) {
                    options.add(Map.of("key", e.getKey(), "value", shop.category(e.getKey()).get("name"), "numberOfArticles", e.getValue(), "selected",
                            ShopData.parseParams(env.getArgument("urlParams")).getOrDefault("category", List.of()).contains(e.getKey())));
                }
                result.put("categories", Map.of("__typename", "ProductListOptionFilter", "key", "category", "name", "Kategorie",
                        "multiselect", false, "showIcon", false, "options", options));
                return result;
            });
            on("Query", "autoSuggestion_v2", env -> {
                String prefix = String.valueOf((Object) env.getArgument("prefix")).trim().toLowerCase();
                List<Object> out = new ArrayList<>();
                Map<String, List<Map<String, Object>>> byName = new LinkedHashMap<>();
                for (Map<String, Object> a : shop.search(prefix)) byName.computeIfAbsent((String) a.get("name"), k -> new ArrayList<>()).add(a);
                for (Map.Entry<String, List<Map<String, Object>>> e : byName.entrySet()) {
                    Map<String, Object> image = list(e.getValue().get(0).get("images")).get(0);
                    out.add(Map.of("__typename", "AutoSuggestion", "name", e.getKey(), "results", e.getValue().size(), "image", image.get("path")));
                }
                for (Map<String, Object> c : shop.categories) {
                    if (String.valueOf(c.get("name")).toLowerCase().startsWith(prefix)) {
                        out.add(Map.of("__typename", "SearchSuggestion", "name", c.get("name"), "image", c.get("image"),
                                "total", productList(c, Map.of()).get("articleCount")));
                    }
                }
                return out;
            });
            on("Query", "urlmapping_v2", env -> Map.of("target", target(env.getArgument("url"))));
            on("Query", "contentPage_v2", env -> {
                String id = env.getArgument("id");
                Map<String, Object> page = contentPage(id);
                if (page != null) return page;
                throw new ShopData.ShopError("NOT_FOUND", "No content page " + id);
            });
            on("Query", "contentPreview", env -> {
                String token = env.getArgument("token");
                if (token == null || token.isBlank()) throw new ShopData.ShopError("UNAUTHORIZED", "A preview needs a preview token");
                String id = env.getArgument("id");
                Map<String, Object> page = contentPage(id);
                if (page != null) {
                    Map<String, Object> preview = new LinkedHashMap<>(page);
                    preview.put("__typename", "ContentPage");
                    return preview;
                }
                throw new ShopData.ShopError("NOT_FOUND", "No content page " + id);
            });
            on("ContentProductListSlice", "articles", env -> articlesOf(source(env).getOrDefault("articleSkus", List.of())));
            on("Query", "dyCampaigns", env -> {
                List<Object> selectors = env.getArgument("selectors");
                return list(shop.root.get("campaigns")).stream()
                        .filter(c -> selectors == null || selectors.contains(c.get("selector"))).collect(Collectors.toList());
            });
            on("Query", "voucher", env -> {
                Map<String, Object> voucher = shop.requireVoucher(env.getArgument("code"));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("code", voucher.get("code"));
                out.put("method", voucher.get("method"));
                out.put("conditions", shop.conditions(voucher));
                return out;
            });
            on("Conditions", "articlesList", env -> shop.articleList(shop.voucherArticles((Map<String, Object>) source(env).get("_voucher")),
                    env.getArgument("urlParams"), env.getArgument("offset"), env.getArgument("first")));

            // ---- Article ----
            on("Article", "images", env -> {
                List<Map<String, Object>> images = list(source(env).get("images"));
                int limit = intArg(env, "limit", images.size());
                Object format = env.getArgument("format");
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> image : images.subList(0, Math.min(limit, images.size()))) {
                    String path = (String) image.get("path");
                    if (format != null) path = path.replaceFirst("\\.[a-z]+$", "." + format.toString().toLowerCase());
                    out.add(Map.of("path", path, "type", image.get("type")));
                }
                return out;
            });
            on("Article", "resources", env -> {
                Object type = env.getArgument("type");
                return list(source(env).get("resources")).stream().filter(r -> type == null || type.toString().equals(r.get("type"))).collect(Collectors.toList());
            });
            on("Article", "reviews_v2", env -> {
                List<Map<String, Object>> reviews = new ArrayList<>(list(source(env).get("reviews")));
                Map<String, Object> filters = env.getArgument("filters");
                if (filters != null && filters.get("rating") != null) {
                    int rating = ((Number) filters.get("rating")).intValue();
                    reviews.removeIf(r -> num(r.get("rating")) > rating);
                }
                String sort = env.getArgument("sort") == null ? "CREATED_DESC" : env.getArgument("sort").toString();
                Comparator<Map<String, Object>> order = sort.startsWith("RATING")
                        ? Comparator.comparingDouble(r -> num(r.get("rating"))) : Comparator.comparing(r -> String.valueOf(r.get("date")));
                reviews.sort(sort.endsWith("DESC") ? order.reversed() : order);
                int offset = Math.min(intArg(env, "offset", 0), reviews.size());
                int limit = intArg(env, "limit", reviews.size());
                return reviews.subList(offset, Math.min(reviews.size(), offset + limit));
            });
            on("Article", "variations_v2", env -> {
                Map<String, Object> article = source(env);
                List<Object> values = new ArrayList<>();
                for (Map<String, Object> a : shop.articles) {
                    if (!a.get("parentSku").equals(article.get("parentSku"))) continue;
                    if (Boolean.TRUE.equals(env.getArgument("with3dModelsWithTextureOnly"))
                            && list(a.get("resources")).stream().noneMatch(r -> "MODEL_3D_WITH_TEXTURE".equals(r.get("type")))) continue;
                    Map<String, Object> value = new LinkedHashMap<>();
                    value.put("sku", a.get("sku"));
                    value.put("name", a.get("variantName"));
                    value.put("title", a.get("variantName"));
                    value.put("text", a.get("variantName"));
                    value.put("image", list(a.get("images")).get(0).get("path"));
                    value.put("imageUrl", list(a.get("images")).get(0).get("path"));
                    value.put("selected", a.get("sku").equals(article.get("sku")));
                    value.put("disabled", !Boolean.TRUE.equals(a.get("sellable")));
                    value.put("article", a);
                    values.add(value);
                }
                if (values.size() < 2) return List.of();
                Map<String, Object> group = Map.of("title", "Farbe", "totalVariationGroupItems", values.size(), "values", values);
                return List.of(Map.of("key", "color", "title", "Farbe", "renderingType", "icon", "groups", List.of(group)));
            });
            on("Article", "accessories", env -> List.of());

            // ---- User ----
            on("User", "cart", env -> shop.cart(source(env)));
            on("User", "wishlist", env -> articlesHolder(source(env), "wishlist"));
            on("User", "savedForLater", env -> articlesHolder(source(env), "savedForLater"));
            on("User", "checkoutOrder", env -> {
                String cid = env.getArgument("cid");
                for (Map<String, Object> order : list(source(env).get("orders"))) {
                    if (order.get("id").equals(cid)) {
                        Map<String, Object> out = new LinkedHashMap<>(order);
                        List<Object> items = new ArrayList<>();
                        for (Map<String, Object> item : list(order.get("items"))) {
                            Map<String, Object> copy = new LinkedHashMap<>(item);
                            copy.put("article", shop.article((String) item.get("sku")));
                            items.add(copy);
                        }
                        out.put("subOrders", List.of(Map.of("items", items)));
                        return out;
                    }
                }
                throw new ShopData.ShopError("NOT_FOUND", "No order " + cid);
            });
            on("User", "referralLink", env -> source(env).containsKey("email") ? "https://127.0.0.1/freunde-werben/?ref=" + source(env).get("uid") : null);

            // ---- Mutation: sessions and accounts ----
            on("Mutation", "loginAnonymously", env -> {
                ShopData.Session session = shop.loginAnonymously(env.getArgument("accessToken"));
                return login(session, customerOf(session));
            });
            on("Mutation", "loginWithEmailAndPassword", env -> {
                ShopData.Session session = shop.login(env.getArgument("email"), env.getArgument("password"), session(env));
                return login(session, customerOf(session));
            });
            on("Mutation", "refreshToken", env -> {
                ShopData.Session session = shop.refresh(env.getArgument("token"));
                return login(session, customerOf(session));
            });
            on("Mutation", "logout_v2", env -> {
                ShopData.Session session = session(env);
                // the app logs out without its access token (it clears the header first): then there is no session to end here
                if (session != null) shop.revoke(session);
                return null;
            });
            DataFetcher<?> thirdParty = env -> {
                throw new ShopData.ShopError("BAD_CREDENTIALS", "The provider token can't be verified here");
            };
            on("Mutation", "loginWithThirdPartyProvider", env -> {
                Map<String, Object> user = shop.userByEmail(shop.googleEmail(env.getArgument("provider_token")));
                List<Object> logins = user == null ? List.of() : (List<Object>) user.get("authenticationProviders");
                // an account not linked to Google: the answer names the logins it has (none when there is no account)
                if (!logins.contains("GOOGLE")) return Map.of("__typename", "LoginWithThirdPartyProviderError", "existentAssociations", logins);
                return login(shop.signIn(user, session(env)), user);
            });
            on("Mutation", "registerWithThirdPartyProvider", thirdParty);
            on("Mutation", "associateWithThirdPartyProvider", thirdParty);
            on("Mutation", "removeThirdPartyProviderAssociation", env -> {
                Map<String, Object> user = shop.registered(session(env));
                List<Object> providers = (List<Object>) user.get("authenticationProviders");
                String provider = String.valueOf((Object) env.getArgument("provider"));
                if (!providers.remove(provider)) throw new ShopData.ShopError("NOT_FOUND", "No association with " + provider);
                return provider;
            });
            on("Mutation", "register_v3", env -> {
                Map<String, Object> user = shop.register(env.getArgument("request"));
                ShopData.Session session = shop.issue((String) user.get("uid"));
                return login(session, user);
            });
            on("Mutation", "updateAccountInformation_v2", env -> {
                Map<String, Object> user = shop.registered(session(env));
                Map<String, Object> info = env.getArgument("info");
                if (info.get("email") != null && !info.get("email").equals(user.get("email")) && shop.userByEmail((String) info.get("email")) != null) {
                    throw new ShopData.ShopError("NOT_ACCEPTABLE", "E-mail address is taken");
                }
                for (String key : List.of("firstName", "lastName", "gender", "email")) if (info.get(key) != null) user.put(key, info.get(key));
                if (info.get("dateOfBirthday") != null) user.put("birthDate", info.get("dateOfBirthday"));
                return user;
            });
            on("Mutation", "updatePassword_v2", env -> {
                ShopData.Session old = session(env);
                Map<String, Object> user = shop.registered(old);
                if (!String.valueOf(user.get("password")).equals(env.getArgument("currentPassword"))) {
                    throw new ShopData.ShopError("BAD_CREDENTIALS", "Current password is wrong");
                }
                String password = env.getArgument("newPassword");
                if (password == null || password.length() < 8) throw new ShopData.ShopError("NOT_ACCEPTABLE", "The new password is too short");
                user.put("password", password);
                shop.revoke(old);
                return login(shop.issue((String) user.get("uid")), user);
            });
            on("Mutation", "requestPasswordReset_v2", env -> true);
            on("Mutation", "createCustomerRequest", env -> {
                Map<String, Object> request = new LinkedHashMap<>((Map<String, Object>) env.getArgument("request"));
                request.put("id", "cr-" + (shop.customerRequests.size() + 1));
                shop.customerRequests.add(request);
                return request.get("id");
            });
            on("Mutation", "optInToAlteRia", env -> {
                Map<String, Object> user = shop.registered(session(env));
                Map<String, Object> club = (Map<String, Object>) user.computeIfAbsent("alteRia", k -> new LinkedHashMap<>());
                club.put("status", "GENERATED");
                club.putIfAbsent("code", "HC-" + user.get("uid").toString().replaceAll("\\D", ""));
                return club.get("code");
            });
            on("Mutation", "optOutOfAlteRia", env -> {
                Map<String, Object> user = shop.registered(session(env));
                ((Map<String, Object>) user.computeIfAbsent("alteRia", k -> new LinkedHashMap<>())).put("status", "NEEDOPTIN");
                return null;
            });
            on("Mutation", "updateBirthdate", env -> {
                Map<String, Object> user = shop.registered(session(env));
                user.put("birthDate", env.getArgument("birthdate"));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("birthDate", user.get("birthDate"));
                return out;
            });
            on("Mutation", "updateSubscriptions_v3", env -> {
                Map<String, Object> user = shop.registered(session(env));
                List<Map<String, Object>> subscriptions = (List<Map<String, Object>>) user.computeIfAbsent("subscriptions", k -> new ArrayList<>());
                for (Map<String, Object> request : (List<Map<String, Object>>) env.getArgument("subscriptions")) {
                    Map<String, Object> subscription = new LinkedHashMap<>();
                    subscription.put("channel", Map.of("key", String.valueOf(request.get("channel"))));
                    subscription.put("type", Map.of("key", String.valueOf(request.get("source"))));
                    subscription.put("state", request.get("status"));
                    subscriptions.removeIf(s -> s.get("channel").equals(subscription.get("channel")) && s.get("type").equals(subscription.get("type")));
                    subscriptions.add(subscription);
                }
                return Map.of();
            });

            // ---- Mutation: cart, vouchers, gift cards ----
            on("Mutation", "addToCart", env -> {
                Map<String, Object> customer = customer(env);
                shop.addToCart(customer, env.getArgument("sku"), intArg(env, "quantity", 1), env.getArgument("assemblyServiceAdded"), env.getArgument("electronicsDisposalAdded"));
                return shop.cart(customer);
            });
            on("Mutation", "addToCartBatch", env -> {
                Map<String, Object> customer = customer(env);
                for (Map<String, Object> item : (List<Map<String, Object>>) env.getArgument("items")) {
                    shop.addToCart(customer, (String) item.get("sku"), ((Number) item.get("quantity")).intValue(), null, null);
                }
                return shop.cart(customer);
            });
            on("Mutation", "addToDigitalCart", env -> {
                Map<String, Object> article = shop.requireArticle(env.getArgument("sku"));
                if (!"GIFT_CARD".equals(article.get("materialType_v2"))) return Map.of("error", "NOT_A_DIGITAL_ARTICLE");
                shop.addToCart(customer(env), env.getArgument("sku"), intArg(env, "quantity", 1), null, null);
                return new LinkedHashMap<>(Map.of());
            });
            on("Mutation", "updateCartItem", env -> {
                Map<String, Object> customer = customer(env);
                shop.updateCartItem(customer, env.getArgument("sku"), intArg(env, "quantity", 1), env.getArgument("assemblyServiceAdded"), env.getArgument("electronicsDisposalAdded"));
                return shop.cart(customer);
            });
            on("Mutation", "removeFromCart", env -> {
                Map<String, Object> customer = customer(env);
                shop.removeFromCart(customer, env.getArgument("sku"));
                return shop.cart(customer);
            });
            on("Mutation", "applyVoucher_V2", env -> {
                Map<String, Object> customer = customer(env);
                Map<String, Object> voucher = shop.requireVoucher(env.getArgument("code"));
                shop.applyVoucher(customer, env.getArgument("code"));
                Map<String, Object> requested = new LinkedHashMap<>();
                requested.put("code", voucher.get("code"));
                requested.put("currency", "EUR");
                requested.put("conditions", shop.conditions(voucher));
                requested.put("type", ShopData.voucherType(voucher));
                return Map.of("cartResponse", shop.cart(customer), "requestedVoucher", requested);
            });
            on("Mutation", "deleteVoucher", env -> {
                Map<String, Object> customer = customer(env);
                shop.removeVoucher(customer);
                return shop.cart(customer);
            });
            on("Mutation", "redeemGiftCard", env -> {
                Map<String, Object> customer = customer(env);
                shop.redeemGiftCard(customer, (String) ((Map<String, Object>) env.getArgument("giftCard")).get("code"));
                return shop.cart(customer);
            });
            on("Mutation", "removeGiftCard", env -> {
                Map<String, Object> customer = customer(env);
                shop.removeGiftCard(customer, env.getArgument("id"));
                return shop.cart(customer);
            });

            // ---- Mutation: wishlist and saved for later ----
            on("Mutation", "addArticleToWishlist", env -> listChange(env, "wishlist", List.of((Object) env.getArgument("sku")), true));
            on("Mutation", "addArticlesToWishlist", env -> listChange(env, "wishlist", env.getArgument("sku"), true));
            on("Mutation", "removeArticleFromWishlist", env -> listChange(env, "wishlist", List.of((Object) env.getArgument("sku")), false));
            on("Mutation", "saveArticleForLater", env -> listChange(env, "savedForLater", List.of((Object) env.getArgument("sku")), true));
            on("Mutation", "removeArticleFromSavedForLater", env -> listChange(env, "savedForLater", List.of((Object) env.getArgument("sku")), false));
            return all;
        }

        private Map<String, Object> listChange(DataFetchingEnvironment env, String key, List<Object> skus, boolean add) {
            Map<String, Object> customer = customer(env);
            List<Object> list = (List<Object>) customer.computeIfAbsent(key, k -> new ArrayList<>());
            for (Object sku : skus) {
                shop.requireArticle((String) sku);
                if (add) {
                    if (!list.contains(sku)) list.add(sku);
                } else if (!list.remove(sku)) {
                    throw new ShopData.ShopError("NOT_FOUND", "Article " + sku + " is not on the list");
                }
            }
            return articlesHolder(customer, key);
        }
    }
}
