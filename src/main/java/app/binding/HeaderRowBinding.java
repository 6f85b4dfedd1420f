/*
 * Wraps a LinearLayout row that holds an included header, a divider and a value TextView. bind
 * looks these up in that order and stops at the first one missing. The header is bound again
 * through ImageOverlayBinding, so this holder reaches the header's image through header.image
 * rather than through its own field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class HeaderRowBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * This is a nested holder, not a View; its root is the FrameLayout found under ViewIds.header.
     */
    @NonNull public final ImageOverlayBinding header;

    @NonNull public final View divider;

    @NonNull public final TextView value;

    private HeaderRowBinding(@NonNull LinearLayout rootView, @NonNull ImageOverlayBinding header,
            @NonNull View divider, @NonNull TextView value) {
        this.rootView = rootView;
        this.header = header;
        this.divider = divider;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.headerRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = ViewIds.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested bind checks the header's own image before this method checks the divider.
            // If the included view lacks its image, the NullPointerException names the overlay
            // image's id, not one of this row's ids.
            ImageOverlayBinding binding_header = ImageOverlayBinding.bind(header);

            // The divider is kept as a plain View, so any widget type at this id passes the
            // lookup.
            id = ViewIds.headerRowDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.headerRowValue;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type surfaces only after all three
            // children are found.
            return new HeaderRowBinding((LinearLayout) rootView, binding_header, divider, value);
        }
        // id still holds the last id that was tried. For example, if the header and divider exist
        // but the value does not, the message names ViewIds.headerRowValue.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
