/*
 * Binds a menu item layout with a FrameLayout root to ItemDialogMenuBinding. It has two id-bearing
 * views: a text view at slot 1 and a FrameLayout at slot 2. mapBindings fills 3 slots, the root is
 * kept in mRoot, and mDirtyFlags under the instance lock is the only state a rebind touches.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class MenuItemBinding extends ItemDialogMenuBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.tv_menu_text, 1);

        sViewsWithIds.put(R.id.v_menu_line, 2);

    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRoot;

    public MenuItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root at 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass; slot 1 must be an AppCompatTextView and slot 2 a
        // FrameLayout, or the cast fails.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the root's mapping tag once slot 0 has been read.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the item counts as pending before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag bit; invalidateAll then requests a rebind.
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
            // Reports true for every id and keeps nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
