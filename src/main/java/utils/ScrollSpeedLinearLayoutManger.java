/*
 * Linear layout manager whose smooth scrolls run at an adjustable pace. It also survives index
 * errors during layout by logging them. smoothScrollToPosition builds a smooth scroller that reads
 * scrollSpeed when it starts.
 */
package utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * Milliseconds per density-independent pixel. calculateSpeedPerPixel divides it by the
     * density, so larger values scroll more slowly.
     */
    public float scrollSpeed=0.03f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    public void setScrollSpeedToZero()
    {
        scrollSpeed=0.f* Resources.getSystem().getDisplayMetrics().density;
    }
    public void setScrollSpeedFast()
    {
        // After the division by density this gives 2 ms per pixel, so a 500-pixel scroll takes
        // about 1000 ms; setScrollSpeedToZero gives 0 ms.
        scrollSpeed=2.f* Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException is logged and that layout pass is abandoned instead of
            // crashing.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.error(e.getMessage());
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return scrollSpeed / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Scroll direction comes from the layout manager, so it follows its orientation
                // and reverse-layout setting.
                return ScrollSpeedLinearLayoutManger.this
                        .computeScrollVectorForPosition(targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
