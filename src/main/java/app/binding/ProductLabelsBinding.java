/*
 * Binds the product_labels layout and holds its four label TextViews in fixed slots one to four.
 * inflate builds the layout, attaches it if asked, and passes the root to bind. bind looks up the
 * labels in slot order and builds the binding only when all four exist; otherwise it throws with
 * the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the four product label slots (merged into ProductLabelsView).
 */
public final class ProductLabelsBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final TextView tvProductLabel1;
    @NonNull public final TextView tvProductLabel2;
    @NonNull public final TextView tvProductLabel3;
    @NonNull public final TextView tvProductLabel4;

    private ProductLabelsBinding(@NonNull View rootView, @NonNull TextView tvProductLabel1, @NonNull TextView tvProductLabel2, @NonNull TextView tvProductLabel3, @NonNull TextView tvProductLabel4) {
        this.rootView = rootView;
        this.tvProductLabel1 = tvProductLabel1;
        this.tvProductLabel2 = tvProductLabel2;
        this.tvProductLabel3 = tvProductLabel3;
        this.tvProductLabel4 = tvProductLabel4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only lends layout parameters; attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(app.resources.R.layout.product_labels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductLabelsBinding bind(@NonNull View rootView) {
        // Holds whichever id is being checked; e.g. with labels 1 and 2 present and label 3
        // absent, the break leaves tv_product_label_3 here, the message names it, and label 4 is
        // never looked up.
        int id;
        missingId: {
            id = app.resources.R.id.tv_product_label_1;
            TextView tvProductLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvProductLabel1 == null) {
                break missingId;
            }

            id = app.resources.R.id.tv_product_label_2;
            TextView tvProductLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvProductLabel2 == null) {
                break missingId;
            }

            id = app.resources.R.id.tv_product_label_3;
            TextView tvProductLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (tvProductLabel3 == null) {
                break missingId;
            }

            id = app.resources.R.id.tv_product_label_4;
            TextView tvProductLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (tvProductLabel4 == null) {
                break missingId;
            }

            // The root is kept as a plain View, so a root of any view type works for this layout.
            return new ProductLabelsBinding((View) rootView, tvProductLabel1, tvProductLabel2, tvProductLabel3, tvProductLabel4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
