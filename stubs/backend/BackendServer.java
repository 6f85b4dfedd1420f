// Stands in for the shop's GraphQL server (POST /graphql-native), for local runs and tests.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.ParseAndValidate;
import graphql.validation.OperationValidationRule;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * A small HTTP server on 127.0.0.1 that executes each request's own GraphQL document against
 * {@code schema.graphqls} over the data set in {@code data.json}.
 *
 * <p>Port: system property {@code backend.port}, else env {@code BACKEND_PORT}, else 8787; 0 picks a free port.
 * With {@code -Dbackend.log=true} each request's operation, variables and errors are printed to stderr.
 */
public final class BackendServer {

    public static final String PATH = "/graphql-native";
    public static final int DEFAULT_PORT = 8787;
    /** Where the data's model files and images are served (their URLs in data.json are built on the server's address). */
    public static final String FILES = "/img/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    // Some operations pass a variable declared with one enum type to an argument of another, as the app
    // sends them; values are coerced by the variable's own type.
    private static final Predicate<OperationValidationRule> RULES = rule -> rule != OperationValidationRule.VARIABLE_TYPES_MATCH;

    private final HttpServer server;
    private final GraphQL graphQL;
    private final ShopData shop;

    private BackendServer(HttpServer server, ShopData shop) {
        this.server = server;
        this.shop = shop;
        this.graphQL = GraphQL.newGraphQL(ShopSchema.build(shop)).build();
    }

    /** Starts a server on 127.0.0.1:port (0: a free port) with a fresh copy of the data set. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, ShopData.load("http://127.0.0.1:" + http.getAddress().getPort()));
        http.createContext(PATH, backend::handle);
        http.createContext(FILES, BackendServer::file);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL the app's GraphQL client posts to. */
    public String url() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static int configuredPort() {
        String value = System.getProperty("backend.port");
        if (value == null || value.isEmpty()) value = System.getenv("BACKEND_PORT");
        return value == null || value.isEmpty() ? DEFAULT_PORT : Integer.parseInt(value.trim());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        BackendServer backend = start(port);
        System.out.println("backend listening on " + backend.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                respond(exchange, 405, error("only POST is served here", "METHOD_NOT_ALLOWED"));
                return;
            }
            Map<String, Object> body;
            try (InputStream in = exchange.getRequestBody()) {
                body = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() { }.getType());
            }
            if (body == null || !(body.get("query") instanceof String)) {
                respond(exchange, 400, error("the request carries no query document", "BAD_REQUEST"));
                return;
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> variables = body.get("variables") instanceof Map ? (Map<String, Object>) body.get("variables") : Map.of();
            ShopData.Session session = shop.session(exchange.getRequestHeaders().getFirst("Authorization"));
            ExecutionInput input = ExecutionInput.newExecutionInput()
                    .query((String) body.get("query"))
                    .operationName((String) body.get("operationName"))
                    .variables(variables)
                    .graphQLContext(Map.of(ShopSchema.SESSION, session == null ? ShopData.Session.NONE : session,
                            ShopSchema.DEVICE, String.valueOf(exchange.getRequestHeaders().getFirst("X-Device-Id")),
                            ParseAndValidate.INTERNAL_VALIDATION_PREDICATE_HINT, RULES))
                    .build();
            ExecutionResult result;
            synchronized (shop) {
                result = graphQL.execute(input);
            }
            if (Boolean.getBoolean("backend.log")) {
                System.err.println("[backend] " + body.get("operationName") + " " + GSON.toJson(variables)
                        + (result.getErrors().isEmpty() ? "" : " -> " + result.getErrors().stream().map(e -> e.getMessage() + " " + e.getExtensions()).toList()));
            }
            respond(exchange, 200, result.toSpecification());
        } catch (RuntimeException e) {
            respond(exchange, 500, error(String.valueOf(e.getMessage()), "INTERNAL_SERVER_ERROR"));
        }
    }

    /**
     * GET /img/NAME: a .glb name gets a model (one triangle, 1 m wide and high), an image name (any format the app asks
     * for, AVIF too) a plain light grey PNG of a product photo's size (600 px square), which the app scales down to each
     * view and never up (ImageLoader's centerInside). The app appends its image parameters with "&" (ImageLoader),
     * which on a URL without a query lands in the path: they are dropped.
     */
    private static void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst("&.*", "");
        byte[] bytes;
        if (name.endsWith(".glb")) {
            bytes = model();
            exchange.getResponseHeaders().set("Content-Type", "model/gltf-binary");
        } else if (name.matches(".*\\.(jpg|jpeg|png|webp|avif)")) {
            bytes = placeholder();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] placeholder;

    /** The grey placeholder PNG, encoded on the first picture request and kept. */
    private static synchronized byte[] placeholder() throws IOException {
        if (placeholder == null) {
            BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 600; x++) for (int y = 0; y < 600; y++) image.setRGB(x, y, 0xDDDDDD);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    /** A binary glTF 2.0 file: a JSON chunk (one mesh whose POSITION accessor has its bounds) and a BIN chunk with its three vertices. */
    private static byte[] model() {
        float[] vertices = {0, 0, 0, 1, 0, 0, 0, 1, 0};
        String json = "{\"asset\":{\"version\":\"2.0\"},\"scene\":0,\"scenes\":[{\"nodes\":[0]}],\"nodes\":[{\"mesh\":0}],"
                + "\"meshes\":[{\"primitives\":[{\"attributes\":{\"POSITION\":0}}]}],\"buffers\":[{\"byteLength\":36}],"
                + "\"bufferViews\":[{\"buffer\":0,\"byteLength\":36}],\"accessors\":[{\"bufferView\":0,\"componentType\":5126,"
                + "\"count\":3,\"type\":\"VEC3\",\"min\":[0,0,0],\"max\":[1,1,0]}]}";
        byte[] text = (json + "   ".substring(0, (4 - json.length() % 4) % 4)).getBytes(StandardCharsets.UTF_8);
        ByteBuffer glb = ByteBuffer.allocate(12 + 8 + text.length + 8 + 36).order(ByteOrder.LITTLE_ENDIAN);
        glb.putInt(0x46546C67).putInt(2).putInt(glb.capacity());
        glb.putInt(text.length).putInt(0x4E4F534A).put(text);
        glb.putInt(36).putInt(0x004E4942);
        for (float v : vertices) glb.putFloat(v);
        return glb.array();
    }

    private static Map<String, Object> error(String message, String code) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        error.put("extensions", Map.of("code", code));
        return Map.of("errors", java.util.List.of(error));
    }

    private static void respond(HttpExchange exchange, int status, Map<String, Object> json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
