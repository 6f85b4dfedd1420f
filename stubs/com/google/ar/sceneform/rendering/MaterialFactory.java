// Stands in for Sceneform (com.google.ar.sceneform:core): makes plain materials.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    private MaterialFactory() {
    }

    /**
     * The future is already complete when returned and the context is ignored, unlike Sceneform,
     * which loads the material asynchronously.
     */
    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        return CompletableFuture.completedFuture(new Material(color, true));
    }
}
