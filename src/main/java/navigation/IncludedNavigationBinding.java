/*
 * View binding for the included navigation layout: bind() wraps an existing root view, which
 * getRoot() returns; no child views are looked up.
 */
package navigation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included navigation layout; its users reach only the root.
 */
public final class IncludedNavigationBinding implements ViewBinding {
    @NonNull private final View rootView;

    private IncludedNavigationBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedNavigationBinding bind(@NonNull View rootView) {
        // An explicit null check, since Java callers can ignore @NonNull; the exception names the
        // rootView parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedNavigationBinding(rootView);
    }
}
