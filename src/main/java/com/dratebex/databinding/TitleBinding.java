/*
 * Binds a layout whose root is a single TextView to ItemCityBinding, with no bound expressions.
 * viewsWithIds is null, so mapBindings fills a one-slot array with just the root, which the
 * constructor passes to the superclass.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBinding extends ItemCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * All bits start set, so hasPendingBindings is true until executeBindings clears them.
     */
    private long mDirtyFlags = -1;

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only slot 0, the root TextView. With no id table, no other view is
        // collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single argument is bindings[0], the root cast to TextView, which throws
        // ClassCastException if the root is another view type.
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        this.textView.setTag(null);

        setRootTag(root);
        // Runs last, so requestRebind is called after the view and the root tag are in place.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. requestRebind then schedules executeBindings, which resets
                // mDirtyFlags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, so no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole execution, since this binding updates no views.
                this.mDirtyFlags = 0;
        }
    }
}
