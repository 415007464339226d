/*
 * Feeds a ViewFlipper from a RecyclerView adapter. setAdapter registers a data observer and builds
 * one row per item by creating and binding a view holder. Later range changes rebind the kept
 * holders in place, while other changes rebuild all rows. The holders list and the flipper's
 * children share indexes, so position i names the same row in both. setOrientation only swaps the
 * slide animations and works before or after an adapter is set.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A flipper whose rows come from a RecyclerView adapter: each item is bound into its own row and
 * the rows take turns, sliding up (orientation 1) or sideways.
 */
public class ViewsFlipper extends ViewFlipper {
    private RecyclerView.Adapter adapter;
    private int orientation;
    private final List<RecyclerView.ViewHolder> holders = new ArrayList<>();
    /**
     * Range changes rebind existing holders without new views, while inserts, removals and full
     * changes rebuild every row so the rows keep matching item positions.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            bindRows();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // The loop stops at holders.size(), so changes past the built rows are ignored. For
            // example, start 4 and count 3 with 5 rows rebinds only row 4.
            for (int i = positionStart; i < positionStart + itemCount && i < holders.size(); i++) {
                adapter.bindViewHolder(holders.get(i), i);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            bindRows();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            bindRows();
        }
    };

    public ViewsFlipper(Context context) {
        super(context);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering the old adapter first stops its later changes from rebuilding this
        // flipper.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // This also runs with a null adapter, which clears all rows.
        bindRows();
    }

    public int getOrientation() {
        return orientation;
    }

    /** 1 slides the rows up, anything else sideways. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        boolean vertical = orientation == 1;
        // The offsets are fractions of the row's own size. Vertically, the new row enters from one
        // height below and the old row leaves one height upward; otherwise rows enter from the
        // right and leave to the left.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, vertical ? 0f : 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, vertical ? 1f : 0f, Animation.RELATIVE_TO_SELF, 0f);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, vertical ? 0f : -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, vertical ? -1f : 0f);
        in.setDuration(400);
        out.setDuration(400);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** One row per item, bound by the adapter; the shown row stays where it was. */
    @SuppressWarnings("unchecked")
    private void bindRows() {
        // The shown position is read before removeAllViews resets the children. It is clamped
        // below, so if row 4 was shown and only 3 items remain, row 2 is shown.
        int shown = getDisplayedChild();
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The flipper is passed as the parent for inflation, and every rebuild creates fresh
            // holders.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            holders.add(holder);
            View row = holder.itemView;
            addView(row);
        }
        if (getChildCount() > 0) {
            setDisplayedChild(Math.min(shown, getChildCount() - 1));
        }
    }
}
