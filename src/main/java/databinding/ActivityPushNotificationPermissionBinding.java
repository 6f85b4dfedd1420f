/*
 * View binding for the push notification permission layout, whose root is a LinearLayout holding a
 * Toolbar and a FrameLayout container. Both inflate() variants inflate the layout and pass its
 * root to bind(). bind() looks up each required child by id and constructs the binding only when
 * every one of them is found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the push notification permission screen: a toolbar above the fragment container.
 */
public final class ActivityPushNotificationPermissionBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final Toolbar toolbar;
    @NonNull public final FrameLayout fragmentContainer;

    private ActivityPushNotificationPermissionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPushNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPushNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still uses the parent's layout parameters, and
        // attaching happens separately below, so bind() always receives the layout root rather
        // than the parent.
        View root = inflater.inflate(app.resources.R.layout.activity_push_notification_permission, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPushNotificationPermissionBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so after a break it names the missing
        // view for the error message.
        missingId: {
            id = app.resources.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.resources.R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityPushNotificationPermissionBinding((LinearLayout) rootView, toolbar, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The views are checked in the order toolbar, then fragment_container, so only the first
        // missing one is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
