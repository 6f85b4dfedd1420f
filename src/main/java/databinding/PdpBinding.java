/*
 * Binds the views of the pdp layout to typed fields, either by inflating that layout or by
 * wrapping a view already inflated from it. bind casts the root to RelativeLayout, then looks up
 * each child id in a fixed order, handing four of the found views to the nested bindings' own bind
 * methods, and stops at the first required view it cannot find. The id of that view stays in a
 * local, so the thrown NullPointerException can carry its resource name. One lookup,
 * sectionContainer, is optional and may leave its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the product detail screen: the content layout (its root) with the section container, the sticky
 * containers, the overlays and the placeholders.
 */
public final class PdpBinding implements ViewBinding {
    /**
     * Same object as pdpContentLayout, held separately to back getRoot.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final RelativeLayout pdpContentLayout;
    /**
     * Nested bindings, each built from the view found under its id; the children of those views
     * are reached through them.
     */
    @NonNull public final PdpInstallmentPriceOverlayBinding pdpInstallmentPriceOverlay;
    @NonNull public final PdpEcoMobilierOverlayBinding pdpEcoMobilierOverlay;
    @NonNull public final DetailsOverviewShimmerBinding detailsOverviewShimmer;
    @NonNull public final TopShimmerBinding topShimmer;
    @NonNull public final View darkOverlayEcoMobilier;
    @NonNull public final View darkOverlay;
    @NonNull public final FrameLayout ecoMobilierContainer;
    @NonNull public final LinearLayout historyContainerHolder;
    @NonNull public final LinearLayout installmentPriceContainer;
    @NonNull public final FrameLayout stickyBannerContainer;
    @NonNull public final FrameLayout stickyToolbarContainer;
    /**
     * Callers must check this one for null before use.
     */
    @Nullable public final LinearLayout sectionContainer;
    @NonNull public final View whiteBlockingOverlay;

