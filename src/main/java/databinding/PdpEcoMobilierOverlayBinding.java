/*
 * Binds the children of one overlay view to typed fields; the root stays a plain View, so any view
 * class may hold these children. bind looks up four required ids in a fixed order and throws a
 * NullPointerException naming the first one missing. PdpBinding calls it on the view it finds
 * under pdp_eco_mobilier_overlay.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the eco-participation overlay: a title, a text and a close button.
 */
public final class PdpEcoMobilierOverlayBinding implements ViewBinding {
    /**
     * The view bind was given, returned as is by getRoot; it is not itself one of the four fields.
     */
    @NonNull private final View rootView;

    @NonNull public final ImageButton ecoMobilierOverlayCloseButton;
    @NonNull public final TextView ecoMobilierContentTextView;
    @NonNull public final ConstraintLayout ecoMobilierOverlayContainer;
    @NonNull public final TextView ecoMobilierTitleTextView;

    private PdpEcoMobilierOverlayBinding(@NonNull View rootView, @NonNull ImageButton ecoMobilierOverlayCloseButton, @NonNull TextView ecoMobilierContentTextView, @NonNull ConstraintLayout ecoMobilierOverlayContainer, @NonNull TextView ecoMobilierTitleTextView) {
        this.rootView = rootView;
        this.ecoMobilierOverlayCloseButton = ecoMobilierOverlayCloseButton;
        this.ecoMobilierContentTextView = ecoMobilierContentTextView;
        this.ecoMobilierOverlayContainer = ecoMobilierOverlayContainer;
        this.ecoMobilierTitleTextView = ecoMobilierTitleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PdpEcoMobilierOverlayBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so leaving this block by break means id names the view not
        // found.
        missingId: {
            id = app.resources.R.id.eco_mobilier_overlay_close_button;
            // A view under this id that is not an ImageButton fails the implicit cast with a
            // ClassCastException.
            ImageButton ecoMobilierOverlayCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (ecoMobilierOverlayCloseButton == null) {
                break missingId;
            }

            id = app.resources.R.id.eco_mobilier_content_text_view;
            TextView ecoMobilierContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (ecoMobilierContentTextView == null) {
                break missingId;
            }

            id = app.resources.R.id.eco_mobilier_overlay_container;
            ConstraintLayout ecoMobilierOverlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (ecoMobilierOverlayContainer == null) {
                break missingId;
            }

            id = app.resources.R.id.eco_mobilier_title_text_view;
            TextView ecoMobilierTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (ecoMobilierTitleTextView == null) {
                break missingId;
            }

            // The cast to View changes nothing; the binding is built only after all four lookups
            // succeed.
            return new PdpEcoMobilierOverlayBinding((View) rootView, ecoMobilierOverlayCloseButton, ecoMobilierContentTextView, ecoMobilierOverlayContainer, ecoMobilierTitleTextView);
        }
        // Example: with only the title missing, id is still R.id.eco_mobilier_title_text_view
        // here, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
