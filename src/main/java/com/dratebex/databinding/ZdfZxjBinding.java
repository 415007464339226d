/*
 * Binds a list layout with a LinearLayout root to MarketDownBinding. It has six id-bearing views:
 * a RelativeLayout header at slot 1, two LinearLayout/ImageView pairs at 2–3 and 4–5, and a
 * RecyclerView at 6. mapBindings fills 7 slots, the root is kept in mRoot, and mDirtyFlags under
 * the instance lock tracks whether a rebind is due.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;

public class ZdfZxjBinding extends MarketDownBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each container is followed by its icon, for example zdf_layout at 2 and zdf_icon at 3.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.layout, 1);

        sViewsWithIds.put(R.id.zdf_layout, 2);

        sViewsWithIds.put(R.id.zdf_icon, 3);

        sViewsWithIds.put(R.id.zxj_layout, 4);

        sViewsWithIds.put(R.id.zxj_icon, 5);

        sViewsWithIds.put(R.id.rv, 6);

    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;

    public ZdfZxjBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots are six ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ZdfZxjBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows MarketDownBinding: the RecyclerView at slot 6 is the second argument,
        // and each icon is passed before its container.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag the root carried when mapped.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set, so the binding reads as pending before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the only bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Reports true for every id without keeping the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the batch just zeroes the flag.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines a rebind.
        return false;
    }
}
