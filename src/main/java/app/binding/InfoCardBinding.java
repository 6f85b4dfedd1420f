/*
 * Wraps a card layout with a MaterialCardView root and a title, subtitle, icon, price and badge.
 * inflate builds the tree from LayoutIds.infoCard and hands it to bind. bind checks the five
 * children in that order, casts the root and builds the holder. The first missing child ends the
 * lookup with a NullPointerException that names that child's resource.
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

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class InfoCardBinding implements ViewBinding {
    @NonNull private final MaterialCardView rootView;

    @NonNull public final ImageView badge;

    @NonNull public final ImageView icon;

    @NonNull public final TextView price;

    @NonNull public final TextView subtitle;

    @NonNull public final TextView title;

    /**
     * The parameter order is badge, icon, price, subtitle, title, not the order used by bind's
     * lookups. The call at the end of bind must pass its arguments in this order.
     */
    private InfoCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView badge,
            @NonNull ImageView icon, @NonNull TextView price, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.icon = icon;
        this.price = price;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the tree is attached below, only when asked; attachToParent true
        // with a null parent throws in addView.
        View root = inflater.inflate(LayoutIds.infoCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The title is checked first. If the title and badge are both missing, the error names
            // infoTitle and the badge is never looked up.
            id = ViewIds.infoTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.infoSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.infoIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.infoPrice;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = ViewIds.infoBadge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // The arguments are reordered to match the constructor. Swapping two TextView
            // arguments would still compile but would bind the wrong views.
            return new InfoCardBinding((MaterialCardView) rootView, badge, icon, price, subtitle,
                    title);
        }
        // id holds the id that failed, so the message names one resource such as
        // "<package>:id/<entry>".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
