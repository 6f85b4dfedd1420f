// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): reads its nodes from local data (database.json).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One database per URL. Every instance serves the tree in {@code database.json} beside this class: objects
 * come back as {@link HashMap}, arrays as {@link ArrayList}, as the real client returns them.
 */
public class FirebaseDatabase {

    static final String DATA_RESOURCE = "/com/google/firebase/database/database.json";
    private static final String DEFAULT_URL = "default";
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private Object root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(DEFAULT_URL);
    }

    /**
     * Any string is taken as the URL here, each new one gets its own instance over the same local
     * data, and no default app has to be set up first; the real client throws when the default
     * FirebaseApp is not initialized or the URL can't be parsed as a database URL.
     */
    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase db = INSTANCES.get(url);
        if (db == null) {
            db = new FirebaseDatabase();
            INSTANCES.put(url, db);
        }
        return db;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** The value at a slash-separated path, or null where the tree has no such node. */
    synchronized Object read(String path) {
        if (root == null) root = load();
        Object node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(key);
            } else if (node instanceof ArrayList && key.matches("\\d+") && Integer.parseInt(key) < ((ArrayList<?>) node).size()) {
                node = ((ArrayList<?>) node).get(Integer.parseInt(key));
            } else {
                return null;
            }
        }
        return node;
    }

    private static Object load() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream(DATA_RESOURCE)) {
            if (in == null) throw new DatabaseException("No local database data at " + DATA_RESOURCE);
            return convert(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonElement.class));
        } catch (java.io.IOException e) {
            throw new DatabaseException("Local database data can't be read: " + e.getMessage());
        }
    }

    private static Object convert(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                Object value = convert(e.getValue());
                if (value != null) map.put(e.getKey(), value);
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) element) list.add(convert(e));
            return list;
        }
        JsonPrimitive p = element.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && !p.getAsString().contains(".") ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }
}
