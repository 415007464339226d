/*
 * Binds a layout whose only mapped view is its root, a FakeBoldTextView, to ItemPickerBinding. The
 * public constructor maps the view tree into a one-slot array, and the private constructor passes
 * that view up, clears its tag, stores the binding on the root and requests a rebind.
 * executeBindings then just clears the dirty flag, since there is no variable or observed field to
 * apply.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BoldTextBinding extends ItemPickerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = null;
    }

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true from the first moment;
     * invalidateAll then narrows it to the single bit 0x1L.
     */
    private long dirtyFlags = -1L;

    public BoldTextBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Because viewIds is null and the count is 1, mapBindings fills only slot 0, the root, and
        // does no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private BoldTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (views.FakeBoldTextView) bindings[0]
        );
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any id while storing nothing, so the views are unchanged by any
        // call.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
