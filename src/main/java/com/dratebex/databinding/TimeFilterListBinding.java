/*
 * Maps a time-filtered list screen into the fields of YcjOrderListBinding. The screen has start
 * and end time TextViews with icons, a xuanze_layout RelativeLayout with an icon, an EditText
 * search, a delete ImageView, and a SmartRefreshLayout around a RecyclerView with an empty-state
 * layout. The public constructor builds a twelve-slot array from the id table. The private
 * constructor passes slots 1 to 11 up, keeps the LinearLayout root itself, clears its tag and
 * requests a first rebind. executeBindings only resets the dirty flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TimeFilterListBinding extends YcjOrderListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;

    static {
        // Eleven ids fill slots 1 to 11; with the root in slot 0, the array size passed to
        // mapBindings is 12.
        viewIds = new SparseIntArray();
        viewIds.put(com.dratebex.R.id.start_time, 1);
        viewIds.put(com.dratebex.R.id.start_time_icon, 2);
        viewIds.put(com.dratebex.R.id.end_time_icon, 3);
        viewIds.put(com.dratebex.R.id.end_time, 4);
        viewIds.put(com.dratebex.R.id.xuanze_layout, 5);
        viewIds.put(com.dratebex.R.id.icon, 6);
        viewIds.put(com.dratebex.R.id.search, 7);
        viewIds.put(com.dratebex.R.id.delete, 8);
        viewIds.put(com.dratebex.R.id.swipe, 9);
        viewIds.put(com.dratebex.R.id.rv, 10);
        viewIds.put(com.dratebex.R.id.empty_layout, 11);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public TimeFilterListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private TimeFilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. Slot 8 (delete) comes first
        // and slot 5 (xuanze_layout) last. Four ImageViews and two TextViews share types, so a
        // swap among them would not fail a cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
        );
        // Slot 0 is the root and is not among the superclass arguments, so it is cast and held
        // here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests never finds an unassigned
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 0x1L under the lock; requestRebind runs after the lock is
            // released.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Always reports success but keeps nothing, so a variable passed in has no effect on the
        // views.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so observed objects never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the instance lock makes hasPendingBindings return false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

}