    private PdpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout pdpContentLayout, @NonNull PdpInstallmentPriceOverlayBinding pdpInstallmentPriceOverlay, @NonNull PdpEcoMobilierOverlayBinding pdpEcoMobilierOverlay, @NonNull DetailsOverviewShimmerBinding detailsOverviewShimmer, @NonNull TopShimmerBinding topShimmer, @NonNull View darkOverlayEcoMobilier, @NonNull View darkOverlay, @NonNull FrameLayout ecoMobilierContainer, @NonNull LinearLayout historyContainerHolder, @NonNull LinearLayout installmentPriceContainer, @NonNull FrameLayout stickyBannerContainer, @NonNull FrameLayout stickyToolbarContainer, @Nullable LinearLayout sectionContainer, @NonNull View whiteBlockingOverlay) {
        this.rootView = rootView;
        this.pdpContentLayout = pdpContentLayout;
        this.pdpInstallmentPriceOverlay = pdpInstallmentPriceOverlay;
        this.pdpEcoMobilierOverlay = pdpEcoMobilierOverlay;
        this.detailsOverviewShimmer = detailsOverviewShimmer;
        this.topShimmer = topShimmer;
        this.darkOverlayEcoMobilier = darkOverlayEcoMobilier;
        this.darkOverlay = darkOverlay;
        this.ecoMobilierContainer = ecoMobilierContainer;
        this.historyContainerHolder = historyContainerHolder;
        this.installmentPriceContainer = installmentPriceContainer;
        this.stickyBannerContainer = stickyBannerContainer;
        this.stickyToolbarContainer = stickyToolbarContainer;
        this.sectionContainer = sectionContainer;
        this.whiteBlockingOverlay = whiteBlockingOverlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent with false so the inflater can build layout parameters for the root from
        // parent without attaching it; attaching happens below only on request. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(app.resources.R.layout.pdp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdpBinding bind(@NonNull View rootView) {
        int id;
        // Every required lookup sets id before searching, so breaking out of this block leaves id
        // holding the view that was missing; only the return at the end of the block skips the
        // throw below.
        missingId: {
            // The root itself is the content layout; a root that is not a RelativeLayout fails
            // here with a ClassCastException.
            RelativeLayout pdpContentLayout = (RelativeLayout) rootView;

            id = app.resources.R.id.pdp_installment_price_overlay;
            View pdpInstallmentPriceOverlay = ViewBindings.findChildViewById(rootView, id);
            if (pdpInstallmentPriceOverlay == null) {
                break missingId;
            }
            // The nested bind checks its own children and throws for the first one missing, so a
            // fault inside this overlay surfaces before the remaining ids here are tried.
            PdpInstallmentPriceOverlayBinding binding_pdpInstallmentPriceOverlay = PdpInstallmentPriceOverlayBinding.bind(pdpInstallmentPriceOverlay);

            id = app.resources.R.id.pdp_eco_mobilier_overlay;
            View pdpEcoMobilierOverlay = ViewBindings.findChildViewById(rootView, id);
            if (pdpEcoMobilierOverlay == null) {
                break missingId;
            }
            PdpEcoMobilierOverlayBinding binding_pdpEcoMobilierOverlay = PdpEcoMobilierOverlayBinding.bind(pdpEcoMobilierOverlay);

            id = app.resources.R.id.details_overview_shimmer;
            View detailsOverviewShimmer = ViewBindings.findChildViewById(rootView, id);
            if (detailsOverviewShimmer == null) {
                break missingId;
            }
            DetailsOverviewShimmerBinding binding_detailsOverviewShimmer = DetailsOverviewShimmerBinding.bind(detailsOverviewShimmer);

            id = app.resources.R.id.top_shimmer;
            View topShimmer = ViewBindings.findChildViewById(rootView, id);
            if (topShimmer == null) {
                break missingId;
            }
            TopShimmerBinding binding_topShimmer = TopShimmerBinding.bind(topShimmer);

            id = app.resources.R.id.dark_overlay_eco_mobilier;
            View darkOverlayEcoMobilier = ViewBindings.findChildViewById(rootView, id);
            if (darkOverlayEcoMobilier == null) {
                break missingId;
            }

            id = app.resources.R.id.dark_overlay;
            View darkOverlay = ViewBindings.findChildViewById(rootView, id);
            if (darkOverlay == null) {
                break missingId;
            }

            id = app.resources.R.id.eco_mobilier_container;
            // The lookup's result is cast to the declared type at assignment, so a view of another
            // class under this id throws a ClassCastException rather than breaking out.
            FrameLayout ecoMobilierContainer = ViewBindings.findChildViewById(rootView, id);
            if (ecoMobilierContainer == null) {
                break missingId;
            }

            id = app.resources.R.id.history_container_holder;
            LinearLayout historyContainerHolder = ViewBindings.findChildViewById(rootView, id);
            if (historyContainerHolder == null) {
                break missingId;
            }

            id = app.resources.R.id.installment_price_container;
            LinearLayout installmentPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (installmentPriceContainer == null) {
                break missingId;
            }

            id = app.resources.R.id.sticky_banner_container;
            FrameLayout stickyBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickyBannerContainer == null) {
                break missingId;
            }

            id = app.resources.R.id.sticky_toolbar_container;
            FrameLayout stickyToolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickyToolbarContainer == null) {
                break missingId;
            }

            id = app.resources.R.id.section_container;
            // No null check: a missing section_container still yields a binding, with a null
            // sectionContainer.
            LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);

            id = app.resources.R.id.white_blocking_overlay;
            View whiteBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (whiteBlockingOverlay == null) {
                break missingId;
            }

            return new PdpBinding((RelativeLayout) rootView, pdpContentLayout, binding_pdpInstallmentPriceOverlay, binding_pdpEcoMobilierOverlay, binding_detailsOverviewShimmer, binding_topShimmer, darkOverlayEcoMobilier, darkOverlay, ecoMobilierContainer, historyContainerHolder, installmentPriceContainer, stickyBannerContainer, stickyToolbarContainer, sectionContainer, whiteBlockingOverlay);
        }
        // Example: if dark_overlay is absent, id still equals R.id.dark_overlay here, so the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
