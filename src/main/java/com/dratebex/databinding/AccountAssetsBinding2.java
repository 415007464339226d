/*
 * Wraps an inflated view tree so its views can be reached as typed fields and the library's rebind
 * cycle can run on it. The public constructor has mapBindings walk the root and place each view
 * into a slot of a 13-entry array, indexed by sViewsWithIds. The private constructor casts those
 * slots and hands them to the superclass. A single dirtyFlags word, read and written under the
 * object's lock, marks a pending rebind: invalidateAll sets it and executeBindings clears it. No
 * variables or observed fields exist, so a rebind changes no view.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dratebex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root itself is the SmartRefreshLayout in slot 0. This class keeps no separate rootView field
 * and reaches the root through the inherited refreshLayout field.
 */
public class AccountAssetsBinding2 extends RujinRecordBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take 1 to 12; for example, status_tv lands in slot 9 and reaches the superclass as a
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.hk_assets, 2);
        sViewsWithIds.put(R.id.us_assets, 3);
        sViewsWithIds.put(R.id.cn_assets, 4);
        sViewsWithIds.put(R.id.currency_layout, 5);
        sViewsWithIds.put(R.id.currency_tv, 6);
        sViewsWithIds.put(R.id.account_icon, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
        sViewsWithIds.put(R.id.status_tv, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.tv, 12);
    }

    public AccountAssetsBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the 12 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AccountAssetsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so slot 7 goes
        // first and slot 0 goes eleventh. Each cast throws ClassCastException if the layout holds
        // another view type under that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[10]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[9]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            );
        // Clears the plain tag on the root, which is the refreshLayout view here. setRootTag then attaches
        // this binding to it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer of dirtyFlags runs only after the super call returns, so any
        // read during that call sees 0. This call then narrows the flags to 0x1 and asks for the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0 alone already means that everything
                // must rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so the id and object are dropped and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending state,
            // under the same lock that invalidateAll and hasPendingBindings use.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
