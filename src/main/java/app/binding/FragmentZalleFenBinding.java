/*
 * Wraps the fragment_brands_glossary layout, whose root must be a FrameLayout, and exposes its
 * ZalleFenSectionsView, its ErrorView and an optional RecyclerView. Both inflate overloads end in
 * bind. bind requires the first two children and throws with the name of the first one missing,
 * while the list is looked up but may be absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalvitro.android.ui.view.ErrorView;
import com.dalvitro.catalog.ui.view.ZalleFenSectionsView;

/**
 * Binding for the brands glossary screen: the section index, the error view and the brand list.
 */
public final class FragmentZalleFenBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final ZalleFenSectionsView zalleFenView;
    @NonNull public final ErrorView errorView;
    /**
     * Null when the inflated layout has no view with the recycler_view id, so callers must check
     * it before use.
     */
    @Nullable public final RecyclerView recyclerView;

    private FragmentZalleFenBinding(@NonNull FrameLayout rootView, @NonNull ZalleFenSectionsView zalleFenView, @NonNull ErrorView errorView, @Nullable RecyclerView recyclerView) {
        this.rootView = rootView;
        this.zalleFenView = zalleFenView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZalleFenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate: with no parent, no parent layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZalleFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(app.resources.R.layout.fragment_brands_glossary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZalleFenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = app.resources.R.id.zalle_fen_view;
            ZalleFenSectionsView zalleFenView = ViewBindings.findChildViewById(rootView, id);
            if (zalleFenView == null) {
                break missingId;
            }

            id = app.resources.R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = app.resources.R.id.recycler_view;
            // There is no null check here, so a layout without the list still yields a binding,
            // unlike the two views above.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

            // The cast throws ClassCastException if the root is not a FrameLayout, so this binding
            // only fits layouts with that root type.
            return new FragmentZalleFenBinding((FrameLayout) rootView, zalleFenView, errorView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
