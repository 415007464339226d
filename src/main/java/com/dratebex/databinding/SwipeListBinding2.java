/*
 * Binds a pull-to-refresh list layout with a LinearLayout root to GsxdBinding. It has four
 * id-bearing views: a SmartRefreshLayout at slot 1, a RecyclerView at 2, an empty-state
 * LinearLayout at 3 and a TextView at 4. mapBindings fills 5 slots, and mDirtyFlags, guarded by
 * the instance lock, records whether a rebind is due; a rebind only clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SwipeListBinding2 extends GsxdBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here decide which bindings index each cast below reads.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.swipe, 1);

        sViewsWithIds.put(R.id.rv, 2);

        sViewsWithIds.put(R.id.empty_layout, 3);

        sViewsWithIds.put(R.id.tv, 4);

    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;

    public SwipeListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots are four ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SwipeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow GsxdBinding's order, not slot order: the empty layout at 3 comes first
        // and the refresh layout at 1 comes third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping.
        this.mRoot.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1L makes hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single flag bit, set before scheduling the rebind.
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
            // Reports true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Ending the batch just zeroes the flag.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no rebind is ever requested from here.
        return false;
    }
}
