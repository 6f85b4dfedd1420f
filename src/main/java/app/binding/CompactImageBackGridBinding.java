/*
 * Keeps the root of the compact image grid item together with its description text and header
 * image. inflate builds the view from LayoutIds.compactImageBackGrid and passes it to bind, which
 * finds each child below the root by its ViewIds id. A binding exists only once both children are
 * found; otherwise bind throws with the missing id's resource name.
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
public final class CompactImageBackGridBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final TextView descriptionTextView;

    @NonNull public final ImageView categoryHeaderImage;

    private CompactImageBackGridBinding(@NonNull View rootView, @NonNull TextView descriptionTextView,
            @NonNull ImageView categoryHeaderImage) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.categoryHeaderImage = categoryHeaderImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CompactImageBackGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters; the view is attached by the explicit
        // addView when attachToParent is true, and that call needs a non-null parent.
        View root = inflater.inflate(LayoutIds.compactImageBackGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompactImageBackGridBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any missing view jump past the return with id still set to that
        // view, so the thrown message names it; the description is checked first and the image
        // second.
        missingId: {
            id = ViewIds.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = ViewIds.categoryHeaderImage;
            ImageView categoryHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryHeaderImage == null) {
                break missingId;
            }

            return new CompactImageBackGridBinding(rootView, descriptionTextView, categoryHeaderImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
