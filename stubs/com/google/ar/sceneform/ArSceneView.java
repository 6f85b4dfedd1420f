// Stands in for Sceneform (com.google.ar.sceneform:core): the AR camera view. There is no ARCore session here, so it has no frames and finds no planes.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends SurfaceView {
    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    /** The latest camera frame; null, as no AR session runs. */
    public Frame getArFrame() {
        return null;
    }
}
