/*
 * Maps the 7 id-bearing views of a layout into ZdphBinding fields. The root, at slot 0, is a
 * LinearLayout passed to the superclass instead of being kept in a field here. mapBindings fills 8
 * slots, and mDirtyFlags, guarded by the instance lock, is the only state. With no variables to
 * apply, a rebind just clears that flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.BaseBar;

public class HzlvLayoutBinding extends ZdphBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.bar, 1);

        sViewsWithIds.put(R.id.hzlv_layout, 2);

        sViewsWithIds.put(R.id.hzld, 3);

        sViewsWithIds.put(R.id.hzld_icon, 4);

        sViewsWithIds.put(R.id.lzhd_layout, 5);

        sViewsWithIds.put(R.id.lzhd, 6);

        sViewsWithIds.put(R.id.lzhd_icon, 7);

    }

    public HzlvLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots are the 7 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HzlvLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as the fifth argument. The casts must follow ZdphBinding's parameter
        // order, because two TextView slots and two ImageView slots could be swapped without any
        // cast failing.
        super(bindingComponent, root, 0
            , (BaseBar) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[5]
            );
        // centerLayout is a superclass field. Its tag is cleared here because this class keeps no
        // root field of its own.
        this.centerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set, so the binding counts as pending from the moment it is built.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single flag bit; any non-zero value means a rebind is due.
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
            // Clearing the flag is the whole batch, since no values are bound.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so this never triggers a rebind.
        return false;
    }
}
