/*
 * Fills the PopOptionBinding fields from a ShadowLinearLayout root with four option rows and one
 * text view, for a layout with no bound expressions. mapBindings walks the tree into a 6-slot
 * array keyed by viewsWithIds, and the private constructor passes the slots to the superclass. It
 * then clears the root tag, attaches the binding to the root and marks it dirty. The dirtyFlags
 * field, read and written under the instance lock, is the only state.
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

import views.ShadowLinearLayout;

public class OptionMenuBinding extends PopOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers run from 1 to 5, with 0 kept for the root; the count 6 given to mapBindings
        // must stay above the highest slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.delete_option, 1);
        viewsWithIds.put(R.id.top_option, 2);
        viewsWithIds.put(R.id.top_tv, 3);
        viewsWithIds.put(R.id.bottom_option, 4);
        viewsWithIds.put(R.id.edit_option, 5);
    }

    /**
     * Held only so its tag can be cleared; it is not passed to the superclass.
     */
    @NonNull
    private final ShadowLinearLayout rootLayout;

    
    private long dirtyFlags;

    public OptionMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));

    }
    private OptionMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: bottom (4), delete (1), edit (5), top (2),
        // then top_tv (3). It is not slot order, so reordering slots means rechecking every
        // argument here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Nonzero means bindings are pending; invalidateAll soon replaces it with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ShadowLinearLayout) bindings[0];
        // The root must really be a ShadowLinearLayout, or the cast above throws.
        this.rootLayout.setTag(null);

        
        setRootTag(root);
        // Runs last because it schedules a rebind once every field is set.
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
        // No field is observed, so any change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever variableId is, and stores nothing.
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
