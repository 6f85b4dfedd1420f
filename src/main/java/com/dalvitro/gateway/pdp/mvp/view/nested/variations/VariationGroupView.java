/*
 * Draws one row for a product variation group: a title, an optional subtitle naming the chosen
 * option, and an image view. The view owns a single presenter for its whole life. It attaches
 * itself to that presenter when added to a window and detaches when removed, so the presenter only
 * holds the view while it is on screen. The presenter or other callers push data in through
 * bindOption, which switches between a chosen-option display and an empty one.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested.variations;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ImageTextRowBinding2;
import com.dalvitro.android.domain.entity.pdp.variations.Variation;
import com.dalvitro.android.domain.entity.pdp.variations.VariationGroupOption;
import presentation.base.ChildPresenterHost;
import app.res.LayoutIds;
import variations.VariationContract;
import variations.VariationView;

public abstract class VariationGroupView<O extends VariationGroupOption, P extends VariationContract>
        extends ConstraintLayout
        implements VariationView<Variation, O> {
    /**
     * Set once in the constructor and never replaced, so each attach and detach across the view's
     * life goes to the same presenter.
     */
    private final P presenter;
    public ImageTextRowBinding2 binding;

    public VariationGroupView(Context context, P presenter) {
        super(context);
        this.presenter = presenter;

        inflate(this.getContext(), LayoutIds.variation_group, this);
        // Runs after inflate so that the child views it binds to already exist under this layout.
        binding = ImageTextRowBinding2.bind(this);
    }

    @Override
    public void bindOption(Variation variation, O option) {
        // The title is set on every call, whether or not an option is chosen.
        binding.title.setText(variation.getTitleWithCount());
        // With a chosen option, the subtitle shows its title and the image comes from the option
        // turned into a product configuration.
        if (option != null) {
            binding.subtitle.setText(option.getTitle());
            binding.subtitle.setVisibility(VISIBLE);
            VariationOptionsKt.bindOptionImage(VariationOptionsKt.toProductConfiguration(option), binding.arrow);
        } else {
            // With no option, the subtitle is hidden with GONE so it takes no space, and the image
            // view is reset through bindImage.
            binding.subtitle.setVisibility(GONE);
            VariationOptionsKt.bindImage(binding.arrow, true, null, false);
        }
    }

    /**
     * Returns the same presenter as getVariationPresenter, typed as ChildPresenterHost, which
     * compiles because VariationContract is a subtype of it.
     */
    public ChildPresenterHost getPresenter() {
        return getVariationPresenter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach runs after super so the view is fully in the window before the presenter starts
        // driving it.
        this.presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach is paired with each attach, so the presenter drops the view whenever it leaves
        // the window and picks it up again on the next attach.
        this.presenter.detachView();
    }

    public P getVariationPresenter() {
        return this.presenter;
    }
}
