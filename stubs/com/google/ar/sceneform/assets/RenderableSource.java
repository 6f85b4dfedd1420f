// Stands in for Sceneform's asset loader (com.google.ar.sceneform:assets): where a model comes from and how it is scaled.
package com.google.ar.sceneform.assets;

import android.content.Context;
import android.net.Uri;

public final class RenderableSource {

    public enum SourceType { GLTF2, GLB }

    private final Uri uri;
    private final SourceType sourceType;
    private final float scale;

    private RenderableSource(Builder builder) {
        this.uri = builder.uri;
        this.sourceType = builder.sourceType;
        this.scale = builder.scale;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Uri getUri() {
        return uri;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public float getScale() {
        return scale;
    }

    public static final class Builder {
        private Context context;
        private Uri uri;
        private SourceType sourceType;
        private float scale = 1f;

        public Builder setSource(Context context, Uri uri, SourceType sourceType) {
            // The stub stores the context but never reads it, whereas Sceneform's asset loader
            // uses it to load the model from the URI.
            this.context = context;
            this.uri = uri;
            this.sourceType = sourceType;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public RenderableSource build() {
            if (uri == null || sourceType == null) throw new IllegalStateException("A source must be set");
            return new RenderableSource(this);
        }
    }
}
