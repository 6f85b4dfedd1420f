/*
 * Shows a variation group whose options are ImageOption values and which is driven by an
 * ImageVariationPresenter. Layout, binding and presenter attachment all come from
 * VariationGroupView.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested.variations;

import android.content.Context;

import com.dalvitro.android.domain.entity.pdp.variations.ImageOption;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.ImageVariationPresenter;

public class ImageVariationView extends VariationGroupView<ImageOption, ImageVariationPresenter> {
    public ImageVariationView(Context context, ImageVariationPresenter presenter) {
        super(context, presenter);
    }
}
