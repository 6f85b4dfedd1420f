/*
 * Wraps a voucher option card with a MaterialCardView root. It holds a voucher radio button and a
 * label, and it exposes the root again as card. inflate builds the tree from
 * LayoutIds.voucherOption and hands it to bind. bind finds the two children, then takes the card
 * from the root. The first missing child ends the lookup with a NullPointerException that names
 * its resource.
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

import com.google.android.material.card.MaterialCardView;
import com.dalvitro.catalog.ui.view.VoucherRadioButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VoucherOptionBinding implements ViewBinding {
    @NonNull private final MaterialCardView rootView;

    /**
     * This is the same object as rootView, because bind fills it by casting the root.
     */
    @NonNull public final MaterialCardView card;

    @NonNull public final TextView label;

    @NonNull public final VoucherRadioButton radioButton;

    /**
     * The parameter order (radioButton, label, card) follows bind's steps, not the field order.
     */
    private VoucherOptionBinding(@NonNull MaterialCardView rootView,
            @NonNull VoucherRadioButton radioButton, @NonNull TextView label,
            @NonNull MaterialCardView card) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.label = label;
        this.card = card;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params; when attachToParent is true, parent must
        // be non-null for addView below.
        View root = inflater.inflate(LayoutIds.voucherOption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherOptionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The radio button is checked first, so if both children are missing the error names
            // voucherOptionRadioButton.
            id = ViewIds.voucherOptionRadioButton;
            VoucherRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = ViewIds.voucherOptionLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only below the root, so the card comes from
            // a cast. A non-MaterialCardView root throws a ClassCastException here.
            MaterialCardView card = (MaterialCardView) rootView;

            return new VoucherOptionBinding((MaterialCardView) rootView, radioButton, label, card);
        }
        // Only the radio button and label ids can reach this point; the card comes from a cast,
        // not a lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
