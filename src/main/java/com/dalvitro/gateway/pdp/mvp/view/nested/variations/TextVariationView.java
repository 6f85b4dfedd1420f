/*
 * Shows a variation group whose options are TextOption values and which is driven by a
 * TextVariationPresenter. All rendering and lifecycle handling is inherited from
 * VariationGroupView.
 */
package com.dalvitro.gateway.pdp.mvp.view.nested.variations;

import android.content.Context;

import com.dalvitro.android.domain.entity.pdp.variations.TextOption;
import com.dalvitro.gateway.pdp.mvp.presenter.nested.variations.TextVariationPresenter;

public class TextVariationView extends VariationGroupView<TextOption, TextVariationPresenter> {
    public TextVariationView(Context context, TextVariationPresenter presenter) {
        super(context, presenter);
    }
}
