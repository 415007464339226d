/*
 * Binds a list screen to IpoSubBinding. Its root is a SmartRefreshLayout, and inside it are a
 * RecyclerView and an empty-state layout with its text. mapBindings fills four slots, root first,
 * and the private constructor casts them into the superclass. Like MarketAccountBinding, it keeps
 * no root field of its own and reaches the root through refreshLayout. No data is bound, so
 * dirtyFlags only marks a pending rebind.
 */
package com.dratebex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class RefreshListBinding extends IpoSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.rv, 1);
        viewIds.put(R.id.empty_layout, 2);
        viewIds.put(R.id.empty_tv, 3);
    }

    private long dirtyFlags = -1L;

    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three ids plus the root give length 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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

    private RefreshListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, must be a SmartRefreshLayout for this cast to succeed.
        super(bindingComponent, view, 0, (android.widget.LinearLayout) bindings[2],
                (android.widget.TextView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]);

        // refreshLayout was set from slot 0, so this clears the root's layout tag.
        this.refreshLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
