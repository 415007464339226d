/*
 * Connects a dialog layout with a bold title, two content texts and cancel and confirm TextViews
 * to the fields of PopConfirmBinding. Slots 1 to 5 come from the id table. Slot 0 is the
 * LinearLayout root, which this class keeps rather than passing up. Construction maps the views,
 * clears the root tag, registers the binding on the root and marks it dirty. Since nothing is
 * bound, executeBindings only clears the flag.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class ConfirmDialogBinding5 extends PopConfirmBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;

    static {
        // Five ids fill slots 1 to 5, so the array requested from mapBindings holds 6 entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_tv, 1);
        viewIds.put(R.id.content_tv, 2);
        viewIds.put(R.id.content_tv2, 3);
        viewIds.put(R.id.cancel, 4);
        viewIds.put(R.id.confirm, 5);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ConfirmDialogBinding5(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ConfirmDialogBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title sits in slot 1 but is the last argument and the only FakeBoldTextView. The
        // four TextViews go in the order cancel, confirm, content, second content, and because
        // they share a type, a swap among them would not fail any cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (views.FakeBoldTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag leaves the root's tag free once mapping has used it; setRootTag then
        // records this binding on the root.
        this.rootLayout.setTag(null);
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
            // Any nonzero bit counts as pending, so the initial -1L and the 0x1L set by
            // invalidateAll both read as true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id while storing nothing, so callers cannot tell a known variable
        // from an unknown one.
        boolean variableSet = true;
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
