/*
 * Binds a layout with a BaseBar, three RelativeLayout rows, an ImageView and two TextViews under a
 * LinearLayout root. mapBindings fills 8 slots, and the private constructor casts them into the
 * superclass. dirtyFlags, guarded by the instance lock, records whether a pass is owed.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class UserInfoBinding extends PersonDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bar, 1);
        viewsWithIds.put(R.id.avatar_layout, 2);
        viewsWithIds.put(R.id.avatar, 3);
        viewsWithIds.put(R.id.account_layout, 4);
        viewsWithIds.put(R.id.account, 5);
        viewsWithIds.put(R.id.sex_layout, 6);
        // Each row container and its content have adjacent slots: avatar_layout 2 and avatar 3,
        // account_layout 4 and account 5, sex_layout 6 and sex 7.
        viewsWithIds.put(R.id.sex, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at slot 0 and the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], the BaseBar, is passed fifth to match the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (views.BaseBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 with the one flag this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, this returns false for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll sets 0x1 again.
            this.dirtyFlags = 0;
        }
    }
}
