/*
 * Concrete binding that locates the layout's three text views and hands them to the WdBinding
 * superclass, with no expressions to evaluate. The constructor maps the views, clears the root
 * layout's tag, tags the root with this binding and calls invalidateAll. invalidateAll sets
 * dirtyFlags and requests a rebind; executeBindings then resets the flag to zero, and
 * hasPendingBindings reads it. All three methods guard the flag with this object's lock.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class TvThreeBinding extends WdBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    // Maps the text views of the layout to their binding slots.
    static {
        // Slot numbers match the indexes cast in the private constructor: 1, 2 and 3; slot 0 is
        // left for the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv1, 1);
        viewsWithIds.put(R.id.tv2, 2);
        viewsWithIds.put(R.id.tv3, 3);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    public TvThreeBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a four-element array from root using viewsWithIds; includes is null,
        // so no included layouts are resolved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TvThreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is tracked, which is consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared, and setRootTag then marks the
        // root view with this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so executing only clears the dirty flag.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and then schedules executeBindings through
                // requestRebind, which clears the bit again.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

}
