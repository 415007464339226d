/*
 * Gives typed access to a view tree with a ShadowLinearLayout root and three DinTextView children,
 * and runs the library's rebind cycle on it. mapBindings fills a 4-slot array through
 * sViewsWithIds. The private constructor passes the children to the superclass in its parameter
 * order and keeps the root. dirtyFlags under the object's lock marks a pending rebind, and
 * executeBindings only clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;
import views.ShadowLinearLayout;

public class ShadowTextBinding extends PopDwBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1, 2 and 3 in this order, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.d1, 1);
        sViewsWithIds.put(R.id.d5, 2);
        sViewsWithIds.put(R.id.d10, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final ShadowLinearLayout rootView;

    public ShadowTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots, made up of three ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShadowTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slots 1, 3, 2, so d10 from slot 3 goes second and d5 from slot 2 goes
        // third. Swapping these would bind each field to the wrong view.
        super(bindingComponent, root, 0
            , (DinTextView) bindings[1]
            , (DinTextView) bindings[3]
            , (DinTextView) bindings[2]
            );
        // The root must be a ShadowLinearLayout for this cast; it is kept here because the
        // superclass is not given it.
        this.rootView = (ShadowLinearLayout) bindings[0];
        // This clears the plain tag so the root carries only the keyed binding tag that setRootTag
        // adds.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone means a full rebind, scheduled rather than run now.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero from construction until executeBindings first runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared; any id returns true.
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
            // Nothing is bound, so a rebind only resets the flags.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
