/*
 * LinearLayout that paints an extra drawable over its children. setForeground swaps the drawable,
 * moving the drawable callback from the old one to the new one and syncing its state; onMeasure
 * and onSizeChanged stretch its bounds to the full view; draw paints it after super.draw so it
 * sits on top. The state, hotspot and jump overrides pass touch feedback on to it. The drawable
 * can come from a layout attribute read in the constructor or from setForeground and
 * setForegroundResource.
 */
package com.dalvitro.gateway.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import res.StyleableIds;

public class ForegroundLinearLayout extends LinearLayout {
    /**
     * Foreground drawable; while it is null nothing is drawn over the children and every
     * forwarding override does nothing.
     */
    private Drawable foregroundDrawable;

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readForegroundAttributes(attrs);
    }

    private void readForegroundAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.ForegroundLinearLayout);
        Drawable drawable = array.getDrawable(StyleableIds.ForegroundLinearLayout_foreground);
        // Without the attribute no setter call is made, so the field stays null.
        if (drawable != null) {
            setForeground(drawable);
        }
        // Recycled only after the drawable has been taken out of the array.
        array.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // Children are drawn first by super.draw, so the foreground ends up on top of them.
        super.draw(canvas);
        Drawable foreground = this.foregroundDrawable;
        if (foreground != null) {
            foreground.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (foregroundDrawable != null) {
            // Passes the touch point on so hotspot-aware drawables can center their effect there.
            foregroundDrawable.setHotspot(x, y);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable foreground = this.foregroundDrawable;
        // Only stateful drawables, such as pressed-state selectors, need the view's current state.
        if (foreground != null && foreground.isStateful()) {
            this.foregroundDrawable.setState(getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable foreground = this.foregroundDrawable;
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable foreground = this.foregroundDrawable;
        if (foreground != null) {
            // Bounds cover the whole measured view from 0,0 and ignore padding; a 300 by 120 view
            // gives bounds 0, 0, 300, 120.
            foreground.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable foreground = this.foregroundDrawable;
        if (foreground != null) {
            // onSizeChanged reports the size set by layout, which can differ from the measured
            // size, so the bounds are updated again here.
            foreground.setBounds(0, 0, w, h);
            invalidate();
        }
    }

    @Override
    public void setForeground(Drawable newForeground) {
        Drawable current = this.foregroundDrawable;
        // The same drawable again is a no-op, so callbacks, layout and redraw are not repeated.
        if (current == newForeground) {
            return;
        }
        if (current != null) {
            // Detaching the old drawable stops its invalidations and scheduled frames from
            // reaching this view.
            current.setCallback(null);
            unscheduleDrawable(this.foregroundDrawable);
        }
        this.foregroundDrawable = newForeground;
        if (newForeground != null) {
            // With this view as its callback, invalidateSelf on the drawable redraws the view;
            // verifyDrawable must accept the drawable for that to work.
            newForeground.setCallback(this);
            if (newForeground.isStateful()) {
                newForeground.setState(getDrawableState());
            }
        }
        // Layout is requested so onMeasure runs and gives the new drawable bounds; a drawable that
        // never gets bounds would draw nothing.
        requestLayout();
        invalidate();
    }

    public void setForegroundResource(int resId) {
        setForeground(getContext().getResources().getDrawable(resId));
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Accepting the foreground lets its invalidations and scheduled animation frames be
        // handled by this view.
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }
}
