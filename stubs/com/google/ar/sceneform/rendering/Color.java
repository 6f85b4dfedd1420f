// Stands in for Sceneform (com.google.ar.sceneform:core): a linear RGBA color.
package com.google.ar.sceneform.rendering;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a;

    /** From an sRGB ARGB int, as Android colors are. */
    public Color(int argb) {
        a = ((argb >>> 24) & 0xff) / 255f;
        r = toLinear(((argb >> 16) & 0xff) / 255f);
        g = toLinear(((argb >> 8) & 0xff) / 255f);
        b = toLinear((argb & 0xff) / 255f);
    }

    private static float toLinear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }
}
