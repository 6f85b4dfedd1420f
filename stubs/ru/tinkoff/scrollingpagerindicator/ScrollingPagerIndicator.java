// Stands in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator): dots for the pages of a ViewPager or ViewPager2, the current one highlighted.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/** Shows at most {@value #VISIBLE_DOTS} dots, scrolled so that the current page's dot is in view. */
public class ScrollingPagerIndicator extends View {

    private static final int VISIBLE_DOTS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float selectedDotSize;
    private final float spacing;
    private int dotCount;
    private int current;
    private Runnable detach;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set goes only to View here; the library reads its own indicator attributes
     * (dot sizes, colours, spacing, visible dot count) from it, while this stub keeps fixed sizes,
     * grey colours and five visible dots whatever the layout sets.
     */
    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        selectedDotSize = 8 * density;
        spacing = 8 * density;
    }

    public void attachToPager(ViewPager pager) {
        detachFromPager();
        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrent(position);
            }
        };
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                PagerAdapter adapter = pager.getAdapter();
                setDotCount(adapter == null ? 0 : adapter.getCount());
            }
        };
        pager.addOnPageChangeListener(listener);
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) adapter.registerDataSetObserver(observer);
        setDotCount(adapter == null ? 0 : adapter.getCount());
        setCurrent(pager.getCurrentItem());
        detach = () -> {
            pager.removeOnPageChangeListener(listener);
            if (adapter != null) adapter.unregisterDataSetObserver(observer);
        };
    }

    public void attachToPager(ViewPager2 pager) {
        detachFromPager();
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrent(position);
            }
        };
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setDotCount(adapter == null ? 0 : adapter.getItemCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        };
        pager.registerOnPageChangeCallback(callback);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        setDotCount(adapter == null ? 0 : adapter.getItemCount());
        setCurrent(pager.getCurrentItem());
        detach = () -> {
            pager.unregisterOnPageChangeCallback(callback);
            if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
        };
    }

    /**
     * Private in this stub, unlike the library, where detachFromPager is public so a caller can
     * unbind the indicator from its pager.
     */
    private void detachFromPager() {
        if (detach != null) detach.run();
        detach = null;
    }

    private void setDotCount(int count) {
        dotCount = count;
        current = Math.max(0, Math.min(current, count - 1));
        requestLayout();
        invalidate();
    }

    private void setCurrent(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shown = Math.min(dotCount, VISIBLE_DOTS);
        int width = (int) Math.ceil(shown == 0 ? 0 : shown * selectedDotSize + (shown - 1) * spacing);
        int height = (int) Math.ceil(selectedDotSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int shown = Math.min(dotCount, VISIBLE_DOTS);
        int first = Math.max(0, Math.min(current - shown / 2, dotCount - shown));
        float cy = getHeight() / 2f;
        for (int i = 0; i < shown; i++) {
            int page = first + i;
            boolean selected = page == current;
            paint.setColor(selected ? Color.DKGRAY : Color.LTGRAY);
            float cx = selectedDotSize / 2 + i * (selectedDotSize + spacing);
            canvas.drawCircle(cx, cy, (selected ? selectedDotSize : dotSize) / 2, paint);
        }
    }
}
