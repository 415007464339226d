/*
 * Supplies ZbzfbBinding with a BaseBar and a PlateStockRv found under a LinearLayout root through
 * a three-slot mapping. With no variables or observed fields, invalidateAll and executeBindings
 * only set and clear dirtyFlags, and hasPendingBindings reports whether it is nonzero.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;
import views.PlateStockRv;

public class PlateStockBinding extends ZbzfbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // R.id.bar goes to slot 1 and R.id.rv to slot 2; mapBindings places the view carrying each
        // id at that index, and views without a listed id get no slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bar, 1);
        viewsWithIds.put(R.id.rv, 2);
    }

    public PlateStockBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private PlateStockBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BaseBar) bindings[1]
                , (PlateStockRv) bindings[2]
        );

        // Slot 0 is the root view, which mapBindings fills from the root's tag rather than from
        // viewsWithIds.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value; executeBindings reads no
        // variables.
        return true;
    }
}
