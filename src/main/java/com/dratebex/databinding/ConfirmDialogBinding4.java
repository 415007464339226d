/*
 * Concrete binding for a three-view layout that has no binding variables. The public constructor
 * maps the view tree into a four-slot array, with slot 0 for the root LinearLayout and slots 1 to
 * 3 taken from viewsWithIds, and then passes slots 3, 2 and 1 to PopLogoffCancelBinding.
 * dirtyFlags tracks pending work: construction and invalidateAll set it to 1, executeBindings
 * clears it to 0 without touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import views.FakeBoldTextView;

public class ConfirmDialogBinding4 extends PopLogoffCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes =  null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.content, 2);
        viewsWithIds.put(R.id.cancel, 3);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before any other method
     * can read it.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;


    public ConfirmDialogBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must exceed 3, the largest index in viewsWithIds, because slot 0 is
        // reserved for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ConfirmDialogBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (FakeBoldTextView) bindings[1]
            );
        this.rootLayout =  (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find it, and
        // setRootTag then stores this binding on root so it can be looked up later.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
