/*
 * Binds a dialog layout that declares no variables: one mapBindings pass finds the root
 * LinearLayout and four child views by id, the children go to the IpoCenterPopupBinding
 * constructor, and a dirty flag records only whether a rebind is pending. Since nothing is bound,
 * executeBindings just clears that flag.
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

public class ConfirmDialogBinding2 extends IpoCenterPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Each id maps to a slot in the bindings array; slot 0 holds the root, so the size given
        // to mapBindings is the highest slot plus one, 4 + 1 = 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv, 1);
        viewIdMap.put(R.id.bzts, 2);
        viewIdMap.put(R.id.icon, 3);
        viewIdMap.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ConfirmDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 first, then 4, 3
        // and 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the runtime can look the binding up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to -1 as soon as super returns, before the rest of the constructor runs, so the
     * invalidateAll call there then narrows it to 1.
     */
    private long dirtyFlags = -1L;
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
