/*
 * Binds a layout with a BaseBar, an AccountView, three PasswordView fields and two TextViews
 * (confirm and forget_pwd) under a LinearLayout root. mapBindings fills 8 slots and the private
 * constructor casts them into the superclass. Its only state is dirtyFlags, set by invalidateAll
 * and cleared by executeBindings under the instance lock.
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

public class LoginPasswordBinding extends SetTradePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bar, 1);
        viewsWithIds.put(R.id.v_phone, 2);
        viewsWithIds.put(R.id.ymm, 3);
        viewsWithIds.put(R.id.xmm, 4);
        viewsWithIds.put(R.id.xmm2, 5);
        viewsWithIds.put(R.id.confirm, 6);
        // Slots 1 to 7 here, plus the root in slot 0, make the 8 slots mapped in the constructor.
        viewsWithIds.put(R.id.forget_pwd, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public LoginPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private LoginPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three PasswordView slots are passed as 4, 5, 3, matching the superclass parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (views.AccountView) bindings[2]
            , (views.PasswordView) bindings[4]
            , (views.PasswordView) bindings[5]
            , (views.PasswordView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues a pass; executeBindings later resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means invalidateAll has run since the last executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
