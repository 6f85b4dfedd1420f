/*
 * Wraps a redeem screen with a LinearLayout root. It holds an empty-state view, a toolbar, an
 * image, a filter bar, a list, a redeem button, a text input with its layout, a footer and a
 * title. inflate builds the tree from LayoutIds.redeemScreen and hands it to bind. bind checks the
 * ten children one by one, casts the root and builds the holder. The first missing child ends the
 * lookup with a NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvitro.catalog.ui.view.RedeemButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class RedeemScreenBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * This is kept as a plain View, so the layout may use any widget type at redeemEmptyState.
     */
    @NonNull public final View emptyState;

    @NonNull public final ImageView image;

    @NonNull public final LinearLayoutCompat filterBar;

    @NonNull public final RecyclerView recyclerView;

    /**
     * This field's type is a custom view class, so the view at redeemButton must be that class.
     * findChildViewById's generic return is cast to this type.
     */
    @NonNull public final RedeemButton redeemButton;

    /**
     * The edit text and its TextInputLayout are looked up separately by their own ids, so neither
     * is reached through the other.
     */
    @NonNull public final TextInputEditText textInput;

    @NonNull public final TextInputLayout textInputLayout;

    @NonNull public final MaterialToolbar toolbar;

    @NonNull public final LinearLayoutCompat footer;

    @NonNull public final TextView titleText;

    /**
     * The parameter order differs from the lookup order in bind; for example, the toolbar is the
     * ninth argument but the second lookup.
     */
    private RedeemScreenBinding(@NonNull LinearLayout rootView, @NonNull View emptyState,
            @NonNull ImageView image, @NonNull LinearLayoutCompat filterBar,
            @NonNull RecyclerView recyclerView, @NonNull RedeemButton redeemButton,
            @NonNull TextInputEditText textInput, @NonNull TextInputLayout textInputLayout,
            @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat footer,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.image = image;
        this.filterBar = filterBar;
        this.recyclerView = recyclerView;
        this.redeemButton = redeemButton;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
        this.footer = footer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedeemScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attachment to the check below; attachToParent true with a null
        // parent makes addView throw.
        View root = inflater.inflate(LayoutIds.redeemScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedeemScreenBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The lookup order decides the reported id. If the toolbar and title are both missing,
            // the error names redeemToolbar, because the empty-state lookup succeeds and the block
            // then exits at the toolbar.
            id = ViewIds.redeemEmptyState;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = ViewIds.redeemToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.redeemImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The filter bar and footer are both LinearLayoutCompat, so only their ids keep them
            // apart in the constructor call.
            id = ViewIds.redeemFilterBar;
            LinearLayoutCompat filterBar = ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }

            id = ViewIds.redeemRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.redeemButton;
            RedeemButton redeemButton = ViewBindings.findChildViewById(rootView, id);
            if (redeemButton == null) {
                break missingId;
            }

            id = ViewIds.redeemTextInput;
            TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = ViewIds.redeemTextInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = ViewIds.redeemFooter;
            LinearLayoutCompat footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = ViewIds.redeemTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The arguments follow the constructor signature. Two views of the same type, such as
            // filterBar and footer, would compile if swapped but would bind the wrong views.
            return new RedeemScreenBinding((LinearLayout) rootView, emptyState, image, filterBar,
                    recyclerView, redeemButton, textInput, textInputLayout, toolbar, footer,
                    titleText);
        }
        // id is the last id assigned before the break, so it names the first child that could not
        // be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
