/*
 * Binds a multi-row trade queue layout without variables. The constructor maps the root and five
 * id-tagged views into an array, and hands the typed views to the QueueBinding superclass. A
 * single dirty flag, guarded by synchronized(this), tracks whether a rebind is still owed.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

import views.DinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 多条交易队列
 */
public class QueueBinding2 extends QueueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Each id is mapped to a slot in the array that mapBindings fills, with slot 0 kept for
        // the root. The slots are dw→1, rv_layout→2, buy_rv→3, sell_rv→4, empty_queue→5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dw, 1);
        sViewsWithIds.put(R.id.rv_layout, 2);
        sViewsWithIds.put(R.id.buy_rv, 3);
        sViewsWithIds.put(R.id.sell_rv, 4);
        sViewsWithIds.put(R.id.empty_queue, 5);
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

    public QueueBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root plus the five ids above; a new id would need both a new
        // slot and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private QueueBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are passed in the order 3, 1, 5, 2, 4: buy_rv, dw, empty_queue, rv_layout,
        // sell_rv. This must match the QueueBinding constructor's parameter order.
        super(bindingComponent, root, 0, (RecyclerView)bindings[3], (DinTextView)bindings[1], (LinearLayout)bindings[5], (LinearLayout)bindings[2], (RecyclerView)bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag after mapBindings has used it. setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so a first executeBindings is scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings reports false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0L;
        }
    }

}
