/*
 * Image view forced to be square: after normal measuring, both sides become the measured width
 * minus a padding value read from android:padding.
 */
package com.dalvitro.gateway.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    int padding;

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readPaddingAttribute(context, attrs);
    }

    private void readPaddingAttribute(Context context, AttributeSet attrs) {
        int i = 0;
        if (attrs == null) {
            padding = 0;
        } else {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.padding});
            // A missing attribute gives 0; otherwise the dimension is converted to whole pixels,
            // so 8dp at a density of 2 gives 16.
            padding = array.hasValue(0) ? array.getDimensionPixelOffset(0, -1) : i;
            array.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a width of 200 and padding of 16 the view becomes 184 by 184; the measured height
        // is discarded.
        int size = getMeasuredWidth() - padding;
        setMeasuredDimension(size, size);
    }
}
