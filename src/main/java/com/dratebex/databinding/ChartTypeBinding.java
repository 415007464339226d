/*
 * Wires a LinearLayout root that holds four option rows, each a FrameLayout with an ImageView
 * icon, into the fields of PopOptionStyleBinding. viewIds gives each row and icon a slot. The
 * public constructor turns the inflated tree into a nine-slot array. The private constructor casts
 * each slot into the superclass, keeps the root, clears its tag and requests a first rebind. A
 * dirty flag guarded by the instance lock records whether executeBindings, which only resets it,
 * still has to run.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChartTypeBinding extends PopOptionStyleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the tagged root; the highest slot,
        // 8, is why the array size passed below is 9.
        viewIds = new SparseIntArray();
        viewIds.put(com.dratebex.R.id.default_layout, 1);
        viewIds.put(com.dratebex.R.id.icon_default, 2);
        viewIds.put(com.dratebex.R.id.chart_layout, 3);
        viewIds.put(com.dratebex.R.id.icon_chart, 4);
        viewIds.put(com.dratebex.R.id.chg_layout, 5);
        viewIds.put(com.dratebex.R.id.icon_chg, 6);
        viewIds.put(com.dratebex.R.id.multi_layout, 7);
        viewIds.put(com.dratebex.R.id.icon_mul, 8);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ChartTypeBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private ChartTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 3 (chart_layout)
        // comes first and slot 1 (default_layout) third, so changing either list alone hands views
        // to the wrong fields or fails a cast.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
        );
        // The root is not passed to the superclass, so this class holds it in its own field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // This is called after the lock is released, so the flag update and the rebind request are
        // separate steps.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here, so the only effect is that hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }

}
