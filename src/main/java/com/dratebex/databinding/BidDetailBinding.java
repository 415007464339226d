/*
 * Gives typed access to a view tree whose root is a FrameLayout, and runs the library's rebind
 * cycle on it. mapBindings fills a 3-slot array: the root in slot 0, bd_name in slot 1 and
 * bd_price_chg_gain in slot 2. The private constructor passes the two children to the superclass
 * and keeps the root in its own field. dirtyFlags, guarded by the object's lock, marks a pending
 * rebind; nothing is bound, so a rebind only clears it.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.DinTextView;

public class BidDetailBinding extends BdViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bd_name, 1);
        sViewsWithIds.put(R.id.bd_price_chg_gain, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    public BidDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BidDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (DinTextView) bindings[2]
            );
        // The root is held here because the superclass receives only the two children. The cast
        // requires the layout's top view to be a FrameLayout.
        this.rootView = (FrameLayout) bindings[0];
        // This clears the root's plain tag, which mapBindings has already read; setRootTag then
        // stores this binding on the root under the library's keyed tag.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit means "rebind everything", and requestRebind runs executeBindings
                // later rather than now.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is nonzero from construction until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so any id is accepted, nothing is stored, and the result is true.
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
            // With nothing to bind, a rebind only resets the pending state.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
