/*
 * Binds a dialog layout with three TextViews and no variables, handing them to
 * SetRealInfoPopupBinding after a single mapBindings pass over the root. Binding work is limited
 * to a dirty flag that invalidateAll sets and executeBindings clears, so this class never writes
 * text into the views.
 */
package com.dratebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratebex.R;

public class TitleContentDialogBinding extends SetRealInfoPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Ids map to slots 1 to 3; with the root in slot 0 the array needs 4 entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.confirm, 1);
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TitleContentDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private TitleContentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, title from 3, content from 2, confirm from 1, to match the
        // superclass parameter order; all three are TextViews, so a wrong order would still
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the single pending rebind; the initial -1 from the field initializer is
                // replaced here.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id is reported as accepted.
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
            this.dirtyFlags = 0;
        }
    }
}
