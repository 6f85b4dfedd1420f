// Stands in for Sceneform (com.google.ar.sceneform:core): a 3D model. Nothing is drawn; a glTF/GLB source is read for its bounds, which become the collision box.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import com.google.ar.sceneform.assets.RenderableSource;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.collision.CollisionShape;
import com.google.ar.sceneform.math.Vector3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {

    private final Material material;
    private final Object registryId;

    ModelRenderable(CollisionShape collisionShape, Material material, Object registryId) {
        super(collisionShape);
        this.material = material;
        this.registryId = registryId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private RenderableSource source;
        private Object registryId;

        public Builder setSource(Context context, RenderableSource source) {
            this.context = context;
            this.source = source;
            return this;
        }

        /**
         * The id is only stored in this stub; Sceneform uses it to reuse a renderable already
         * loaded under the same id.
         */
        public Builder setRegistryId(Object registryId) {
            this.registryId = registryId;
            return this;
        }

        /** Reads the source; the future fails when the file can't be read or is not glTF. */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            // Reading and parsing run on the calling thread, so the future is already done when
            // returned, unlike Sceneform, which loads the model in the background.
            try {
                if (source == null) throw new IllegalStateException("ModelRenderable has no source");
                Box bounds = bounds(read(context, source.getUri()), source.getSourceType(), source.getScale());
                // No material and nothing to draw: only the bounding box is kept, as the collision
                // shape, unlike Sceneform, which renders the model.
                future.complete(new ModelRenderable(bounds, null, registryId));
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }

    private static byte[] read(Context context, Uri uri) throws IOException {
        // Only URIs a ContentResolver can open (content, file, android.resource) work here, unlike
        // Sceneform's loader, which also fetches models from http(s) URLs.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Can't open " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** The box around every mesh's POSITION accessor bounds, scaled. */
    static Box bounds(byte[] data, RenderableSource.SourceType type, float scale) throws IOException, JSONException {
        String json;
        if (type == RenderableSource.SourceType.GLB) {
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            if (data.length < 20 || buffer.getInt(0) != 0x46546C67) throw new IOException("Not a GLB file");
            int jsonLength = buffer.getInt(12);
            if (buffer.getInt(16) != 0x4E4F534A || 20 + jsonLength > data.length) throw new IOException("GLB file has no JSON chunk");
            json = new String(data, 20, jsonLength, StandardCharsets.UTF_8);
        } else {
            json = new String(data, StandardCharsets.UTF_8);
        }
        JSONObject gltf = new JSONObject(json);
        JSONArray accessors = gltf.optJSONArray("accessors");
        JSONArray meshes = gltf.optJSONArray("meshes");
        float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        boolean any = false;
        for (int m = 0; meshes != null && m < meshes.length(); m++) {
            JSONArray primitives = meshes.getJSONObject(m).optJSONArray("primitives");
            for (int p = 0; primitives != null && p < primitives.length(); p++) {
                JSONObject attributes = primitives.getJSONObject(p).optJSONObject("attributes");
                if (attributes == null || !attributes.has("POSITION") || accessors == null) continue;
                JSONObject accessor = accessors.getJSONObject(attributes.getInt("POSITION"));
                JSONArray lo = accessor.optJSONArray("min");
                JSONArray hi = accessor.optJSONArray("max");
                if (lo == null || hi == null) continue;
                for (int i = 0; i < 3; i++) {
                    min[i] = Math.min(min[i], (float) lo.getDouble(i));
                    max[i] = Math.max(max[i], (float) hi.getDouble(i));
                }
                any = true;
            }
        }
        if (!any) throw new IOException("Model has no positions");
        Vector3 size = new Vector3(max[0] - min[0], max[1] - min[1], max[2] - min[2]).scaled(scale);
        Vector3 center = new Vector3((max[0] + min[0]) / 2, (max[1] + min[1]) / 2, (max[2] + min[2]) / 2).scaled(scale);
        return new Box(size, center);
    }
}
