/*
 * Binds a bottom selection layout with a RelativeLayout root to SelectBottomBinding. It has two
 * id-bearing views: a TextView at slot 1 and a MaxHeightRecyclerView at slot 2. mapBindings fills
 * 3 slots, the root is held in mRoot, and the only mutable state is mDirtyFlags, read and written
 * under the instance lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.MaxHeightRecyclerView;

public class QbqkListBinding extends SelectBottomBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * qbqk is slot 1 and rv is slot 2; the constructor casts by these numbers.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.qbqk, 1);

        sViewsWithIds.put(R.id.rv, 2);

    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;

    public QbqkListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots are the two ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QbqkListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a MaxHeightRecyclerView in the layout, or the cast throws.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MaxHeightRecyclerView) bindings[2]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Drops the root's mapping tag now that slot 0 has been taken.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the single flag bit; requestRebind schedules the batch.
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
            // True for every variable id; the value is not kept.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound, so the batch only zeroes the flag.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
