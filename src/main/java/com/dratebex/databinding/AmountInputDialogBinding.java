/*
 * Maps an inflated view tree onto the four text views declared by WithdrawalConfirmBinding, with
 * no bound expressions. The public constructor has mapBindings fill a five-slot array, using
 * viewsWithIds to put the currency, amount, cancel and confirm views in slots 1 to 4 and the root
 * in slot 0. dirtyFlags, guarded by the object lock, tracks pending work: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AmountInputDialogBinding extends WithdrawalConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id gets a fixed slot in the array that mapBindings fills. The private constructor
        // reads the slots by these numbers, so changing one here means changing the matching cast
        // below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.currency, 1);
        viewsWithIds.put(R.id.amount, 2);
        viewsWithIds.put(R.id.cancel, 3);
        viewsWithIds.put(R.id.confirm, 4);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;


    public AmountInputDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AmountInputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so amount (slot 2)
        // comes first and currency (slot 1) comes last.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, because it calls requestRebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
                // No expressions are bound, so executing the bindings only clears the flags.
                this.dirtyFlags = 0;
        }
    }
}
