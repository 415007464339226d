/*
 * Concrete binding for a record-filter screen; it extends ExchangeRecordBinding and fills that
 * class's views from the inflated root. The public constructor has the base class scan the root
 * into a 12-slot array: slot 0 holds the root LinearLayout and slots 1 to 11 hold the ids
 * registered in sViewsWithIds. The private constructor then casts each slot and passes them to the
 * superclass in its parameter order. There are no variables or observed fields, so the dirty flag
 * only records that a rebind is pending, and executeBindings just clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.BaseBar;

public class RecordFilterBinding extends ExchangeRecordBinding{

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; a view that is neither listed here
        // nor the root stays null in that array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratebex.R.id.bar, 1);
        sViewsWithIds.put(com.dratebex.R.id.xuanze, 2);
        sViewsWithIds.put(com.dratebex.R.id.start_time, 3);
        sViewsWithIds.put(com.dratebex.R.id.start_time_icon, 4);
        sViewsWithIds.put(com.dratebex.R.id.end_time_icon, 5);
        sViewsWithIds.put(com.dratebex.R.id.end_time, 6);
        sViewsWithIds.put(com.dratebex.R.id.xuanze_layout, 7);
        sViewsWithIds.put(com.dratebex.R.id.xuanze_tv, 8);
        sViewsWithIds.put(com.dratebex.R.id.xuanze_icon, 9);
        sViewsWithIds.put(com.dratebex.R.id.rv, 10);
        sViewsWithIds.put(com.dratebex.R.id.empty_layout, 11);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public RecordFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 12 must be at least one more than the highest slot used, 11, or there is no room for
        // the empty_layout view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecordFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The cast slots are reordered to match the superclass constructor;
        // for example, slot 11 (empty_layout) is the second view argument.
        super(bindingComponent, root, 0
            , (BaseBar) bindings[1]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root so later bind calls on it return this instance.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, so hasPendingBindings keeps returning true
        // until that pass clears the flag.
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
