/*
 * Binds a FrameLayout root holding five identified TextViews to PopMinBinding's fields, with no
 * variables or expressions. mapBindings fills a 6-slot array from sViewsWithIds. The five
 * TextViews go to the parent and the root stays in this class. mDirtyFlags then tracks only
 * whether a scheduled rebind has run.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class MinuteTabBinding extends PopMinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5 in order; slot 0 is the root.
        sViewsWithIds.put(R.id.min1, 1);
        sViewsWithIds.put(R.id.min5, 2);
        sViewsWithIds.put(R.id.min15, 3);
        sViewsWithIds.put(R.id.min30, 4);
        sViewsWithIds.put(R.id.min60, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public MinuteTabBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MinuteTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots in the order 1, 3, 4, 2, 5, so R.id.min15 at slot 3 is the second
        // argument; reordering these casts would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The root is not among the parent's arguments, so it is kept here, and its layout tag is
        // cleared once mapping is done.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout has no binding expressions; only the dirty flags are cleared.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }


    private long mDirtyFlags = -1L;
}
