/*
 * Binds a chart layout made of a root LinearLayout and twelve id'd views, among them a LineChart,
 * a SlidingTabLayout and a MyViewPager, and passes them to the AStockBinding constructor. The
 * public constructor finds every view in one mapBindings pass, and the private one casts the slots
 * in the order the parent expects. There are no included layouts and no variables. The only state
 * is one dirty-flag bit, set by invalidateAll and cleared by executeBindings.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.dratebex.R;

import views.MyViewPager;

public class DownChartBinding extends AStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 12; slot 0 is the root, which the constructor reads as the
        // LinearLayout at bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zjlxqs_tanhao, 1);
        sViewsWithIds.put(R.id.down_time, 2);
        sViewsWithIds.put(R.id.down_name, 3);
        sViewsWithIds.put(R.id.jinri, 4);
        sViewsWithIds.put(R.id.ershi, 5);
        sViewsWithIds.put(R.id.wuri, 6);
        sViewsWithIds.put(R.id.liushi, 7);
        sViewsWithIds.put(R.id.down_chart, 8);
        sViewsWithIds.put(R.id.left_tv, 9);
        sViewsWithIds.put(R.id.right_tv, 10);
        sViewsWithIds.put(R.id.down_tab, 11);
        sViewsWithIds.put(R.id.down_viewpager, 12);
    }

    private long mDirtyFlags = -1L;

    public DownChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root's slot 0 plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DownChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to route. Argument order follows the
        // parent, not the slots: bindings[8], the down_chart LineChart, comes first, and
        // bindings[1], zjlxqs_tanhao, comes last.
        super(bindingComponent, root, 0
                , (LineChart) bindings[8]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (SlidingTabLayout) bindings[11]
                , (TextView) bindings[2]
                , (MyViewPager) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]);
        // contentLayout is a parent field; its tag is cleared before setRootTag stores this
        // binding on root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit in use; executeBindings resets it to 0, after which
                // hasPendingBindings reports false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observed fields, so every change report returns false and
        // triggers no rebind.
        return false;
    }

}
