/*
 * Gives MarketCnListBinding typed references to a list layout's views, filled once from a 9-slot
 * array that ViewDataBinding.mapBindings builds from the root LinearLayout. Nothing is bound from
 * variables or observed fields, so the remaining methods only keep the pending-rebind state in
 * dirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class IndexListBinding extends MarketCnListBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings is true until the first
     * executeBindings pass clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.jg_layout, 2);
        viewsWithIds.put(R.id.jg_icon, 3);
        viewsWithIds.put(R.id.zdf_layout, 4);
        viewsWithIds.put(R.id.zdf_icon, 5);
        viewsWithIds.put(R.id.rv, 6);
        viewsWithIds.put(R.id.empty_layout, 7);
        viewsWithIds.put(R.id.empty_tv, 8);
    }

    public IndexListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root at slot 0 plus slots 1 through 8 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private IndexListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match MarketCnListBinding's constructor: slot 7 goes first
        // and slot 1, the FrameLayout, fifth. If a view in the layout has a different type, the
        // cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (LinearLayout ) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[3]
                , (LinearLayout ) bindings[2]
                , (FrameLayout ) bindings[1]
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[5]
                , (LinearLayout ) bindings[4]
        );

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
        // Runs outside the lock; executeBindings later takes the same lock to reset the flag to 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
