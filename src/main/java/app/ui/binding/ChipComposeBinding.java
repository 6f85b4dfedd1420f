/*
 * Binds a LinearLayout whose children are a ComposeView, a title text, a subtitle text and a
 * Material Chip. bind looks up the four child ids in a fixed order and keeps the current id in
 * viewId, so the thrown message can name the first one missing. On success the root view fills
 * both root and container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import app.res.ViewIds;

/** Chip with title and subtitle. */
public final class ChipComposeBinding implements ViewBinding {
    /**
     * root and container always hold the same LinearLayout.
     */
    private final LinearLayout root;
    public final LinearLayout container;
    public final ComposeView composeContent;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Chip chip;

    private ChipComposeBinding(final LinearLayout root,
            final LinearLayout container,
            final ComposeView composeContent,
            final TextView titleText,
            final TextView subtitleText,
            final Chip chip) {
        this.root = root;
        this.container = container;
        this.composeContent = composeContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.chip = chip;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ChipComposeBinding bind(final View rootView) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException even when all children exist.
        final LinearLayout container = (LinearLayout) rootView;
        int viewId = ViewIds.chip_compose_content;
        final ComposeView composeContent = ViewBindings.findChildViewById(rootView, viewId);
        if (composeContent != null) {

            viewId = ViewIds.title_text;
            final TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
            if (titleText != null) {

                viewId = ViewIds.subtitle_text;
                final TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
                if (subtitleText != null) {

                    // Lookups stop at the first missing view. If only the chip is absent, viewId
                    // equals ViewIds.chip and the message ends with its resource name.
                    viewId = ViewIds.chip;
                    final Chip chip = ViewBindings.findChildViewById(rootView, viewId);
                    if (chip != null) {

                        return new ChipComposeBinding(container,
                                container,
                                composeContent,
                                titleText,
                                subtitleText,
                                chip);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id back into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

}
