/*
 * Gives StockDetailLandBinding typed references to a layout's 18 identified views, most of them
 * DinTextView instances, along with an ImageButton, a StockMajorIndex, a SlidingTabLayout and a
 * MotionEventViewPager. ViewDataBinding.mapBindings fills a 19-slot array from viewsWithIds, and
 * the constructor casts each slot in the parent's parameter order. Unlike a class with its own
 * root field, it passes the root RelativeLayout from slot 0 to the parent with the other views. No
 * data is bound, so dirtyFlags only tracks a pending rebind.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratebex.R;

import views.DinTextView;
import views.MotionEventViewPager;
import views.PingTextView;
import views.StockMajorIndex;

public class StockDetailBinding2 extends StockDetailLandBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * -1L sets all bits, so a rebind counts as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 18; slot 0 is the root, which mapBindings finds by its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_layout, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.market, 3);
        viewsWithIds.put(R.id.symbol, 4);
        viewsWithIds.put(R.id.latest_price, 5);
        viewsWithIds.put(R.id.chg_gain, 6);
        viewsWithIds.put(R.id.high, 7);
        viewsWithIds.put(R.id.open, 8);
        viewsWithIds.put(R.id.amount, 9);
        viewsWithIds.put(R.id.low, 10);
        viewsWithIds.put(R.id.close, 11);
        viewsWithIds.put(R.id.vol, 12);
        viewsWithIds.put(R.id.back, 13);
        viewsWithIds.put(R.id.major_view, 14);
        viewsWithIds.put(R.id.line, 15);
        viewsWithIds.put(R.id.tab, 16);
        viewsWithIds.put(R.id.viewpager, 17);
        viewsWithIds.put(R.id.hp, 18);
    }

    public StockDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one above the highest slot, 18, in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private StockDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is the eighth argument; it and the others are ordered by the
        // parent's parameter list, so bindings[9] comes first and bindings[12] last.
        super(bindingComponent, root, 0
                , (DinTextView) bindings[9]
                , (ImageView) bindings[13]
                , (DinTextView) bindings[6]
                , (DinTextView) bindings[11]
                , (DinTextView) bindings[7]
                , (ImageButton) bindings[18]
                , (DinTextView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (FrameLayout ) bindings[15]
                , (DinTextView) bindings[10]
                , (StockMajorIndex) bindings[14]
                , (PingTextView) bindings[3]
                , (TextView) bindings[2]
                , (DinTextView) bindings[8]
                , (DinTextView) bindings[4]
                , (SlidingTabLayout) bindings[16]
                , (FrameLayout) bindings[1]
                , (MotionEventViewPager) bindings[17]
                , (DinTextView) bindings[12]
        );

        // headerLayout is a field of StockDetailLandBinding; clearing its tag and calling
        // setRootTag(root) lets the binding be looked up from root.
        headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules a pass in which executeBindings resets dirtyFlags to 0, with no views to
        // update.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the parent gets 0, so this always returns
        // false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value; nothing in executeBindings uses
        // variables.
        return true;
    }
}
