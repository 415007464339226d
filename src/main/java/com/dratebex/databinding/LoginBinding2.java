/*
 * Binds a layout that carries no data variables. The constructor looks up the root and six views
 * with ids once and hands the six views to the superclass. The only state kept here is a dirty
 * flag. invalidateAll sets the flag and asks for a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set, so no view is ever written to from here.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class LoginBinding2 extends LoginTradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // the ids start at 1.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.v_phone, 2);
        sViewsWithIds.put(R.id.v_password, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.cb, 5);
        sViewsWithIds.put(R.id.change_pwd, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LoginBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one root slot plus the six ids above; it has to exceed the highest slot
        // number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in alphabetical order of their ids (bar, cb, change_pwd, login, v_password,
        // v_phone), not in slot order. Each cast throws ClassCastException if the layout holds
        // another view type under that id.
        super(bindingComponent, root, 0
            , (views.BaseBar) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (views.PasswordView) bindings[3]
            , (views.AccountView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag, which then tags the root with this binding so
        // the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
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
            // The field starts with all bits set, but this call at the end of the constructor
            // narrows it to 1. Either way it stays nonzero until executeBindings runs, so
            // hasPendingBindings is true right after construction.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
