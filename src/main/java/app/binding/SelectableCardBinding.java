/*
 * Wraps a selectable card with a MaterialCardView root. It holds an overlay, a checkbox, an icon,
 * a title, a Compose host, a subtitle and a price, and it exposes the root a second time as card.
 * inflate builds the tree from LayoutIds.selectableCard. bind checks the overlay and checkbox,
 * takes the card from the root, then checks the rest. The first missing child ends the lookup with
 * a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class SelectableCardBinding implements ViewBinding {
    @NonNull private final MaterialCardView rootView;

    @NonNull public final CheckBox checkbox;

    /**
     * This is the same object as rootView, because bind fills it by casting the root rather than
     * by a lookup.
     */
    @NonNull public final MaterialCardView card;

    /**
     * This ComposeView lets Compose content sit inside this view-based card.
     */
    @NonNull public final ComposeView composeView;

    @NonNull public final ImageView icon;

    @NonNull public final View overlay;

    @NonNull public final TextView price;

    @NonNull public final TextView subtitle;

    @NonNull public final TextView title;

    /**
     * The parameter order follows bind's steps, with card third, not the field order.
     */
    private SelectableCardBinding(@NonNull MaterialCardView rootView, @NonNull View overlay,
            @NonNull CheckBox checkbox, @NonNull MaterialCardView card, @NonNull ImageView icon,
            @NonNull TextView title, @NonNull ComposeView composeView,
            @NonNull TextView subtitle, @NonNull TextView price) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.checkbox = checkbox;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.composeView = composeView;
        this.subtitle = subtitle;
        this.price = price;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.selectableCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            id = ViewIds.cardOverlay;
            // The overlay is held as a plain View, so any widget type at cardOverlay passes.
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = ViewIds.cardCheckbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById does not match the root itself, so the card comes
            // from a cast. A non-MaterialCardView root throws a ClassCastException here, after the
            // overlay and checkbox are found but before the icon is checked.
            MaterialCardView card = (MaterialCardView) rootView;

            id = ViewIds.cardIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.cardTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The Compose host is checked after the title, so a layout missing both reports
            // cardTitle.
            id = ViewIds.cardComposeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ViewIds.cardSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.cardPrice;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and card are the same object.
            return new SelectableCardBinding((MaterialCardView) rootView, overlay, checkbox, card,
                    icon, title, composeView, subtitle, price);
        }
        // Only the seven looked-up ids can appear here; the card never reaches the message,
        // because it is not found by id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
