// Stands in for Sceneform (com.google.ar.sceneform:core): an Android view placed in the scene. The view is inflated; nothing is drawn.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {

    public enum VerticalAlignment { BOTTOM, CENTER, TOP }

    private final View view;
    private VerticalAlignment verticalAlignment = VerticalAlignment.BOTTOM;

    private ViewRenderable(View view) {
        // The collision box always has zero size at the origin in this stub, so hit tests can't
        // land on the view, unlike Sceneform, which gives the box the view's size.
        super(new Box(Vector3.zero(), Vector3.zero()));
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public static final class Builder {
        private Context context;
        private int layoutResId;

        public Builder setView(Context context, int layoutResId) {
            this.context = context;
            this.layoutResId = layoutResId;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> future = new CompletableFuture<>();
            try {
                // The FrameLayout only supplies layout params for inflation and the view is never
                // attached, unlike Sceneform, which renders the view into the scene.
                ViewGroup parent = new FrameLayout(context);
                future.complete(new ViewRenderable(LayoutInflater.from(context).inflate(layoutResId, parent, false)));
            } catch (RuntimeException e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }
}
