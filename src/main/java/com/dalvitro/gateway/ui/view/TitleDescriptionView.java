/*
 * Vertical block with a title, a description and an optional action button, inflated from a layout
 * and filled from string resource ids. The constructor injects dependencies, inflates and then
 * binds content, so the child views exist before any text is set. The two ids are kept so that
 * createFactory can return a Factory that rebuilds an equivalent view from just a Context, though
 * without the click listener.
 */
package com.dalvitro.gateway.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.android.data.rxbus.RxBus;

import app.di5.ActivityInjector;
import presentation.view.PresenterViewContract;
import app.res.LayoutIds;
import app.res.ViewIds;

public class TitleDescriptionView extends LinearLayout implements PresenterViewContract {
    TextView titleView;
    TextView descriptionView;
    Button actionButton;
    RxBus rxBus;
    /**
     * Kept only so createFactory can rebuild the view; the click listener is not kept.
     */
    private final int titleStringRes;
    private final int descriptionStringRes;

    public TitleDescriptionView(Context context, int titleStringRes, int descriptionStringRes,
            View.OnClickListener actionClickListener) {
        super(context);
        ActivityInjector.inject(this);
        this.titleStringRes = titleStringRes;
        this.descriptionStringRes = descriptionStringRes;
        inflateLayout(context);
        // Must follow inflateLayout, which assigns the child view fields that bindContent uses.
        bindContent(titleStringRes, descriptionStringRes, actionClickListener);
    }

    private void inflateLayout(Context context) {
        View.inflate(context, LayoutIds.view_title_description, this);
        titleView = (TextView) findViewById(ViewIds.title_description_title);
        descriptionView = (TextView) findViewById(ViewIds.title_description_description);
        actionButton = (Button) findViewById(ViewIds.title_description_action);
        setOrientation(LinearLayout.VERTICAL);
    }

    // A resource id of 0 hides the matching text view; the button is shown only with a listener.
    private void bindContent(int titleStringRes, int descriptionStringRes, View.OnClickListener actionClickListener) {
        if (titleStringRes != 0) {
            titleView.setText(titleStringRes);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (descriptionStringRes != 0) {
            descriptionView.setText(descriptionStringRes);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        // With a null listener the button's visibility is left as the inflated layout sets it.
        if (actionClickListener != null) {
            actionButton.setOnClickListener(actionClickListener);
            actionButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public PresenterViewContract.ViewFactory createFactory() {
        return new TitleDescriptionView.Factory(titleStringRes, descriptionStringRes);
    }

    /**
     * Holds the two resource ids so the view can be recreated later from only a Context.
     */
    static class Factory extends PresenterViewContract.ViewFactory<TitleDescriptionView> {
        private final int mTitleStringRes;
        private final int mDescriptionStringRes;

        Factory(int mTitleStringRes, int mDescriptionStringRes) {
            this.mTitleStringRes = mTitleStringRes;
            this.mDescriptionStringRes = mDescriptionStringRes;
        }

        @Override
        public TitleDescriptionView createView(Context context) {
            // The null listener means a rebuilt view has no action button handler.
            return new TitleDescriptionView(context, mTitleStringRes, mDescriptionStringRes, null);
        }
    }
}
