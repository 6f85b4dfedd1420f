/*
 * Wraps a LinearLayout row that holds an included header and a value TextView. inflate builds the
 * tree from LayoutIds.titleRow. bind finds the header and binds it through ImageOverlayBinding,
 * then finds the value, casts the root and builds the holder. A missing child ends the lookup with
 * a NullPointerException that names its resource.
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

public final class TitleRowBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * This is a nested holder whose root is the view at ViewIds.header; the header's image is
     * reached as header.image.
     */
    @NonNull public final ImageOverlayBinding header;

    @NonNull public final TextView value;

    private TitleRowBinding(@NonNull LinearLayout rootView, @NonNull ImageOverlayBinding header,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.header = header;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.titleRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = ViewIds.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested bind runs before the value lookup. If the included header lacks its
            // image, the error names the overlay image, even when the value is also missing.
            ImageOverlayBinding binding_header = ImageOverlayBinding.bind(header);

            id = ViewIds.titleRowValue;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a wrong root type surfaces only after both
            // children are found.
            return new TitleRowBinding((LinearLayout) rootView, binding_header, value);
        }
        // id is either ViewIds.header or ViewIds.titleRowValue, whichever lookup failed. Failures
        // inside the header are reported by the nested bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
