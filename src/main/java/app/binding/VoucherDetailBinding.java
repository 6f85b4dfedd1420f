/*
 * Wraps a voucher card with a MaterialCardView root. It holds eleven children: title, subtitle, a
 * details container, code, image, price, badge, old price, note, a voucher radio button and a
 * check icon. inflate builds the tree from LayoutIds.voucherDetail. bind looks the children up in
 * that order, casts the root and builds the holder. The first missing child ends the lookup with a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalvitro.catalog.ui.view.VoucherRadioButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VoucherDetailBinding implements ViewBinding {
    @NonNull private final MaterialCardView rootView;

    @NonNull public final ImageView badge;

    @NonNull public final ImageView check;

    @NonNull public final TextView code;

    /**
     * This container is found by its own id; the text views beside it are looked up from the root,
     * not through it.
     */
    @NonNull public final LinearLayoutCompat details;

    @NonNull public final ImageView image;

    @NonNull public final TextView note;

    @NonNull public final TextView oldPrice;

    @NonNull public final TextView price;

    /**
     * The view at voucherRadioButton must be this custom class, because the lookup's result is
     * cast to it.
     */
    @NonNull public final VoucherRadioButton radioButton;

    @NonNull public final TextView subtitle;

    @NonNull public final TextView title;

    /**
     * The parameter order here (badge, check, code, details, and so on) differs from bind's lookup
     * order, so the call at the end of bind reorders the locals to match.
     */
    private VoucherDetailBinding(@NonNull MaterialCardView rootView, @NonNull ImageView badge,
            @NonNull ImageView check, @NonNull TextView code,
            @NonNull LinearLayoutCompat details, @NonNull ImageView image, @NonNull TextView note,
            @NonNull TextView oldPrice, @NonNull TextView price,
            @NonNull VoucherRadioButton radioButton, @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.check = check;
        this.code = code;
        this.details = details;
        this.image = image;
        this.note = note;
        this.oldPrice = oldPrice;
        this.price = price;
        this.radioButton = radioButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attachment to the check below; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.voucherDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The title is checked first. A layout missing both its title and its check icon
            // reports voucherTitle.
            id = ViewIds.voucherTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.voucherSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = ViewIds.voucherDetails;
            LinearLayoutCompat details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = ViewIds.voucherCode;
            TextView code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = ViewIds.voucherImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.voucherPrice;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // badge, image and check are all ImageViews. Only their ids tell them apart, and only
            // argument position keeps them straight in the constructor call.
            id = ViewIds.voucherBadge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = ViewIds.voucherOldPrice;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            id = ViewIds.voucherNote;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            // The radio button is the second-to-last lookup, so a layout missing only the check
            // icon gets through this step and fails at the next.
            id = ViewIds.voucherRadioButton;
            VoucherRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = ViewIds.voucherCheck;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            // The arguments follow the constructor signature. Swapping two TextViews, such as
            // price and oldPrice, would compile but would bind the wrong views.
            return new VoucherDetailBinding((MaterialCardView) rootView, badge, check, code,
                    details, image, note, oldPrice, price, radioButton, subtitle, title);
        }
        // id names the first of the eleven children that was missing, formatted as
        // "package:id/entry".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
