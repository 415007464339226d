/*
 * Binds a bank-card item layout to the views held by SelectBankItemBinding. The public constructor
 * has ViewDataBinding.mapBindings find the root and three child views by id. The private
 * constructor casts each slot to its view type and passes it up. No variables or observable fields
 * are bound, so dirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.dratebex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratebex.R;

public class BankCardItemBinding extends SelectBankItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.bank_name, 2);
        viewIds.put(R.id.bank_num, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Begins with all bits set, so hasPendingBindings returns true until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1L;

    public BankCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 is the three mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    private BankCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
