/*
 * Fills the StockMoreDataTopBinding fields for a quote grid of six name/value text-view pairs
 * (high, open, turnover, low, close, vol) under a LinearLayout root, for a layout with no bound
 * expressions. mapBindings fills a 13-slot array from the viewsWithIds table, and the private
 * constructor passes every slot, including the root at slot 0, to the superclass. It then clears
 * the root's tag, attaches the binding and marks it dirty. dirtyFlags, read and written under the
 * instance lock, is the only state kept here.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StockQuoteBinding extends com.dratebex.databinding.StockMoreDataTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each value view sits in the slot right after its name, for example high_name 1 and high
        // 2, so slots run 1 to 12 and the root takes 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dratebex.R.id.high_name, 1);
        viewsWithIds.put(com.dratebex.R.id.high, 2);
        viewsWithIds.put(com.dratebex.R.id.open_name, 3);
        viewsWithIds.put(com.dratebex.R.id.open, 4);
        viewsWithIds.put(com.dratebex.R.id.turnover_name, 5);
        viewsWithIds.put(com.dratebex.R.id.turnover, 6);
        viewsWithIds.put(com.dratebex.R.id.low_name, 7);
        viewsWithIds.put(com.dratebex.R.id.low, 8);
        viewsWithIds.put(com.dratebex.R.id.close_name, 9);
        viewsWithIds.put(com.dratebex.R.id.close, 10);
        viewsWithIds.put(com.dratebex.R.id.vol_name, 11);
        viewsWithIds.put(com.dratebex.R.id.vol, 12);
    }


    /**
     * The initializer runs only after the super constructor returns; invalidateAll then overwrites
     * it with 1.
     */
    private long dirtyFlags = -1;

    public StockQuoteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));

    }

    private StockQuoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters. For example, close (10) comes
        // before close_name (9), and the root, slot 0, is fifth. All thirteen view arguments other
        // than the root are TextView, so a misplaced slot compiles.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
        );
        // The root is the superclass field layoutOne, so it must
        // already be set by the super constructor before this call.
        this.layoutOne.setTag(null);

        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after the tag is cleared, so the rebind it schedules sees a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Nonzero marks bindings as pending until executeBindings clears the flag.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers returns the latest flag value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        // No observable fields are registered, so every change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }


    // The layout has no bound expressions, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
