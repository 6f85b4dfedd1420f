/*
 * View binding for a layout that consists of a single RecyclerView, so the root is the only view
 * held and bind() does no child lookups. inflate() inflates the layout without attaching it, adds
 * the root to the parent if asked, then wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the call-to-action buttons list: the layout is a single RecyclerView.
 */
public final class CtaButtonsListBinding implements ViewBinding {
    @NonNull private final RecyclerView rootView;

    private CtaButtonsListBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CtaButtonsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(app.resources.R.layout.cta_buttons_list, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CtaButtonsListBinding bind(@NonNull View rootView) {
        // A null root throws here with the message rootView instead of reaching the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a RecyclerView throws ClassCastException here.
        return new CtaButtonsListBinding((RecyclerView) rootView);
    }
}
