/*
 * Wraps a layout whose root is a MaterialCardView with no children that the holder needs. inflate
 * builds the tree from LayoutIds.cardOnly and hands it to bind, which just casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;

public final class CardOnlyBinding implements ViewBinding {
    @NonNull private final MaterialCardView rootView;

    private CardOnlyBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.cardOnly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardOnlyBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, a null root is caught here with the message
        // "rootView" instead of failing later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a MaterialCardView throws a ClassCastException here.
        return new CardOnlyBinding((MaterialCardView) rootView);
    }
}
