/*
 * Binds the children of one overlay view to typed fields, keeping the root as a plain View. bind
 * looks up five required ids in a fixed order, from close_button to price_text_view, and throws a
 * NullPointerException naming the first one it cannot find. PdpBinding calls it with the view it
 * finds under pdp_installment_price_overlay.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the instalment price overlay: a close button above a table of the instalment rate and price.
 */
public final class PdpInstallmentPriceOverlayBinding implements ViewBinding {
    /**
     * The view passed to bind, which getRoot returns; it holds the five views below rather than
     * being one of them.
     */
    @NonNull private final View rootView;

    @NonNull public final ImageButton closeButton;
    @NonNull public final TableLayout installmentPriceOverlayContainer;
    @NonNull public final TextView installmentPriceOverlayTextView;
    @NonNull public final TextView installmentRateValueText;
    @NonNull public final TextView priceTextView;

    private PdpInstallmentPriceOverlayBinding(@NonNull View rootView, @NonNull ImageButton closeButton, @NonNull TableLayout installmentPriceOverlayContainer, @NonNull TextView installmentPriceOverlayTextView, @NonNull TextView installmentRateValueText, @NonNull TextView priceTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.installmentPriceOverlayContainer = installmentPriceOverlayContainer;
        this.installmentPriceOverlayTextView = installmentPriceOverlayTextView;
        this.installmentRateValueText = installmentRateValueText;
        this.priceTextView = priceTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PdpInstallmentPriceOverlayBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so a break out of this block leaves id on the
        // view that was missing, and the code after the block reports it.
        missingId: {
            id = app.resources.R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = app.resources.R.id.installment_price_overlay_container;
            // Assigned as a TableLayout, so a view of another class under this id throws a
            // ClassCastException instead of breaking out.
            TableLayout installmentPriceOverlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (installmentPriceOverlayContainer == null) {
                break missingId;
            }

            id = app.resources.R.id.installment_price_overlay_text_view;
            TextView installmentPriceOverlayTextView = ViewBindings.findChildViewById(rootView, id);
            if (installmentPriceOverlayTextView == null) {
                break missingId;
            }

            id = app.resources.R.id.installment_rate_value_text;
            TextView installmentRateValueText = ViewBindings.findChildViewById(rootView, id);
            if (installmentRateValueText == null) {
                break missingId;
            }

            id = app.resources.R.id.price_text_view;
            TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view; otherwise control falls to the
            // throw below.
            return new PdpInstallmentPriceOverlayBinding((View) rootView, closeButton, installmentPriceOverlayContainer, installmentPriceOverlayTextView, installmentRateValueText, priceTextView);
        }
        // Example: if only installment_rate_value_text is absent, the first three lookups pass, id
        // is left on that id, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
