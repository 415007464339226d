/*
 * Fills the PopAuthCounterPasswordBinding fields with the title, password input, cancel and
 * confirm views of a LinearLayout root, for a layout with no bound expressions. mapBindings fills
 * a 5-slot array from the viewsWithIds table, and the private constructor passes the slots to the
 * superclass in that class's parameter order. The constructor then clears the root tag, attaches
 * the binding and requests a rebind. dirtyFlags, guarded by the instance lock, records whether a
 * rebind is pending.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import views.FakeBoldTextView;
import views.PasswordView;

public class PasswordDialogBinding extends PopAuthCounterPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 4 hold the views; slot 0 is the root, and the count 5 below must stay higher
        // than the last slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.v_password, 2);
        viewsWithIds.put(R.id.cancel, 3);
        viewsWithIds.put(R.id.confirm, 4);
    }

    /**
     * Cast from slot 0; it must be a LinearLayout in the layout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    
    private long dirtyFlags;

    public PasswordDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is passed straight to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));

    }
    private PasswordDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes cancel (3) and confirm (4) first, then title (1) and the
        // PasswordView (2). Cancel and confirm are both TextView, so swapping them would compile.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (FakeBoldTextView) bindings[1]
            , (PasswordView) bindings[2]
            );
        // Starts nonzero so a binding counts as pending; invalidateAll sets it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        
        setRootTag(root);
        // Placed after every assignment because it triggers requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId
    ) {
        // The 0 passed to the super constructor means there are no observed fields, so the default
        // branch is always taken.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable is accepted and ignored, and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    
    // The layout has no bound expressions, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
