/*
 * Rating bar whose stars are tinted with two colors read in the constructor, each falling back to
 * a color resource when the layout supplies none. Both colors are applied once to the layers of
 * the progress drawable, and because the fields are final they stay fixed for the life of the
 * view.
 */
package com.dalvitro.gateway.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;

import app.resources4.ColorResources;
import res.StyleableIds;

public class Home24RatingBar extends AppCompatRatingBar {
    private final int progressColor;
    private final int backgroundColor;

    public Home24RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.Home24RatingBar, 0, 0);
        try {
            progressColor = array.getColor(StyleableIds.Home24RatingBar_progressColor,
                    ContextCompat.getColor(getContext(), ColorResources.ratingProgress));
            backgroundColor = array.getColor(StyleableIds.Home24RatingBar_backgroundColor,
                    ContextCompat.getColor(getContext(), ColorResources.ratingBackground));
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading a color throws.
            array.recycle();
        }
        applyLayerColors();
    }

    // Layer 0 is the empty-star background; the remaining layers show the progress.
    private void applyLayerColors() {
        // The cast throws ClassCastException if the progress drawable is not a LayerDrawable.
        LayerDrawable progressDrawable = (LayerDrawable) getProgressDrawable();
        // SRC_ATOP keeps each layer's shape and alpha and replaces only its color.
        progressDrawable.getDrawable(0).setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
        for (int i = 1; i < progressDrawable.getNumberOfLayers(); i++) {
            progressDrawable.getDrawable(i).setColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
