/*
 * Wraps one inflated card layout and keeps its title text and header image as public fields.
 * inflate creates the view from LayoutIds.categoryCardItem, adds it to the parent if asked, and
 * hands the root to bind. bind looks up each required child by its ViewIds id and either returns a
 * filled binding or throws with the resource name of the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binding for a visual-navigation card: a text and the card's image.
 */
public final class CategoryCardItemBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final TextView categoryTitle;

    @NonNull public final ImageView categoryHeaderImage;

    private CategoryCardItemBinding(@NonNull View rootView, @NonNull TextView categoryTitle,
            @NonNull ImageView categoryHeaderImage) {
        this.rootView = rootView;
        this.categoryTitle = categoryTitle;
        this.categoryHeaderImage = categoryHeaderImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false means the parent only supplies layout parameters;
        // attaching is done below by addView, so passing true also requires a non-null parent.
        View root = inflater.inflate(LayoutIds.categoryCardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryCardItemBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the missing view; e.g. if
        // the title is found but the image is not, the message names ViewIds.categoryHeaderImage.
        int id;
        missingId: {
            id = ViewIds.categoryTitle;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = ViewIds.categoryHeaderImage;
            ImageView categoryHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryHeaderImage == null) {
                break missingId;
            }

            return new CategoryCardItemBinding(rootView, categoryTitle, categoryHeaderImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
